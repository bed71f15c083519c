package data.net;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;

/**
 * Keeps the real Retrofit and the mockRetrofit wrapper together; neither field can be reassigned.
 */
public final class RetrofitHolder {

    public final Retrofit retrofit;

    public final com.a.a.a.b_2<MockRetrofit> mockRetrofit;

    public RetrofitHolder(
            Retrofit retrofit,
            com.a.a.a.b_2<MockRetrofit> mockRetrofit
    ) {
        c.c.b.f.b(retrofit, "retrofit");
        c.c.b.f.b(mockRetrofit, "mockRetrofit");
        this.retrofit = retrofit;
        this.mockRetrofit = mockRetrofit;
    }
}
