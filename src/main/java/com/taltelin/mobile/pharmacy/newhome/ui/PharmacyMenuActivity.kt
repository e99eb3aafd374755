/*
 * Opens the pharmacy menu screen. On create it sets the title and puts one PharmacyMenuFragment
 * into the content container, and that fragment and its view model do the menu's work. Other code
 * builds the launch intent through buildPharmacyMenuActivity.
 */
package com.taltelin.mobile.pharmacy.newhome.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * The pharmacy hub: hosts [PharmacyMenuFragment]. A forced pharmacy sign-out keeps this screen
 * open (the other pharmacy screens finish back to it).
 */
@FlowPreview
@ExperimentalCoroutinesApi
class PharmacyMenuActivity : BasePharmacyFragmentActivity() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.pharmacy_menu_title)
        // After recreation the fragment manager restores the tagged fragment by itself. Replacing
        // it again would throw away the restored fragment and its state.
        if (supportFragmentManager.findFragmentByTag(PharmacyMenuFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_container, PharmacyMenuFragment.newInstance(), PharmacyMenuFragment.TAG)
                .commit()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write PharmacyMenuActivity.buildPharmacyMenuActivity without
         * going through Companion.
         */
        @JvmStatic
        fun buildPharmacyMenuActivity(context: Context): Intent = Intent(context, PharmacyMenuActivity::class.java)
    }
}
