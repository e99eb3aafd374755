package com.taltelin.mobile.yellowtag.ui.controller

import android.content.Context
import android.content.Intent

/**
 * Deep link banner://yellowtags/yellowtags: opens the sale items of the selected store (the screen
 * asks for a store when none is selected).
 */
class YellowTagsDeepLink {

    companion object {
        fun buildIntentForDeepLink(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = YellowTagItemsActivity.buildYellowTagIntentForStore(context, null, null)
    }
}
