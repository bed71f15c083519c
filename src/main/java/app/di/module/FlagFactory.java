/*
 * Supplies the Boolean from AppModule.isMockEnabled, which is fixed at false, so every get returns
 * false. It takes no providers.
 */
package app.di.module;

import dagger.internal.Factory;

public final class FlagFactory implements Factory<Boolean> {
  private final AppModule module;

  private FlagFactory(AppModule module) {
    this.module = module;
  }

  public static FlagFactory create(AppModule module) {  

    return new FlagFactory(module);
  }

  @Override 
  public final Boolean get() {  
    return AppModule.isMockEnabled();
  }
}
