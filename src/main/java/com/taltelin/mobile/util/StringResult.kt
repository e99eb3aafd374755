/*
 * Represents UI text as a parcelable value that becomes a String only when a Context is supplied.
 * The value can be a literal, a string resource, a resource formatted with arguments, a resource
 * formatted with other resources' strings, or a plural.
 */
package com.taltelin.mobile.util

import android.content.Context
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

sealed class StringResult : Parcelable {

    @Parcelize
    data class Literal(val value: String) : StringResult()

    @Parcelize
    data class Resource(@StringRes val value: Int) : StringResult()

    @Parcelize
    data class Formatted(
        @StringRes val resource: Int,
        val formatArgs: List<@RawValue Any>
    ) : StringResult() {
        constructor(@StringRes resource: Int, vararg formatArg: Any) : this(resource, formatArg.asList())
    }

    @Parcelize
    data class ResourceFormatted(
        @StringRes val resource: Int,
        val formatArgs: List<Int>
    ) : StringResult() {
        constructor(@StringRes resource: Int, @StringRes vararg formatArg: Int) : this(resource, formatArg.asList())
    }

    @Parcelize
    data class Quantity(
        @PluralsRes val resource: Int,
        val quantity: Int,
        val formatArgs: Int
    ) : StringResult()

    /**
     * ResourceFormatted first resolves each argument id to its string and then formats. Quantity
     * passes formatArgs as the single format argument, so quantity 3 with formatArgs 3 fills "%d"
     * with 3.
     */
    fun asString(context: Context): String = when (this) {
        is Formatted -> context.getString(resource, *formatArgs.toTypedArray())
        is ResourceFormatted -> context.getString(resource, *formatArgs.map(context::getString).toTypedArray())
        is Resource -> context.getString(value)
        is Literal -> value
        is Quantity -> context.resources.getQuantityString(resource, quantity, formatArgs)
    }
}
