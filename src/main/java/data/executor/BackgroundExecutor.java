package data.executor;

import domain.scheduling.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Thread executor that runs tasks on a pool of background threads.
 */
public final class BackgroundExecutor implements ThreadExecutor {

  //region Fields

  public final ThreadPoolExecutor executor;
  public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
  //endregion

  //region Constructors

  @Inject public BackgroundExecutor() {
    int corePoolSize = 3;
    int maximumPoolSize = 5;
    int keepAliveTime = 10;
    // An unbounded queue keeps the pool at the three core threads; later tasks wait in the queue
    // instead of starting threads up to five.
    BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    ThreadFactory threadFactory = new NamedThreadFactory();

    executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
        KEEP_ALIVE_UNIT, workQueue, threadFactory);
  }
  //endregion

  //region ThreadExecutor implementation

  @Override public final void execute(Runnable command) {
    // The queue is unbounded, so tasks handed over while the pool is running are queued rather
    // than rejected.
    executor.execute(command);
  }
  //endregion

  //region Factory class for per-thread call

  /** Factory class that sets thread names in ascending order of creation. */
  public static final class NamedThreadFactory implements ThreadFactory {

    private int counter = 0;

    @Override public final Thread newThread(@Nullable Runnable runnable) {
      // Names run android_0, android_1 and so on, counted separately for each factory instance.
      return new Thread(runnable, "android_" + counter++);
    }
  }
  //endregion
}
