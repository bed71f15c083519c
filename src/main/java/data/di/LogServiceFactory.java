package data.di;

import data.report.ErrorReportRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.marker.Marker;

/**
 * Exposes the error report repository under the Marker type.
 */
public final class LogServiceFactory implements Factory<Marker> {
  private final LoggingModule module;

  private final Provider<ErrorReportRepository> logService;

  private LogServiceFactory(LoggingModule module, Provider<ErrorReportRepository> logService) {
    this.module = module;
    this.logService = logService;
  }

  @Override
  public final Marker get() {
    ErrorReportRepository logServiceImpl = logService.get();
    // The cast throws ClassCastException unless the repository also implements Marker; a null from
    // the provider passes the cast and then fails checkNotNull.
    return Preconditions.checkNotNull((Marker) logServiceImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LogServiceFactory create(LoggingModule module, Provider<ErrorReportRepository> logService) {
    return new LogServiceFactory(module, logService);
  }
}
