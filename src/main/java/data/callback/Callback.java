package data.callback;

/**
 * Represents a callback interface.
 */
public interface Callback<T> {

    /**
     * Take single generic input.
     *
     * @param value the value passed to the callback.
     */
    void accept(T value);
}
