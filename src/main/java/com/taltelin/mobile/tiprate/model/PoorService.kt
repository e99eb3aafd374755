/*
 * Categories of poor shopper service, each carrying a label for display.
 */
package com.taltelin.mobile.tiprate.model

public enum class PoorService(public val displayName: String) {
    COMMUNICATION("Shopper Communication"),
    PROFESSIONALISM("Shopper Professionalism"),
    FRIENDLINESS("Shopper Friendliness")
}
