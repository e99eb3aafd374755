package com.taltelin.telemetry

/**
 * A module containing runtime toggles that control app functionality.
 */
internal interface Toggles {
    /**
     * Returns the current value of a toggle.
     * @param key A string uniquely identifying the feature
     */
    operator fun get(key: String): Boolean
}
