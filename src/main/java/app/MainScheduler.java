package app;

import b.b.u;

import domain.scheduling.SchedulerProvider;

import javax.inject.Inject;

/**
 * Holds no state, so separate instances return the same call's result.
 */
public final class MainScheduler implements SchedulerProvider {
  @Inject public MainScheduler() {
    super();
  }

  @Override public final u getScheduler() {
    return b.b.a.b.a_2.a();
  }
}
