/*
 * Dagger factory for SetBestScore: each get() resolves the three providers, builds a new
 * SetBestScore around the repository and sets the transformers that CompletableUseCase.get applies
 * to the Completable from buildCompletable. The instance is ready to use only after both setters
 * run, which is why they come before the return.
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
 * Builds a new SetBestScore on every get() call, then sets its transformers. Unlike the start screen's
 * factories, the transformers come first.
 */
public final class SetBestScoreFactory implements Factory<SetBestScore> {
  private final Provider<SchedulerTransformers> schedulersProvider;
  private final Provider<MovieRepository> movieRepositoryProvider;
  private final Provider<Optional<TaggedSchedulerComposer>> composerProvider;

  private SetBestScoreFactory(Provider<SchedulerTransformers> schedulersProvider, Provider<MovieRepository> movieRepositoryProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    this.schedulersProvider = schedulersProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.composerProvider = composerProvider;
  }

  public static SetBestScoreFactory create(Provider<SchedulerTransformers> schedulersProvider, Provider<MovieRepository> movieRepositoryProvider, Provider<Optional<TaggedSchedulerComposer>> composerProvider) {
    return new SetBestScoreFactory(schedulersProvider, movieRepositoryProvider, composerProvider);
  }

  @Override
  public final SetBestScore get() {
    // The repository is resolved first and the transformers after, so a failing repository
    // provider stops construction before any transformer is requested.
    SetBestScore instance = new SetBestScore(movieRepositoryProvider.get());
    UseCaseTransformers.setSchedulerTransformer(instance, schedulersProvider.get());
    // This replaces the Optional.absent() that a UseCase starts with.
    UseCaseTransformers.setDebugTransformer(instance, composerProvider.get());
    return instance;
  }
}
