/*
 * Maps raw ESBG version strings to enum values, ignoring case. It accepts either prefixed codes or
 * the bare enum names.
 */
package com.taltelin.mobile.store.domain

/**
 * Defines different ESBG versions
 *
 */
enum class EsbgVersion {
    FULL,
    LITE,
    SCO,
    NONE;

    companion object {
        fun byValue(value: String?): EsbgVersion {
            // For example, "esbg_lite" and "lite" both give LITE, "sco" gives SCO, and null or
            // unknown text gives NONE.
            return when (value?.uppercase()) {
                "ESBG_FULL", EsbgVersion.FULL.toString() -> EsbgVersion.FULL
                "ESBG_LITE", EsbgVersion.LITE.toString() -> EsbgVersion.LITE
                "ESBG_SCO_ONLY", EsbgVersion.SCO.toString() -> EsbgVersion.SCO
                else -> EsbgVersion.NONE
            }
        }
    }
}
