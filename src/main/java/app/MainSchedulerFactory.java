/*
 * Dagger factory for MainScheduler: one shared factory instance, but each get builds a new
 * scheduler.
 */
package app;

import dagger.internal.Factory;

public final class MainSchedulerFactory implements Factory<MainScheduler> {
  private static final MainSchedulerFactory INSTANCE = new MainSchedulerFactory();

  @Override public final MainScheduler get() {
    return new MainScheduler();
  }

  public static MainSchedulerFactory getInstance() {
    return INSTANCE;
  }
}
