package app.features.game.mvp;

final class ThreeIndexMapper<T, R> implements b.b.d.g<T, R> {
    public static final ThreeIndexMapper INSTANCE = new ThreeIndexMapper();

    @Override
    public final Object a(Object it) {
        // Ignores its input and always returns 3, which getButtonAt maps to the fourth button.
        return 3;
    }

    ThreeIndexMapper() {
    }
}
