/*
 * Shows the profile page and guards leaving it: on view creation it titles the toolbar and
 * registers a back-press callback tied to the view lifecycle. When the view model reports changes
 * in the name or mobile section, back opens a dialog. In that dialog, discard leaves the page and
 * save only dismisses the dialog, keeping the user on the page. With no changes, back leaves at
 * once. Leaving disables the callback before dispatching back again, so the press reaches the next
 * handler.
 */
package com.taltelin.mobile.myaccount.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.myaccount.R
import com.taltelin.mobile.myaccount.databinding.FragmentProfileInformationBinding
import com.taltelin.mobile.ui.ViewBindingFragment
import javax.inject.Inject
import androidx.activity.OnBackPressedCallback

/**
 * Responsible to manage UI and user interaction on Profile Page.
 * */

class MyProfileInformationFragment :
    ViewBindingFragment<FragmentProfileInformationBinding>(FragmentProfileInformationBinding::inflate) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MyNewAccountViewModel by activityViewModels { viewModelFactory }

    override fun onStart() {
        super.onStart()
        viewModel.resetActionState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateToolBar(getString(R.string.profile_title))
        handleOnBackPressed()
    }

    /**
     * This is to handle back button in profile page.
     * */

    private fun handleOnBackPressed() {

        // activity is null when the fragment is detached, and then no callback is registered.
        activity?.let { context ->

            context.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
            ) {
                if (viewModel.isNameOrMobileSectionChanged()) {
                    with(AlertDialog.Builder(context)) {
                        setTitle(getString(R.string.email_pref_dialog_title))
                        setMessage(getString(R.string.email_pref_dialog_message))
                        setPositiveButton(R.string.save, null)
                        setNegativeButton(R.string.discard) { _, _ ->
                            moveToBackPage(this@addCallback)
                        }
                        create().show()
                    }
                } else {
                    moveToBackPage(this@addCallback)
                }
            }
        }
    }

    private fun moveToBackPage(onBackPressedCallback: OnBackPressedCallback) {
        // Without disabling it first, onBackPressed would dispatch to this same callback again and
        // re-enter the change check instead of leaving.
        onBackPressedCallback.isEnabled = false
        activity?.onBackPressed()
    }
}
