package com.taltelin.mobile.storeordering.navigation

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.storeordering.StoreOrderingNavigator
import com.taltelin.mobile.storeordering.view.StoreOrderingActivity
import javax.inject.Inject

/**
 * Module allowing for store ordering module navigation.
 */
class StoreOrderingNavigatorImpl @Inject constructor() : StoreOrderingNavigator {
    /**
     * Starts the store ordering activity using context.
     *
     * @param context Context to start using.
     */
    override fun launch(context: Context) {
        val intent = StoreOrderingActivity.newInstance(context = context)
        // NEW_TASK lets this start from a non-activity context such as the application context,
        // which would otherwise throw when starting an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // CLEAR_TOP reuses an existing store ordering screen in the task and drops anything
        // stacked above it, instead of pushing a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
