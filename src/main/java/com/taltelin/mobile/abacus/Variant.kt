package com.taltelin.mobile.abacus

import com.squareup.moshi.JsonClass

/**
 * No adapter is generated for this enum, so its JSON form is the plain constant name.
 */
@JsonClass(generateAdapter = false)
enum class Variant {
    A,
    B,
    C,
    D,
    E,
    F,
    G,
    H,
    I,
    J,
    K,
    L,
    M,
    N,

    /**
     * Assign control group users who don't fall into the test group to this variant.
     *
     * This must be implemented. No user should fall into EXCLUDED_FROM_EXPERIMENT if the traffic is at 100 except if
     * there is a param check.
     */
    EXCLUDED_FROM_EXPERIMENT;
}
