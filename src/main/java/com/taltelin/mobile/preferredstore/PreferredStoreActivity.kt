/*
 * Shows the location fragment in a plain container and acts as its RegistrationLocationHost.
 * onPreferredStoreSaved is the host callback that returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.taltelin.mobile.preferredstore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.databinding.PreferredStoreActivityBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.registration.domain.RegistrationLocationHost
import com.taltelin.mobile.registration.ui.RegistrationLocationFragment
import javax.inject.Inject

/**
 * Lets a signed-in member (or a guest) pick a preferred store on its own, outside the registration
 * flow: hosts the location step in independent mode and closes once the store is saved.
 */
class PreferredStoreActivity : AbstractFragmentActivity(), RegistrationLocationHost {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: PreferredStoreActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreferredStoreActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it on its own, and replacing it again would discard its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.preferredStoreContent.id,
                    RegistrationLocationFragment.create(independentMode = true, fromCreateAccount = false),
                    RegistrationLocationFragment.FRAGMENT_TAG
                )
                .commit()
        }
    }

    /**
     * Only this path reports RESULT_OK. Leaving any other way keeps the default canceled result.
     */
    override fun onPreferredStoreSaved() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        /**
         * The intent carries no extras, since onCreate always fixes the fragment's mode.
         */
        fun buildIntent(context: Context): Intent = Intent(context, PreferredStoreActivity::class.java)
    }
}
