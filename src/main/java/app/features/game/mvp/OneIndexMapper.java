package app.features.game.mvp;

final class OneIndexMapper<T, R> implements b.b.d.g<T, R> {
    public static final OneIndexMapper INSTANCE = new OneIndexMapper();

    @Override
    public final Object a(Object it) {
        // Ignores its input and always returns 1, which getButtonAt maps to the second button.
        return 1;
    }

    OneIndexMapper() {
    }
}
