/*
 * Facility type codes, with a lookup that falls back to UNKNOWN.
 */
package com.taltelin.mobile.store.model

enum class FacilityType(val value: String) {
    A("A"),
    AL("AL"),
    B("B"),
    C("C"),
    D("D"),
    E("E"),
    F("F"),
    G("G"),
    I("I"),
    J("J"),
    M("M"),
    N("N"),
    O("O"),
    P("P"),
    PI("PI"),
    Q("Q"),
    S("S"),
    SF("SF"),
    WG("WG"),
    X("X"),
    UNKNOWN("Unknown");

    companion object {
        fun valueOfOrUnknown(storeType: String?): FacilityType {
            // valueOf matches constant names case-sensitively, so null (mapped to "Unknown", not a
            // constant name) or a code like "al" throws and yields UNKNOWN.
            return runCatching { FacilityType.valueOf(storeType ?: "Unknown") }.getOrDefault(UNKNOWN)
        }
    }
}
