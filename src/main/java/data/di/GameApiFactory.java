/*
 * Creates the Game REST API proxy from Retrofit, and refuses when a mock Retrofit is present. It
 * wraps the real Retrofit and the optional mock in a RetrofitHolder. It then checks that
 * RestApi.Game is an interface with no parent interfaces, checks the mock, and only after all
 * three checks pass calls Retrofit.create.
 */
package data.di;

import data.net.RestApi;
import data.net.RetrofitHolder;

import com.google.common.base.Optional;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameApiFactory implements Factory<RestApi.Game> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofit;

  private final Provider<Optional<MockRetrofit>> mockRetrofit;

  private GameApiFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<Optional<MockRetrofit>> mockRetrofit) {
    this.module = module;
    this.retrofit = retrofit;
    this.mockRetrofit = mockRetrofit;
  }

  @Override
  public final RestApi.Game get() {
    Retrofit retrofitInstance = retrofit.get();
    Optional<MockRetrofit> mock = mockRetrofit.get();
    RetrofitHolder holder = new RetrofitHolder(retrofitInstance, mock);
    // These reflection checks throw IllegalArgumentException before any proxy is made, and they
    // run again on every get() call.
    if (!RestApi.Game.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    Class<?>[] interfaces = RestApi.Game.class.getInterfaces();
    if (interfaces.length != 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    // Throws when isPresent() on the mock holder returns true; no fallback to the real API is attempted.
    if (holder.mockRetrofit.isPresent()) {
      throw new IllegalArgumentException("MockApi prohibited in release mode.");
    }
    // The proxy is created from the holder's real Retrofit, never from the mock.
    return Preconditions.checkNotNull(holder.retrofit.create(RestApi.Game.class), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameApiFactory create(NetworkModule module, Provider<Retrofit> retrofit, Provider<Optional<MockRetrofit>> mockRetrofit) {
    return new GameApiFactory(module, retrofit, mockRetrofit);
  }
}
