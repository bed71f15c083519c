package domain.usecase;

import com.google.common.base.Optional;

import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;

/**
 * Sets the transformers on a use case once it is built; the factories call both setters.
 */
public final class UseCaseTransformers {
  private UseCaseTransformers() {
  }

  public static void setSchedulerTransformer(UseCase instance, SchedulerTransformers transformers) {
    instance.schedulerTransformer = transformers;
  }

  public static void setDebugTransformer(UseCase instance, Optional<TaggedSchedulerComposer> composer) {
    instance.debugTransformer = composer;
  }
}
