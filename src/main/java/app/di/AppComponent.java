package app.di;

import app.AndroidApp;

import com.google.common.base.Optional;

import data.tracking.AnalyticsTracker;
import data.tracking.RemoteConfigProvider;

import domain.repository.AuthRepository;
import domain.repository.MovieRepository;
import domain.scheduling2.SchedulerTransformers;
import domain.scheduling2.TaggedSchedulerComposer;

/**
 * Implemented by AppComponentImpl. inject fills AndroidApp's errorReporter and
 * connectionListener, which must happen before either field is read.
 */
public interface AppComponent {
  void inject(AndroidApp app);

  MovieRepository getRepository();
  AuthRepository getAuthRepository();
  RemoteConfigProvider getRemoteConfig();
  AnalyticsTracker getAnalyticsTracker();
  SchedulerTransformers getSchedulerTransformers();
  Optional<TaggedSchedulerComposer> getSchedulerComposer();
}
