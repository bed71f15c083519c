/*
 * Holds one enabled flag fixed at construction, typed as an ApiService.
 */
package app.network;

import data.net.ApiService;

public final class FeatureFlag implements ApiService {
    private final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
