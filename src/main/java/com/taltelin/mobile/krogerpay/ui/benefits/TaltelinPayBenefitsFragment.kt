/*
 * Shows the pay benefits screen and hands the decision about what comes next to a view model
 * shared with the host activity. The bottom button starts onboarding. The view model's
 * permission-check event then either sends the user through a loyalty screen, started for a
 * result, or navigates straight to the next destination. A navigation listener is added when the
 * view is created and removed when it is destroyed, and it reports arrival at the help destination
 * back to the view model.
 */
package com.taltelin.mobile.krogerpay.ui.benefits

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.adobe.mobile.Visitor
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.chooseDestiny.ui.ChooseDestinyActivity
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.FragmentTaltelinPayBenefitsBinding
import com.taltelin.mobile.krogerpay.data.TaltelinPayEnrollmentStateCheck
import com.taltelin.mobile.krogerpay.viewmodel.TaltelinPayBenefitsViewModel
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.ui.util.TextViewHelper
import com.taltelin.mobile.wallet.payment.PaymentAnalyticsWrapper
import javax.inject.Inject

class TaltelinPayBenefitsFragment : ViewBindingFragment<FragmentTaltelinPayBenefitsBinding>(
    FragmentTaltelinPayBenefitsBinding::inflate
) {

    @Inject internal lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var paymentAnalyticsWrapper: PaymentAnalyticsWrapper
    @Inject internal lateinit var banner: TaltelinBanner
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance. It
     * is lazy because requireActivity and the injected factory are only usable once the fragment
     * is attached, and the first use is in onViewCreated.
     */
    private val taltelinPayBenefitsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TaltelinPayBenefitsViewModel::class.java)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.taltelin_pay_benefits_menu, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu, so the benefits menu would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The analytic is sent on every view creation, including when the view is rebuilt after
        // coming back from the back stack.
        taltelinPayBenefitsViewModel.sendInitAppAnalytic()
        registerObservers()
        registerListeners()

        binding.termsOfService.text = TextViewHelper.appendTextWithColorizedText(
            getString(R.string.taltelin_pay_continuing),
            getString(R.string.taltelin_pay_terms_and_conditions),
            ContextCompat.getColor(requireContext(), R.color.kds_ink_color_action_800)
        )

        // The benefit text is passed through BannerizeHelper with the injected banner, so its
        // wording depends on that banner.
        val bannerizedString = BannerizeHelper.bannerize(
            getString(R.string.taltelin_pay_benefit_1),
            banner
        )
        binding.benefitText1.text = bannerizedString
    }

    private fun registerListeners() {
        // This is paired with unregisterListeners in onDestroyView, so the listener lives only as
        // long as the view. Re-creating the view therefore never stacks duplicate listeners.
        findNavController().addOnDestinationChangedListener(destinationChangedListener)

        binding.taltelinPayBottomToolbarButton.setOnClickListener {
            paymentAnalyticsWrapper.sendAnalyticsForOverviewButton()
            taltelinPayBenefitsViewModel.onStartOnboardingClicked()
        }

        binding.termsOfService.setOnClickListener {
            // The terms URL goes through Adobe's Visitor.appendToURL and is then opened by
            // whichever app handles ACTION_VIEW.
            val termsAndConditionsUrl = Visitor.appendToURL(
                getString(R.string.url_terms_and_conditions)
            )
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(termsAndConditionsUrl)
                )
            )
        }
    }

    private fun unregisterListeners() {
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
    }

    private fun registerObservers() {
        // Observing with viewLifecycleOwner ties delivery to the view, so no event reaches a
        // destroyed binding.
        taltelinPayBenefitsViewModel.permissionCheckState.observe(viewLifecycleOwner) {
            when (it.get() as? TaltelinPayEnrollmentStateCheck) {
                // Event already handled
                null -> {}
                TaltelinPayEnrollmentStateCheck.REQUIRE_LOYALTY -> {
                    navigateToLoyalty()
                }
                else -> {
                    findNavController().navigate(
                        TaltelinPayBenefitsFragmentDirections.nextAction()
                    )
                }
            }
        }
    }

    private fun navigateToLoyalty() {
        val activity: FragmentActivity = requireActivity()
        // The result comes back through onActivityResult, where it is matched on
        // LOYALTY_REQUEST_CODE.
        startActivityForResult(
            ChooseDestinyActivity.buildChooseDestinyActivity(activity),
            LOYALTY_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored here.
        if (requestCode == LOYALTY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                findNavController().navigate(TaltelinPayBenefitsFragmentDirections.nextAction())
            } else {
                // A cancelled or failed loyalty step finishes the whole host activity, not just
                // this fragment, which ends the flow.
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterListeners()
    }

    /**
     * This is declared as a property so the same instance is passed to both add and remove; a new
     * lambda would not be removed. Destinations other than the help screen are ignored.
     */
    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, dest, _ ->
        when (dest.id) {
            R.id.action_help_dest -> taltelinPayBenefitsViewModel.onNavigateToTaltelinPayHelp()
            else -> {}
        }
    }

    companion object {
        const val FRAGMENT_TAG = "TaltelinPayBenefitsFragment"

        /**
         * This number must differ from every other request code this fragment uses, or
         * onActivityResult would mistake those results for the loyalty result.
         */
        const val LOYALTY_REQUEST_CODE = 1001
    }
}
