package com.taltelin.mobile.ui.synthetics

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.taltelin.mobile.ui.R

/**
 * Activity Extension function for retrieving the main Toolbar.
 */
public val Activity.commonToolbar: Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * Activity Extension function for retrieving the main Toolbar with a lighter background
 */
public val Activity.commonToolbarLight: Toolbar
    get() = findViewById(R.id.toolbar_light)

/**
 * Activity Extension function for retrieving the search Toolbar.
 */
public val Activity.searchToolbar: Toolbar
    get() = findViewById(R.id.searchToolbar)
