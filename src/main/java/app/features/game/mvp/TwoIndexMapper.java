package app.features.game.mvp;

final class TwoIndexMapper<T, R> implements b.b.d.g<T, R> {
    public static final TwoIndexMapper INSTANCE = new TwoIndexMapper();

    @Override
    public final Object a(Object it) {
        // Ignores its input and always returns 2, which getButtonAt maps to the third button.
        return 2;
    }

    TwoIndexMapper() {
    }
}
