/*
 * Lists the reasons a user may pick for a return, each pairing a label shown to users with a
 * reason code.
 */
package com.taltelin.mobile.returns.model

enum class ReturnReason(val displayString: String, val reasonCode: String) {
    /**
     * Placeholder for no choice yet; every ReturnableItem starts with it.
     */
    NO_REASON("", ""),
    DEFECTIVE_ITEM("Defective", "DEFECTIVE"),
    DAMAGED_ITEM("Damaged", "DAMAGED"),
    NEVER_RECEIVED_ITEM("Never Received", "NOT_RECEIVED"),
    INACCURATE_DESCRIPTION("Inaccurate Description", "BAD_DESCRIPTION"),
    NOT_WHAT_I_ORDERED("Not What I Ordered", "WRONG_ITEM"),
    DIDNT_LIKE("Didn't Like It", "DISLIKE"),
    OTHER("Other", "OTHER")
}
