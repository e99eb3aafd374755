/*
 * Shows a dialog for a patient who is not linked, with a cancel button that finishes the host
 * activity, an enroll button and an inline "How to Enroll?" link in the body text. Both enroll
 * actions pass a URL string resource through the view model's bannerize before building a webpage
 * intent. The host activity then launches that intent or shows the no-browser error. The view
 * model is built from the injected factory, so injection must happen before the view model is
 * first read.
 */
package com.taltelin.mobile.pharmacy.newlogin.ui.unlinked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.components.KdsLink
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.PharmacyUnlinkedPatientDialogBinding
import com.taltelin.mobile.pharmacy.newlogin.ui.PharmacyLoginViewModel
import com.taltelin.mobile.ui.ViewBindingDialogFragment
import com.taltelin.mobile.ui.extensions.startIntentOrShowError
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject

class UnlinkedPatientDialog : ViewBindingDialogFragment<PharmacyUnlinkedPatientDialogBinding>(
    PharmacyUnlinkedPatientDialogBinding::inflate
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PharmacyLoginViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelBtn.setSafeOnClickListener {
            // The safe call does nothing if the dialog is no longer attached to an activity.
            this.activity?.finish()
        }
        binding.enrollBtn.setSafeOnClickListener {
            viewModel.bannerize(getString(R.string.enroll_link_url)).let { url ->
                IntentUtil.buildIntentForOpeningWebpage(url)
            }.also { intent ->
                activity?.startIntentOrShowError(
                    intent,
                    getString(R.string.error_no_browser_client)
                )
            }
        }
        val body = getString(R.string.unlinked_dialog_body)
        // The link spans from the phrase's first occurrence to its end. For example, a start of 10
        // gives an end of 24, because the phrase has 14 characters.
        val startIndex = body.indexOf(HOW_TO_ENROLL_LINK)
        KdsLink(
            binding.dialogBody,
            body,
            startIndex,
            startIndex + HOW_TO_ENROLL_LINK.length
        ).makeLink().registerListener(object : KdsLink.LinkClickListener {
            override fun onClick() {
                viewModel.bannerize(getString(R.string.how_to_enroll_link_url)).let { url ->
                    IntentUtil.buildIntentForOpeningWebpage(url)
                }.also { intent ->
                    activity?.startIntentOrShowError(
                        intent, getString(R.string.error_no_browser_client)
                    )
                }            }
        })
    }

    companion object {

        const val TAG = "UnlinkedPatientDialog"
        /**
         * This must match the text inside unlinked_dialog_body exactly, including case, because
         * indexOf is case-sensitive.
         */
        private const val HOW_TO_ENROLL_LINK = "How to Enroll?"

        fun newInstance() = UnlinkedPatientDialog()
    }
}
