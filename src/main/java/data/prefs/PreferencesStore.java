/*
 * Holds three SharedPreferences instances handed in by injection and reads an override URL from
 * the second of them. The constructor rejects null for each argument before storing it.
 */
package data.prefs;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {

    public final SharedPreferences sharedPreferences;
    public final SharedPreferences persistentSharedPreferences;
    public final SharedPreferences cryptographicSharedPreferences;

    @Inject
    public PreferencesStore(final SharedPreferences sharedPreferences,
                            final SharedPreferences persistentSharedPreferences,
                            final SharedPreferences cryptographicSharedPreferences) {

        // Each check throws on null, naming the parameter, so a store is not built with a missing
        // preferences instance.
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(persistentSharedPreferences, "persistentSharedPreferences");
        Intrinsics.checkParameterIsNotNull(cryptographicSharedPreferences, "cryptographicSharedPreferences");

        this.sharedPreferences = sharedPreferences;
        this.persistentSharedPreferences = persistentSharedPreferences;
        this.cryptographicSharedPreferences = cryptographicSharedPreferences;
    }

    /**
     * Reads only the persistent preferences. A missing key returns the supplied default rather
     * than null, so the Optional is present in that case.
     */
    public final Optional<String> getOverrideUrl() {
        final Optional<String> optional = Optional.fromNullable(persistentSharedPreferences
                .getString("data.i.aOVERRIDE_URL", ""));
        // fromNullable returns a non-null Optional, so this check only guards the declared return
        // contract.
        Intrinsics.checkExpressionValueIsNotNull(optional, "Optional.fromNullable(th\u2026String(OVERRIDE_URL, \"\"))");
        return optional;
    }

    public static final Companion COMPANION = new Companion((byte) 0);

    public final static class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
