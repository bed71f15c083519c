/*
 * Supplies the build's debug flag from AppModule.isDebugBuild on each get, boxed as a Boolean. It
 * needs no providers, and no null check because a boxed primitive is never null.
 */
package app.di.module;

import dagger.internal.Factory;

public final class DebugFlagFactory implements Factory<Boolean> {
  private final AppModule module;

  private DebugFlagFactory(AppModule module) {
    this.module = module;
  }

  public static DebugFlagFactory create(AppModule module) {  
    return new DebugFlagFactory(module);
  }
  @Override public final Boolean get() {  
    return AppModule.isDebugBuild();
  }
}
