/*
 * Turns a drawable resource ID into a Google Maps marker icon.
 */
package com.taltelin.mobile.components.extensions

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator

/**
 * The receiver is the drawable resource ID; IconGenerator draws it as the icon background and the
 * resulting bitmap is wrapped as a BitmapDescriptor.
 */
fun Int.toBitmapDescriptor(context: Context): BitmapDescriptor {
    val iconGenerator = IconGenerator(context)

    // Configure icon rendering
    iconGenerator.setBackground(ContextCompat.getDrawable(context, this))

    return  BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
}
