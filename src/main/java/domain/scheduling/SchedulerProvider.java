package domain.scheduling;

import io.reactivex.Scheduler;

/**
 * The scheduler that results are observed on.
 */
public interface SchedulerProvider {
  Scheduler getScheduler();
}
