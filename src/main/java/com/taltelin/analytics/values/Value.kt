/*
 * Types expose their string form as value; the empty companion hosts extensions.
 */
package com.taltelin.analytics.values

public interface Value {
    public val value: String

    public companion object
}
