package domain.scheduling2;

import b.b.e_2;
import b.b.y;

/**
 * Like SchedulerTransformers, except that each transformer is picked by a string tag.
 */
public interface TaggedSchedulerComposer {
  e_2 completableFor(String tag);

  <T> y<T, T> singleFor(String tag);
}
