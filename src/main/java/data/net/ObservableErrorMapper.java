/*
 * Error-resume function for Observable calls: it casts the incoming error to Throwable, maps it
 * through the adapter, and re-emits the result as Observable.error.
 */
package data.net;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ObservableErrorMapper implements Function {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    ObservableErrorMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object apply(Object t) {
        return Observable.error(adapter.mapError((Throwable) t));
    }

}
