package data.rx;

import b.b.v;
import b.b.x;
import b.b.y;

public final class RetryFirstOrErrorTransformer<Upstream, Downstream> implements y {

    @Override
    public final x a(final v upstream) {
        c.c.b.f.b(upstream, "it");

        // Uses the shared default policy; firstOrError signals an error if the stream ends with no
        // item.
        return upstream.d_()
                .retryWhen(RetryPolicies.getInstance())
                .firstOrError();
    }

    public static final RetryFirstOrErrorTransformer INSTANCE
            = new RetryFirstOrErrorTransformer();

    RetryFirstOrErrorTransformer() {
    }
}
