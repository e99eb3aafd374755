package com.taltelin.mobile.cuckoo.flagship

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

/**
 * An extension function on the activity's ActionBar that sets a background to indicate that
 * Cuckoo is enabled.
 */
fun ActionBar.setupForMockCalls(cuckooConfig: CuckooConfig) {
    // cuckooIsEnabled always returns false, so the background is never set through this path.
    if (cuckooConfig.cuckooIsEnabled) {
        setBackgroundDrawable(
            ContextCompat.getDrawable(themedContext, R.drawable.mock_calls_app_bar)
        )
    }
}
