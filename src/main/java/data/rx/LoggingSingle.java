package data.rx;

import b.b.v;
import b.b.x;
import b.b.y;

final class LoggingSingle implements y {

    private final String tag;

    @Override
    public final x a(final v upstream) {
        final SingleSuccessLogger successLogger = new SingleSuccessLogger(tag);
        b.b.e.b.b_2.a(successLogger, "onSuccess is null");
        final v withSuccess = b.b.h.a_2.a(new b.b.e.e.f.d_2(upstream, successLogger));
        final SingleSubscribeLogger subscribeLogger = new SingleSubscribeLogger(tag);
        b.b.e.b.b_2.a(subscribeLogger, "onSubscribe is null");
        final v withSubscribe = b.b.h.a_2.a(new b.b.e.e.f.c_2(withSuccess, subscribeLogger));
        final SingleDisposeLogger disposeLogger = new SingleDisposeLogger(tag);
        b.b.e.b.b_2.a(disposeLogger, "onDispose is null");
        return b.b.h.a_2.a(new b.b.e.e.f.a_2(withSubscribe, disposeLogger));
    }

    LoggingSingle(final String tag) {
        this.tag = tag;
    }
}
