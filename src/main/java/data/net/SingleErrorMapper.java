/*
 * Error-resume function for Completable calls: it maps the incoming Throwable through the adapter
 * and resumes with Completable.error carrying the resulting ApiException.
 */
package data.net;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class SingleErrorMapper implements Function {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    @Override
    public final Object apply(Object throwable) {
        return Completable.error(adapter.mapError((Throwable) throwable));
    }

    SingleErrorMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }
}
