package com.taltelin.analytics

/**
 * Supplies legacy metadata as a read-only map with string keys.
 */
public interface LegacyMetaDataProvider {
    public val legacyMetaData: Map<String, Any>
}
