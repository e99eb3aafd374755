package com.taltelin.mobile.abacus

/**
 * Various Constants used by the library
 */
object Constants {

    const val ABACUS_LOG_TAG = "ABACUS"
    const val EMPTY_STRING = ""

    // Maximum data in A/B/C format e.g 70/10/20
    const val MAX_TRAFFIC = 100
    // Minimum allocation that can be defined for a variant is 1%
    const val MINIMUM_TRAFFIC = 1

    object Log {
        object Metadata {
            const val STATUS = "status"
            const val BANNER = "banner"
            const val VARIANT = "variant"
            const val EXPERIMENT_ID = "experimentId"
        }
    }
}
