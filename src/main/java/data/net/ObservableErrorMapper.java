package data.net;

final class ObservableErrorMapper implements b.b.d.g {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    ObservableErrorMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Replaces the failure with an error that carries the mapped ApiException.
     */
    @Override
    public final Object a(Object t) {
        return b.b.m.error(adapter.mapError((Throwable) t));
    }

}
