/*
 * Builds CheckAnalyticsDialogShown for Dagger from three providers. It constructs the use case
 * with the repository first, then hands it to UseCaseTransformers with the scheduler transformers
 * and the optional debug composer.
 */
package domain.analytics;

import com.google.common.base.Optional;

import dagger.internal.Factory;

import domain.repository.AuthRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;
import domain.usecase.UseCaseTransformers;

import javax.inject.Provider;

public final class CheckAnalyticsDialogShownFactory implements Factory<CheckAnalyticsDialogShown> {
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<Optional<TaggedSchedulerComposer>> composerProvider;

  private CheckAnalyticsDialogShownFactory(Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.composerProvider = composerProvider;
  }

  /**
   * Static factory that only stores the providers; none of them is called until get().
   */
  public static CheckAnalyticsDialogShownFactory create(Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    return new CheckAnalyticsDialogShownFactory(authRepositoryProvider, schedulersProvider, composerProvider);
  }

  @Override
  public final CheckAnalyticsDialogShown get() {
    // A new use case is constructed on every get(), so callers never share one instance through
    // this factory.
    CheckAnalyticsDialogShown instance = new CheckAnalyticsDialogShown(authRepositoryProvider.get());

    // The transformers are attached after construction because the use case constructor takes only
    // the repository; skipping these calls leaves the instance without them.
    UseCaseTransformers.setSchedulerTransformer(instance, schedulersProvider.get());
    UseCaseTransformers.setDebugTransformer(instance, composerProvider.get());
    return instance;
  }
}
