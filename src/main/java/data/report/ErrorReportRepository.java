/*
 * Holds an injected ErrorReporter after a non-null check and implements the Marker interface.
 */
package data.report;

import data.errors.ErrorReporter;

import domain.marker.Marker;
import domain.model.log.LogModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorReportRepository implements Marker {

    private final ErrorReporter errorReportingService;

    @Inject
    public ErrorReportRepository(final ErrorReporter errorReportingService) {
        // Throws at construction if the injected reporter is null.
        Intrinsics.checkParameterIsNotNull(errorReportingService, "errorReportingService");
        this.errorReportingService = errorReportingService;
    }

    /**
     * Static, so one list is shared by every instance and lives as long as the class.
     */
    private final static List<LogModel> recentLogs = new ArrayList<>();

    public static final Companion COMPANION = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

}
