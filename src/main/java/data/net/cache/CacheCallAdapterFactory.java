/*
 * Picks a call adapter from an ordered list of factories, and the first factory to return non-null
 * wins. For service methods annotated with Tokenized, it wraps that adapter so each adapted call
 * records a token under its request hash in the shared store. CacheInterceptor later reads the
 * same store to decide whether to rewrite response cache headers.
 */
package data.net.cache;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

final class CacheCallAdapterFactory<TOKEN_TYPE> extends CallAdapter.Factory {

    private final List<CallAdapter.Factory> adapterFactories;
    private final TokenManager<TOKEN_TYPE> tokenManager;

    CacheCallAdapterFactory(
            final List<CallAdapter.Factory> callAdapterFactories,
            final TokenManager<TOKEN_TYPE> tokenManager
    ) {
        this.adapterFactories = callAdapterFactories;
        this.tokenManager = tokenManager;
    }

    @Override
    public final CallAdapter<?,?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Tokenized tokenized = null;
        for (Annotation annotation : annotations) {
            if (Tokenized.class == annotation.annotationType()) {
                tokenized = (Tokenized) annotation;
                break;
            }
        }

        for (int i = 0, count = adapterFactories.size(); i < count; i++) {
            CallAdapter.Factory factory = adapterFactories.get(i);
            CallAdapter adapter = factory.get(returnType, annotations, retrofit);
            if (adapter != null) {
                if (tokenized != null) {
                    // The token is generated once per service method when the adapter is created,
                    // not per call, so every call of that method stores the same token.
                    TOKEN_TYPE token = tokenManager.generator.generate();
                    return new CacheCallAdapter<>(adapter, token, tokenManager.store);
                }
                return adapter;
            }
        }
        // Returning null tells Retrofit this factory cannot handle the return type, so Retrofit
        // tries its next registered factory.
        return null;
    }

    static final class CacheCallAdapter<TOKEN_TYPE, RETURN_TYPE> 
        implements CallAdapter<Object, RETURN_TYPE> {

        private final TOKEN_TYPE token;
        private final TokenStorage<TOKEN_TYPE> store;
        private final CallAdapter<Object, RETURN_TYPE> delegate;

        CacheCallAdapter(CallAdapter<Object, RETURN_TYPE> callAdapter,
                         TOKEN_TYPE token, TokenStorage<TOKEN_TYPE> tokenStorage) {
            delegate = callAdapter;
            this.token = token;
            store = tokenStorage;
        }

        @Override
        public final Type responseType() {
            return delegate.responseType();
        }

        @Override
        public final RETURN_TYPE adapt(Call<Object> call) {
            // The token is stored before delegating, so it is already present when the request
            // later reaches CacheInterceptor.
            int requestHash = RequestHasher.hash(call.request());
            store.put(requestHash, token);
            return delegate.adapt(call);
        }
    }
}
