/*
 * Singleton that hands out a new IconGenerator bound to the given context on each call.
 */
package com.taltelin.mobile.instore.map.util

import android.content.Context
import com.google.maps.android.ui.IconGenerator

/**
 * Creates [IconGenerator] objects.
 */
object IconGeneratorFactory {
    fun getIconGenerator(context: Context): IconGenerator = IconGenerator(context)
}
