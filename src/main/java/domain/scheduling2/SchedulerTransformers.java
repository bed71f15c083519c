/*
 * Declares how use cases obtain scheduler transformers for Completable and Single streams.
 */
package domain.scheduling2;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

public interface SchedulerTransformers {
  CompletableTransformer completableTransformer();

  <T> SingleTransformer<T, T> singleTransformer();
}
