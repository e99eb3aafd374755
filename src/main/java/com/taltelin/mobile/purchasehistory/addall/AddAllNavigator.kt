package com.taltelin.mobile.purchasehistory.addall

import android.content.Intent
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData

/**
 * An abstraction to provide intents to navigate to add all screens
 */
interface AddAllNavigator {
    /**
     * Build an intent to send the user to a detail page for the given [AddAllResultData].
     *
     * @param result the data to show an [AddAllResultActivity] for
     */
    fun intentForAddAllResult(result: AddAllResultData): Intent
}
