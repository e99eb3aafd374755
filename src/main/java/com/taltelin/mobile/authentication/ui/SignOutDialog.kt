/*
 * Shows a sign-out confirmation dialog driven by a SignOutViewModel scoped to the activity, so the
 * dialog and its activity share one sign-out state. Cancel only dismisses the dialog, while Sign
 * out calls signOut(). After that, two LiveData streams drive the view: the loading flag swaps the
 * message and buttons for a progress bar, and a true finish result fires the success callback and
 * dismisses the dialog.
 */
package com.taltelin.mobile.authentication.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.authentication.R
import com.taltelin.mobile.authentication.SignOutSuccessInterface
import com.taltelin.mobile.authentication.databinding.FragmentSignOutBinding
import com.taltelin.mobile.authentication.viewmodel.SignOutViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.util.GUIUtil
import javax.inject.Inject

class SignOutDialog : ViewBindingDialogFragment<FragmentSignOutBinding>(FragmentSignOutBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which happens when initObservers runs, so viewModelFactory
     * must be injected before onViewCreated.
     */
    private val viewModel: SignOutViewModel by activityViewModels<SignOutViewModel> { viewModelFactory }
    /**
     * Set by buildSignOutDialogFragment directly on the instance rather than through the
     * arguments; when it is null, a successful sign-out only dismisses the dialog.
     */
    private var signOutSuccessInterface: SignOutSuccessInterface? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        GUIUtil.hideSoftKeyboard(view)
        setupListeners()
        initObservers()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Passing force=true lets the sign-out style override attributes already present in the
        // dialog context's theme.
        dialog.context.theme.applyStyle(R.style.DialogTheme_SignOut, true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches are refused at the dialog level, leaving Cancel and a
        // successful sign-out as the ways this code closes it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun initObservers() {
        viewModel.showLoadingProgressBarLiveData.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }
        viewModel.finishResultLiveData.observe(viewLifecycleOwner) {
            // A false result is ignored, and the callback runs only while the fragment still has a
            // view, which dismissDialog needs in order to hide the keyboard.
            if (it) view?.let { view ->
                signOutSuccessInterface?.signOutSuccessful()
                dismissDialog(view)
            }
        }
    }

    private fun setupListeners() {
        binding.btnCancel.setOnClickListener {
            dismissDialog(it)
        }

        binding.btnSignOut.setOnClickListener {
            viewModel.signOut()
        }
    }

    private fun dismissDialog(view: View) {
        GUIUtil.hideSoftKeyboard(view)
        dismiss()
    }

    private fun setLoadingState(isLoading: Boolean) {
        // Invisible keeps the message's layout space while loading, whereas the other views are
        // removed entirely; for example, isLoading true hides both buttons and shows the bar and
        // text.
        binding.signOutMessage.isInvisible = isLoading
        binding.btnCancel.isVisible = !isLoading
        binding.btnSignOut.isVisible = !isLoading
        binding.signOutProgressBar.isVisible = isLoading
        val text = binding.signOutProgressText
        text.isVisible = isLoading

        // Runs only when loading turns on, while the text is shown.
        if (isLoading) text.announceForAccessibility(text.text)
    }

    companion object {
        const val DIALOG_TAG = "SignOutDialog"
        private const val SKIP_CONFIRMATION = "SKIP_CONFIRMATION"
        private const val CANCELABLE = "CANCELABLE"

        fun buildSignOutDialogFragment(
            cancelable: Boolean,
            skipConfirmation: Boolean,
            signOutSuccessInterface: SignOutSuccessInterface?
        ): SignOutDialog {
            val signOutDialog = SignOutDialog()

            val bundle = Bundle()
            bundle.putBoolean(CANCELABLE, cancelable)
            bundle.putBoolean(SKIP_CONFIRMATION, skipConfirmation)
            signOutDialog.arguments = bundle
            signOutDialog.signOutSuccessInterface = signOutSuccessInterface
            return signOutDialog
        }
    }
}
