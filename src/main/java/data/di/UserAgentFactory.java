/*
 * Supplies a fixed User-Agent string built from constant text.
 */
package data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  private UserAgentFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public final String get() {
    return Preconditions.checkNotNull(String.format("%s-%s-droid-movietest", "1.1.0.006",
        Character.valueOf("release".charAt(0))), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserAgentFactory create(NetworkModule module) {
    return new UserAgentFactory(module);
  }
}
