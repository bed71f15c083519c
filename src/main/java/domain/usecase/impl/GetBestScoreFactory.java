/*
 * Dagger factory for GetBestScore: create stores three providers, and each get() asks each
 * provider once, builds the use case around the repository, then fills in the scheduler and debug
 * transformers that UseCase.compose reads. Nothing is cached, so two calls give two independent
 * instances.
 */
package domain.usecase.impl;

import com.google.common.base.Optional;

import dagger.internal.Factory;

import domain.repository.MovieRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;
import domain.usecase.UseCaseTransformers;

import javax.inject.Provider;

/**
 * Builds a new GetBestScore on every get() call, then sets its transformers.
 */
public final class GetBestScoreFactory implements Factory<GetBestScore> {
  /**
   * Providers are kept unresolved, and each one is queried anew on every get().
   */
  private final Provider<MovieRepository> movieRepositoryProvider;
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<Optional<TaggedSchedulerComposer>> composerProvider;

  private GetBestScoreFactory(Provider<MovieRepository> movieRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.composerProvider = composerProvider;
  }

  public static GetBestScoreFactory create(Provider<MovieRepository> movieRepositoryProvider, Provider<SchedulerTransformers> schedulersProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    return new GetBestScoreFactory(movieRepositoryProvider, schedulersProvider, composerProvider);
  }

  @Override
  public final GetBestScore get() {
    GetBestScore instance = new GetBestScore(movieRepositoryProvider.get());
    // Both setters must run before the instance is returned: UseCase.compose dereferences
    // schedulerTransformer, and a null one would fail on the first get() of the use case.
    UseCaseTransformers.setSchedulerTransformer(instance, schedulersProvider.get());
    UseCaseTransformers.setDebugTransformer(instance, composerProvider.get());
    return instance;
  }
}
