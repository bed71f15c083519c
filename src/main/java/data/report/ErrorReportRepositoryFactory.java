/*
 * Dagger factory that builds a new ErrorReportRepository on each get, fetching the reporter from
 * its provider at that moment; create is the only way to make one, as the constructor is private.
 */
package data.report;

import dagger.internal.Factory;

import data.errors.ErrorReporter;

import javax.inject.Provider;

public final class ErrorReportRepositoryFactory implements Factory<ErrorReportRepository> {
  private final Provider<ErrorReporter> errorReportingServiceProvider;

  private ErrorReportRepositoryFactory(Provider<ErrorReporter> errorReportingServiceProvider) {
    this.errorReportingServiceProvider = errorReportingServiceProvider;
  }

  @Override
  public ErrorReportRepository get() {
    return new ErrorReportRepository(errorReportingServiceProvider.get());
  }

  public static ErrorReportRepositoryFactory create(
      Provider<ErrorReporter> errorReportingServiceProvider) {
    return new ErrorReportRepositoryFactory(errorReportingServiceProvider);
  }
}
