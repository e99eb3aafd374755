/*
 * Converts a string to a Variant regardless of case, wrapping any lookup failure in
 * ExperimentVariantParseException with a localized message.
 */
package com.taltelin.mobile.abacus

import android.content.Context

internal fun String.toVariant(context: Context): Variant {
    return try {
        Variant.valueOf(uppercase())
    } catch (e: Throwable) {
        throw ExperimentVariantParseException(
            context.getString(R.string.unknown_experiment_variant, uppercase()),
            e
        )
    }
}
