/*
 * Maps every item, whatever its value, to the Integer 1; the one shared INSTANCE holds no state.
 */
package app.features.game.mvp;

import io.reactivex.functions.Function;

final class OneIndexMapper<T, R> implements Function<T, R> {
    public static final OneIndexMapper INSTANCE = new OneIndexMapper();

    @Override
    public final Object apply(Object it) {
        return 1;
    }

    OneIndexMapper() {
    }
}
