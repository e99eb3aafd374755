package com.taltelin.mobile.ui.util

import android.view.View

/**
 * Utility class for common [View] listeners.
 */

    /**
     * Sets a click listener that will only be invoked when one has not been triggered
     * within the defined [defaultInterval]
     *
     * @param defaultInterval The minimum elapsed time.  Defaults to 1000.
     * @param onSafeClick The callback to invoke when the click event meets the
     * interval requirements.
     */
    public fun View.setSafeOnClickListener(
        defaultInterval: Int = 1000,
        onSafeClick: (View) -> Unit
    ) {
        // Each call makes a new listener with its own timer, replacing any earlier click listener
        // on the view.
        setOnClickListener(SafeClickListener(defaultInterval) { onSafeClick(it) })
    }

    /**
     * Sets a click listener on each non-null view that will only be invoked when one
     * has not been triggered within the default interval of 1000.
     *
     * @param onSafeClick The callback to invoke when the click event meets the
     * interval requirements.
     */
    public fun List<View?>.setSafeOnClickListener(
        onSafeClick: (View) -> Unit
    ) {
        // Null entries are skipped; each view gets an independent 1000 ms throttle, so clicks on
        // different views are not throttled against each other.
        forEach { it?.setSafeOnClickListener(onSafeClick = onSafeClick) }
    }
