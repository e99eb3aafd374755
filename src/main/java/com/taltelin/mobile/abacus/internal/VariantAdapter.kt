/*
 * Moshi adapter that hands each JSON variant string to toVariant with the context.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context
import com.taltelin.mobile.abacus.toVariant
import com.squareup.moshi.FromJson

internal class VariantAdapter(private val context: Context) {
    @FromJson
    fun fromJson(json: String) = json.toVariant(context)
}
