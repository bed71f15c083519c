package data.net;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class SingleFallbackMapper implements Function {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    /**
     * The mapped ApiException is passed to Single.error; a non-Throwable argument fails the cast.
     */
    @Override
    public final Object apply(Object throwable) {
        return Single.error(adapter.mapError((Throwable) throwable));
    }

    SingleFallbackMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }
}
