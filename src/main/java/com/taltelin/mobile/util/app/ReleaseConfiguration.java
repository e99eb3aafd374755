/*
 * Lists the two build configurations. Each constant overrides every abstract accessor, so callers
 * read the map key, the crash-submission choice, the production flag and the display name from
 * whichever constant is active.
 */
package com.taltelin.mobile.util.app;

public enum ReleaseConfiguration {
    DEVELOPMENT {
        @Override
        public String getMapKey() {
            return "YOUR_DEVELOPMENT_MAP_KEY";
        }

        // Development submits crashes internally and is not marked as production; PRODUCTION
        // reverses both flags.
        @Override
        public boolean shouldInternallySubmitCrashes() {
            return true;
        }

        @Override
        public boolean isProduction() {
            return false;
        }

        @Override
        public String getReleaseDescription() {
            return "Development";
        }
    },

    PRODUCTION {
        @Override
        public String getMapKey() {
            return "YOUR_PRODUCTION_MAP_KEY";
        }

        @Override
        public boolean shouldInternallySubmitCrashes() {
            return false;
        }

        @Override
        public boolean isProduction() {
            return true;
        }

        @Override
        public String getReleaseDescription() {
            return "Production";
        }
    };

    /**
     * These are declared abstract, so a new constant that lacks any of the four overrides fails to
     * compile.
     */
    public abstract String getMapKey();

    public abstract boolean shouldInternallySubmitCrashes();

    public abstract boolean isProduction();

    public abstract String getReleaseDescription();
}
