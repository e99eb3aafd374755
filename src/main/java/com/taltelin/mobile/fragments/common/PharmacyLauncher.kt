package com.taltelin.mobile.fragments.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.context.TaltelinContext
import com.taltelin.mobile.pharmacy.newhome.ui.PharmacyMenuActivity
import com.taltelin.mobile.ui.navigation.NavItem

/**
 * Opens the pharmacy home from inside the pharmacy flows, above the screens already opened for it.
 */
class PharmacyLauncher {

    /**
     * Starts the pharmacy home with [bundle] as its extras; [navItem], when given, is the menu
     * entry the launch came from.
     */
    fun launch(activity: Activity, taltelinContext: TaltelinContext, navItem: NavItem?, bundle: Bundle?) {
        val intent = PharmacyMenuActivity.buildPharmacyMenuActivity(activity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
