package com.taltelin.barcade.demo

import android.content.Context
import android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE

import com.taltelin.barcade.Scanner
import com.taltelin.barcade.scannable.Barcode

/**
 *
 * Replaces a [Barcode] Scanner with a demo Scanner that returns a [Scanner.Event] with example [T]s
 * instead of actually scanning when built with the FLAG_DEBUGGABLE flag set.
 *
 * @param context The context the example layout is built with.
 * @param testItems If supplied, these [T]s will be used in place of the example defaults.
 * @param displayTestItems If supplied, this function will be used to transform [T]s into Strings for
 * each item's example button.
 *
 */
inline fun <reified T> Scanner<T>.useDemoInDebug(
    context: Context,
    testItems: List<T> ?= null,
    noinline displayTestItems: ((T) -> String)?= null
): Scanner<T> {
    // The demo scanner is used only when the app is debuggable; release builds always get the
    // receiver back unchanged.
    return if (context.applicationInfo.flags and FLAG_DEBUGGABLE != 0) {
        // T is reified so its class can be checked at runtime; only Barcode has a demo, any other
        // type returns the receiver. The casts below hold because T is Barcode in that branch.
        when(T::class) {
            Barcode::class -> BarcodeDemoScanner(
                context,
                testItems as List<Barcode>?,
                displayTestItems as ((Barcode) -> String)?
            ) as Scanner<T>
            else ->  this
        }
    } else this
}
