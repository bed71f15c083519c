/*
 * Maps every item, whatever its value, to the Integer 0; the one shared INSTANCE holds no state.
 */
package app.features.game.mvp;

import io.reactivex.functions.Function;

final class ZeroIndexMapper<T, R> implements Function<T, R> {
    public static final ZeroIndexMapper INSTANCE = new ZeroIndexMapper();

    @Override
    public final Object apply(Object it) {
        return 0;
    }

    ZeroIndexMapper() {
    }
}
