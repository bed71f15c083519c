/*
 * Supplies Android's main-thread scheduler to code that depends only on SchedulerProvider.
 */
package app;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import domain.scheduling.SchedulerProvider;

import javax.inject.Inject;

public final class MainScheduler implements SchedulerProvider {
  @Inject public MainScheduler() {
    super();
  }

  @Override public final Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
