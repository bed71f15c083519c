/*
 * Maps every item, whatever its value, to the Integer 3; the one shared INSTANCE holds no state.
 */
package app.features.game.mvp;

import io.reactivex.functions.Function;

final class ThreeIndexMapper<T, R> implements Function<T, R> {
    public static final ThreeIndexMapper INSTANCE = new ThreeIndexMapper();

    @Override
    public final Object apply(Object it) {
        return 3;
    }

    ThreeIndexMapper() {
    }
}
