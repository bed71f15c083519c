/*
 * Immutable pair of the real Retrofit instance and an optional mock. Both arguments are checked
 * non-null, so a missing mock must be passed as an absent Optional, not as null.
 */
package data.net;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;

public final class RetrofitHolder {

    public final Retrofit retrofit;

    public final Optional<MockRetrofit> mockRetrofit;

    public RetrofitHolder(
            Retrofit retrofit,
            Optional<MockRetrofit> mockRetrofit
    ) {
        Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
        Intrinsics.checkParameterIsNotNull(mockRetrofit, "mockRetrofit");
        this.retrofit = retrofit;
        this.mockRetrofit = mockRetrofit;
    }
}
