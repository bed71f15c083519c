package data.net;

final class SingleErrorMapper implements b.b.d.g {

    private final ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter;

    /**
     * The argument must be a Throwable; it is cast and mapped by the adapter.
     */
    @Override
    public final Object a(Object throwable) {
        return b.b.b_2.a(adapter.mapError((Throwable) throwable));
    }

    SingleErrorMapper(ErrorMappingCallAdapterFactory.ErrorMappingCallAdapter adapter) {
        this.adapter = adapter;
    }
}
