/*
 * Trigger categories, each carrying its own name as a string value.
 */
package com.taltelin.mobile.communications.domain

enum class TriggerType(val value: String) {
    CLICKLIST("CLICKLIST"),
    PROMOTIONAL("PROMOTIONAL")
}
