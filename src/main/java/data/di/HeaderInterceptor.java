package data.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the Host and User-Agent headers to each OkHttp call.
 */
final class HeaderInterceptor implements Interceptor {

    private final String host;
    private final String userAgent;

    HeaderInterceptor(String host, String userAgent) {
        this.host = host;
        this.userAgent = userAgent;
    }

    /**
     * Receive the chain and proceed with the request after updating the headers.
     *
     * @return the {@link Response} of the chain.
     */
    @Override
    public final Response intercept(Chain chain) throws IOException {
        // header() replaces any Host or User-Agent value already on the request, so values set per
        // call are overwritten by these fixed ones.
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .header("Host", host)
                .header("User-Agent", userAgent)
                .build()
        );
    }

}
