/*
 * Wraps Retrofit's RxJava2 call adapter so that errors emitted by Completable, Single or
 * Observable calls become ApiException instances. For each service method, the factory asks the
 * RxJava2 factory for a delegate adapter. The inner adapter adapts calls through that delegate,
 * then attaches an onErrorResumeNext function that calls back into mapError. HTTP failures are
 * also reported to the analytics tracker before they are mapped.
 */
package data.net;

import data.tracking.AnalyticsTracker;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ErrorMappingCallAdapterFactory extends CallAdapter.Factory {

    private final AnalyticsTracker analytics;
    private final HttpCodeMapper httpCodeMapper;
    private final RxJava2CallAdapterFactory rxAdapterFactory;

    private ErrorMappingCallAdapterFactory(HttpCodeMapper httpCodeMapper, AnalyticsTracker analytics){
        this.httpCodeMapper = httpCodeMapper;
        this.analytics = analytics;
        this.rxAdapterFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create(HttpCodeMapper httpCodeMapper, AnalyticsTracker analytics){
        return new ErrorMappingCallAdapterFactory(httpCodeMapper, analytics);
    }

    @Override
    public final CallAdapter get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A fresh delegate and wrapper are built per service method; all of them share this
        // factory's code mapper and tracker.
        CallAdapter delegate = rxAdapterFactory.get(type, annotations, retrofit);
        return new ErrorMappingCallAdapter(retrofit, delegate, httpCodeMapper, analytics);
    }

    static final class ErrorMappingCallAdapter<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, Object> delegate;
        private final Retrofit retrofit;
        private final HttpCodeMapper codeMapper;
        private final AnalyticsTracker analytics;

        public ErrorMappingCallAdapter(
                Retrofit retrofit,
                CallAdapter<R, Object> delegate,
                HttpCodeMapper codeMapper,
                AnalyticsTracker analytics
        ) {
            this.retrofit = retrofit;
            this.delegate = delegate;
            this.codeMapper = codeMapper;
            this.analytics = analytics;
        }

        @Override
        public final Type responseType() {
            return delegate.responseType();
        }

        @Override
        public final Object adapt(Call<R> call) {
            // Each reactive type needs its own resume function, because onErrorResumeNext must
            // return the same type, for example Single.error for a Single.
            Object adapted = delegate.adapt(call);
            if (adapted instanceof Completable) {
                return ((Completable) adapted).onErrorResumeNext(new SingleErrorMapper(this));
            } else if (adapted instanceof Single) {
                return ((Single) adapted).onErrorResumeNext(new SingleFallbackMapper(this));
            } else if (adapted instanceof Observable) {
                return ((Observable) adapted).onErrorResumeNext(new ObservableErrorMapper(this));
            } else {
                // Any other type the delegate returns, such as Flowable or Maybe, ends here, so
                // service methods must return one of the three types above.
                throw new RuntimeException("Observable Type not supported");
            }
        }

        /**
         * Errors are checked in order: HttpException (non-2xx response), then IOException
         * (network), then anything else as unexpected. For example, a 404 with reason "Not Found"
         * yields the message "404 Not Found", which is sent to analytics and becomes an HTTP-kind
         * ApiException.
         */
        final ApiException mapError(Throwable throwable) {
            if (throwable instanceof HttpException) {
                Response response = ((HttpException) throwable).response();
                String msg = response.code() + " " + response.message();
                analytics.trackGeneralError(msg);
                // The URL is taken from the request attached to the raw OkHttp response.
                return ApiException.httpError(response.raw().request().url().toString(), response, retrofit, codeMapper);
            }
            if (throwable instanceof IOException) {
                return ApiException.networkError((IOException) throwable);
            }
            return ApiException.unexpectedError(throwable);
        }
    }

}
