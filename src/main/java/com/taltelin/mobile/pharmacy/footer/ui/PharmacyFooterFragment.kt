/*
 * Shows the pharmacy footer and turns its taps into activity launches through
 * PharmacyFooterViewModel. Click listeners only call the view model. The view model answers
 * through the footerNavigation LiveData, which the fragment maps to an Intent and starts. A second
 * LiveData hides the sign-up group while the user is signed in. The view binding lives from
 * onCreateView to onDestroyView, and both observers use the view lifecycle, so they stop with the
 * view.
 */
package com.taltelin.mobile.pharmacy.footer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.customerfeedback.view.AppFeedbackActivity
import com.taltelin.mobile.customerfeedback.view.CustomerServiceActivity
import com.taltelin.mobile.databinding.PharmacyFooterFragmentBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.menu.faq.FaqDetailFragmentActivity
import com.taltelin.mobile.util.IntentUtil
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The pharmacy footer: sign-up and pay-online links, FAQs, customer service and app feedback.
 * The sign-up group shows only while no pharmacy user is signed in.
 */
@ExperimentalCoroutinesApi
class PharmacyFooterFragment : AbstractFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<PharmacyFooterViewModel> { viewModelFactory }

    private var _binding: PharmacyFooterFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyFooterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // This is checked once, when the view is created, and is not updated while the view
            // lives.
            pharmacyFooterAppFeedbackGroup.visibility = if (viewModel.isAppFeedbackEnabled()) View.VISIBLE else View.GONE
            pharmacyFooterSignupText.setOnClickListener { viewModel.navigateToSignUp() }
            pharmacyFooterSignupIcon.setOnClickListener { viewModel.navigateToSignUp() }
            pharmacyFooterHowToPayText.setOnClickListener { viewModel.navigateToHowToPayOnline() }
            pharmacyFooterHowToPayIcon.setOnClickListener { viewModel.navigateToHowToPayOnline() }
            // The link's own text is passed along, so the view model receives the label the user
            // saw.
            pharmacyFooterFaqs.setOnClickListener { viewModel.navigateToFAQs(pharmacyFooterFaqs.text.toString()) }
            pharmacyFooterCustomerService.setOnClickListener {
                viewModel.navigateToCustomerService(pharmacyFooterCustomerService.text.toString())
            }
            pharmacyFooterLeaveFeedback.setOnClickListener {
                viewModel.navigateToLeaveFeedback(pharmacyFooterLeaveFeedback.text.toString())
            }
        }
        // true hides the sign-up group and false shows it.
        viewModel.pharmacyUserAuthorizationState.observe(viewLifecycleOwner) { signedIn ->
            binding.pharmacyFooterSignUpGroup.visibility = if (signedIn) View.GONE else View.VISIBLE
        }
        viewModel.footerNavigation.observe(viewLifecycleOwner) { navigation ->
            val context = requireContext()
            // The when is used as a value, so it must cover every navigation kind, and each
            // emission starts one activity. For FAQs, topic is a string resource id that is
            // resolved with getString.
            val intent = when (navigation) {
                is PharmacyFooterViewModel.FooterNavigation.ExternalLink -> {
                    // The usage context and the URL are resolved to strings with this context and
                    // recorded before the page is opened.
                    viewModel.fireStartNavigateScenario(
                        navigation.usageContext.asString(context),
                        navigation.linkUrl.asString(context)
                    )
                    // The URL goes through bannerizeLink before the web page intent is built.
                    IntentUtil.buildIntentForOpeningWebpage(viewModel.bannerizeLink(navigation.linkUrl.asString(context)))
                }
                is PharmacyFooterViewModel.FooterNavigation.FAQs ->
                    FaqDetailFragmentActivity.buildFaqDetailIntent(context, getString(navigation.topic), false, null)
                PharmacyFooterViewModel.FooterNavigation.CustomerService ->
                    CustomerServiceActivity.buildCustomerServiceFragmentActivityIntent(context)
                PharmacyFooterViewModel.FooterNavigation.LeaveFeedback -> AppFeedbackActivity.buildIntent(context)
            }
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the destroyed view is not held while the fragment instance
        // lives on.
        _binding = null
    }
}
