/*
 * Supplies the Context as the Application held by the AppModule passed to create. It reads the
 * module's field directly instead of calling a module method.
 */
package app.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private ContextFactory(AppModule module) {
    this.module = module;
  }

  public static ContextFactory create(AppModule module) {  
    return new ContextFactory(module);
  }
  @Override public final Context get() {  
    // If the module was built with a null Application, this throws a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.application, "Cannot return null from a non-@Nullable @Provides method");
  }
}
