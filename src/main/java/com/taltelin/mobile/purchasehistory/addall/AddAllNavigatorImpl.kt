/*
 * Builds the Intent that opens the add-all result screen for a given result, handing the injected
 * context to that activity's own intent builder.
 */
package com.taltelin.mobile.purchasehistory.addall

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.purchasehistory.addall.model.AddAllResultData
import com.taltelin.mobile.purchasehistory.addall.view.AddAllResultActivity
import javax.inject.Inject

/**
 * A concrete implementation of [AddAllNavigator]
 */
class AddAllNavigatorImpl @Inject constructor (private val context: Context) : AddAllNavigator {
    override fun intentForAddAllResult(result: AddAllResultData): Intent {
        // The activity decides the Intent's contents; this navigator only supplies the context.
        return AddAllResultActivity.buildIntent(context, result)
    }
}
