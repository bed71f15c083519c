package data.di;

import com.google.common.base.Optional;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the mock holder; a MockRetrofit is created only when useMock is true.
 */
public final class MockRetrofitFactory implements Factory<Optional<MockRetrofit>> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  private final Provider<Boolean> useMock;

  private MockRetrofitFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<Boolean> useMock) {
    this.module = module;
    this.retrofit = retrofit;
    this.useMock = useMock;
  }

  @Override
  public final Optional<MockRetrofit> get() {
    Retrofit retrofitInstance = retrofit.get();
    // With useMock true, the real Retrofit is wrapped in a MockRetrofit with default network
    // behavior and passed to fromNullable(); otherwise absent() is returned without building a mock.
    return Preconditions.checkNotNull(useMock.get().booleanValue()
        ? Optional.fromNullable(new MockRetrofit.Builder(retrofitInstance).networkBehavior(NetworkBehavior.create()).build())
        : Optional.<MockRetrofit>absent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MockRetrofitFactory create(NetworkModule module, Provider<Retrofit> retrofit, Provider<Boolean> useMock) {
    return new MockRetrofitFactory(module, retrofit, useMock);
  }
}
