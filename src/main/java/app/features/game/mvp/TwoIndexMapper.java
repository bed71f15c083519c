/*
 * Maps every item, whatever its value, to the Integer 2; the one shared INSTANCE holds no state.
 */
package app.features.game.mvp;

import io.reactivex.functions.Function;

final class TwoIndexMapper<T, R> implements Function<T, R> {
    public static final TwoIndexMapper INSTANCE = new TwoIndexMapper();

    @Override
    public final Object apply(Object it) {
        return 2;
    }

    TwoIndexMapper() {
    }
}
