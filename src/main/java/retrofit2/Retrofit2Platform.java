package retrofit2;

import java.util.concurrent.Executor;

/**
 * Reaches Retrofit's package-private platform from outside its package: the default call adapter
 * factory, for plain {@link Call} return types.
 */
public final class Retrofit2Platform {

    private Retrofit2Platform() {
    }

    /**
     * Delivers on the given executor or, when it is null, on the platform's default one, as
     * Retrofit.Builder.build() does.
     */
    public static CallAdapter.Factory defaultCallAdapterFactory(Executor callbackExecutor) {
        Executor executor = callbackExecutor != null
                ? callbackExecutor
                : Platform.get().defaultCallbackExecutor();
        return new DefaultCallAdapterFactory(executor);
    }
}
