/*
 * Supplies an ApiService on each get call by reading the Boolean from the debug flag provider and
 * passing it to AppModule.provideApi, which wraps it in a new FeatureFlag.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import data.net.ApiService;

import javax.inject.Provider;

public final class ApiFactory implements Factory<ApiService> {
  private final AppModule module;
  private final Provider<Boolean> debugFlagProvider;

  private ApiFactory(AppModule module, Provider<Boolean> debugFlagProvider) {
    this.module = module;
    this.debugFlagProvider = debugFlagProvider;
  }

  public static ApiFactory create(AppModule module, Provider<Boolean> debugFlagProvider) {  
    return new ApiFactory(module, debugFlagProvider);
  }
  @Override public final ApiService get() {  
    // The Boolean is unboxed for the call, so a null from the provider throws a
    // NullPointerException before checkNotNull is reached.
    return Preconditions.checkNotNull(AppModule.provideApi(debugFlagProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
