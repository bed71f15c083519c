package data.prefs;

import android.content.SharedPreferences;

import c.c.b.f;

import javax.inject.Inject;

public final class PreferencesStore {

    /**
     * The fields are public and final: callers read the stores directly but cannot replace them.
     */
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences persistentSharedPreferences;
    public final SharedPreferences cryptographicSharedPreferences;

    @Inject
    public PreferencesStore(final SharedPreferences sharedPreferences,
                            final SharedPreferences persistentSharedPreferences,
                            final SharedPreferences cryptographicSharedPreferences) {

        f.b(sharedPreferences, "sharedPreferences");
        f.b(persistentSharedPreferences, "persistentSharedPreferences");
        f.b(cryptographicSharedPreferences, "cryptographicSharedPreferences");

        this.sharedPreferences = sharedPreferences;
        this.persistentSharedPreferences = persistentSharedPreferences;
        this.cryptographicSharedPreferences = cryptographicSharedPreferences;
    }

    /**
     * Reads only the persistent store; when the key is absent, the default passed to getString is
     * wrapped instead.
     */
    public final com.a.a.a.b_2<String> getOverrideUrl() {
        final com.a.a.a.b_2<String> optional = com.a.a.a.b_2.b(persistentSharedPreferences
                .getString("data.i.aOVERRIDE_URL", ""));
        f.a(optional, "Optional.fromNullable(th\u2026String(OVERRIDE_URL, \"\"))");
        return optional;
    }

    public static final Companion COMPANION = new Companion((byte) 0);

    public final static class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only selects this public constructor.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
