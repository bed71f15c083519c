package app.features.game.mvp;

final class ZeroIndexMapper<T, R> implements b.b.d.g<T, R> {
    public static final ZeroIndexMapper INSTANCE = new ZeroIndexMapper();

    @Override
    public final Object a(Object it) {
        // Ignores its input and always returns 0, which getButtonAt maps to the first button.
        return 0;
    }

    ZeroIndexMapper() {
    }
}
