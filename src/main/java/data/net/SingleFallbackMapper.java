package data.net;

import b.b.v;

final class SingleFallbackMapper implements b.b.d.g {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    /**
     * The mapped ApiException is passed to v.a; a non-Throwable argument fails the cast.
     */
    @Override
    public final Object a(Object throwable) {
        return v.a(adapter.mapError((Throwable) throwable));
    }

    SingleFallbackMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }
}
