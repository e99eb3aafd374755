/*
 * A sample FirebaseAnalyticsFacet that publishes a fixed event name with a bundle holding its tag,
 * built afresh each time compute is invoked.
 */
@file:JvmName("FirebaseAnalyticsFacetKt")

package com.taltelin.telemetry.firebase

import android.os.Bundle

fun sampleFirebaseAnalyticsFacet() {

    data class ButtonClickedFirebaseFacet(
        val tag: String,
    ) : FirebaseAnalyticsFacet {
        override val eventName = "Button Clicked"
        override val compute = {
            Bundle().apply {
                putString("tag", tag)
            }
        }
    }
}
