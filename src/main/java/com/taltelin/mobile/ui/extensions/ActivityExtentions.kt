/*
 * Extensions that change an activity's window appearance and read its display size; the background
 * helper clears the status bar color before installing the drawable, so the image shows through
 * behind the status bar.
 */
package com.taltelin.mobile.ui.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Loads the drawable from resources and makes it the window background.
 */
fun Activity.setFullScreenBackground(@DrawableRes drawable: Int){
    val backgroundDrawable: Drawable? = ContextCompat.getDrawable(this, drawable)

    setBackgroundTransparent()
    this.window.setBackgroundDrawable(backgroundDrawable)
}




fun Activity.setBackgroundTransparent() {
    this.window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
}

fun Activity.setStatusBarColor(@ColorInt color: Int){
    this.window.statusBarColor =  color

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Only reads the flag; the window setting is left unchanged
        this.window.isStatusBarContrastEnforced
    }
}

@Suppress("DEPRECATION")
fun Activity.getScreenWidth(): Int{
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}
