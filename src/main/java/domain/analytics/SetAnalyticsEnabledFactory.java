package domain.analytics;

import com.google.common.base.Optional;

import dagger.internal.Factory;

import domain.repository.AuthRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;
import domain.usecase.UseCaseTransformers;

import javax.inject.Provider;

/**
 * Builds SetAnalyticsEnabled for Dagger from three providers. It constructs the use case with the
 * repository, then attaches the scheduler transformers and the optional debug composer through
 * UseCaseTransformers and returns it.
 */
public final class SetAnalyticsEnabledFactory implements Factory<SetAnalyticsEnabled> {
  private final Provider<AuthRepository> authRepositoryProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<Optional<TaggedSchedulerComposer>> composerProvider;

  private SetAnalyticsEnabledFactory(Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.composerProvider = composerProvider;
  }

  /**
   * Static factory that only stores the providers; none is called until get().
   */
  public static SetAnalyticsEnabledFactory create(Provider<AuthRepository> authRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    return new SetAnalyticsEnabledFactory(authRepositoryProvider, schedulersProvider, composerProvider);
  }

  @Override
  public final SetAnalyticsEnabled get() {
    // A new use case is constructed on each get().
    SetAnalyticsEnabled instance = new SetAnalyticsEnabled(authRepositoryProvider.get());

    // Attached after construction because the constructor takes only the repository; dropping
    // these calls leaves the instance without transformers.
    UseCaseTransformers.setSchedulerTransformer(instance, schedulersProvider.get());
    UseCaseTransformers.setDebugTransformer(instance, composerProvider.get());
    return instance;
  }
}
