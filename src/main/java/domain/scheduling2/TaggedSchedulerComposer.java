/*
 * Declares transformers for Completable and Single streams chosen by a string tag.
 */
package domain.scheduling2;

import io.reactivex.CompletableTransformer;
import io.reactivex.SingleTransformer;

public interface TaggedSchedulerComposer {
  CompletableTransformer completableFor(String tag);

  <T> SingleTransformer<T, T> singleFor(String tag);
}
