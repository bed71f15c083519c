/*
 * Dagger factory for BackgroundExecutor, shared as one static instance whose get builds a new
 * executor, with its own thread pool, on every call.
 */
package data.executor;

import dagger.internal.Factory;

//region Background executor
public final class BackgroundExecutorFactory
    implements Factory<BackgroundExecutor> {
  //region Singleton
  private static final BackgroundExecutorFactory instance =
      new BackgroundExecutorFactory();

  public static BackgroundExecutorFactory getInstance() {
    return instance;
  }
  //endregion

  @Override public final BackgroundExecutor get() {
    return new BackgroundExecutor();
  }
}

//endregion
