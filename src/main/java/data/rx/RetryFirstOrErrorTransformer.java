/*
 * Retries a Single on failure under the default RetryPolicies backoff by turning it into an
 * Observable, resubscribing on each timer emission from the policy, then taking the first item or
 * the final error.
 */
package data.rx;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class RetryFirstOrErrorTransformer<Upstream, Downstream> implements SingleTransformer {

    @Override
    public final SingleSource apply(final Single upstream) {
        Intrinsics.checkParameterIsNotNull(upstream, "it");

        return upstream.toObservable()
                .retryWhen(RetryPolicies.getInstance())
                .firstOrError();
    }

    public static final RetryFirstOrErrorTransformer INSTANCE
            = new RetryFirstOrErrorTransformer();

    RetryFirstOrErrorTransformer() {
    }
}
