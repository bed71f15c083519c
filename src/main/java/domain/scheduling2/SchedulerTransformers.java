package domain.scheduling2;

import b.b.e_2;
import b.b.y;

/**
 * Each transformer keeps the element type: singleTransformer maps T to T.
 */
public interface SchedulerTransformers {
  e_2 completableTransformer();

  <T> y<T, T> singleTransformer();
}
