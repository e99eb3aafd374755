/*
 * Shows a loyalty card's details (card number, alternate ID, cardholder name and address), read
 * from a view model shared with the hosting activity. onViewCreated makes three field rows
 * tappable: a tap asks the view model to switch to an edit screen and fires a navigate analytics
 * event. It then starts observing profile data, and each emission fans out to per-field setters
 * that route through updateFieldState to style placeholder and filled fields. onCreate fires the
 * page-view analytics, while onResume tells the view model the details screen is active and sets
 * the app bar title.
 */
package com.taltelin.mobile.loyalty.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.store.model.Address
import com.taltelin.mobile.util.app.FormatUtil
import javax.inject.Inject

class BannerLoyaltyCardDetailsFragment : AbstractFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other fragments reached through switchScreen see the same
     * instance and data. viewModelFactory is lateinit and must be injected before this is first
     * read, or access throws UninitializedPropertyAccessException.
     */
    private val viewModel: BannerLoyaltyCardViewModel by activityViewModels { viewModelFactory }

    companion object {
        const val TAG = "BannerLoyaltyCardDetailsFragment"
        const val ANALYTICS_CARD_HOLDER_NAME = "cardholder name"
        const val ANALYTICS_CARD_HOLDER_ADDRESS = "cardholder address"
        const val ANALYTICS_ALT_ID = "alternate id"

        /**
         * Takes no arguments because all displayed state comes from the shared view model.
         */
        fun build(): BannerLoyaltyCardDetailsFragment {
            return BannerLoyaltyCardDetailsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scenario = InitAppScenario(
            pageName = AnalyticsPageName.Account.PlusCardDetails
        )
        // Placed in onCreate rather than onResume, so the page view fires once per fragment
        // creation, not on every return to the screen.
        viewModel.firePageViewAnalyticsScenario(scenario)
    }

    private fun observeAllData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view does not collect duplicate observers. A null emission is skipped by
        // ?.apply and leaves the previous field values showing.
        viewModel.getLoyaltyCardProfileData().observe(viewLifecycleOwner, Observer { profileData ->
            profileData?.apply {
                setCardNumber(loyaltyCardNumber)
                updateAltIds(alternateID)
                updateName(loyaltyCardHolderName)
                // The spoken description comes from the structured Address, while the visible text
                // comes from the preformatted string. A null Address leaves any earlier
                // description unchanged.
                updateAddressContentDescription(loyaltyCardHolderAddress)
                updateAddress(loyaltyCardHolderAddressString)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.banner_loyalty_card_details_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.alternate_id_field)
            .setOnClickListener {
                viewModel.switchScreen(BannerLoyaltyCardView.EditAltId)
                viewModel.fireNavigateAnalyticsScenario(
                    pageName = AnalyticsPageName.Account.PlusCardDetails,
                    componentName = ComponentName.PlusCard,
                    usageContext = UsageContext.Custom(ANALYTICS_ALT_ID)
                )
            }
        requireView().findViewById<ConstraintLayout>(R.id.loyalty_card_holder_name_field)
            .setOnClickListener {
                viewModel.switchScreen(BannerLoyaltyCardView.Name)
                viewModel.fireNavigateAnalyticsScenario(
                    pageName = AnalyticsPageName.Account.PlusCardDetails,
                    componentName = ComponentName.PlusCard,
                    usageContext = UsageContext.Custom(ANALYTICS_CARD_HOLDER_NAME)
                )
            }
        requireView().findViewById<ConstraintLayout>(R.id.loyalty_card_holder_address_field)
            .setOnClickListener {
                viewModel.switchScreen(BannerLoyaltyCardView.Address)
                viewModel.fireNavigateAnalyticsScenario(
                    pageName = AnalyticsPageName.Account.PlusCardDetails,
                    componentName = ComponentName.PlusCard,
                    usageContext = UsageContext.Custom(ANALYTICS_CARD_HOLDER_ADDRESS)
                )
            }
        // Runs here because viewLifecycleOwner is only available once the view exists.
        observeAllData()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including when the user comes back from an edit screen.
        viewModel.startLoyaltyCardDetailsFragment()
        viewModel.setAppBarTitle(R.string.loyalty_card_details)
    }

    private fun setCardNumber(cardNumber: String?) {
        if (cardNumber != null) {
            requireView().findViewById<TextView>(R.id.card_number_tv).text = cardNumber
            // The accessibility description is only set for a non-null number. The else branch
            // clears the text but keeps any earlier description.
            requireView().findViewById<TextView>(R.id.card_number_tv).contentDescription =
                FormatUtil.formatNumberForAccessibility(cardNumber)
        } else {
            requireView().findViewById<TextView>(R.id.card_number_tv).text = ""
        }
    }

    private fun updateName(profileName: String?) {
        // Blank names count as missing. For example, "  " shows the no-name placeholder in
        // placeholder styling.
        if (!profileName.isNullOrEmpty() && !profileName.isBlank()) {
            updateFieldState(
                false,
                profileName,
                requireView().findViewById(R.id.loyalty_card_holder_name_tv),
                requireView().findViewById(R.id.add_edit_name_icon)
            )
        } else {
            updateFieldState(
                true,
                getString(R.string.no_name_specified),
                requireView().findViewById(R.id.loyalty_card_holder_name_tv),
                requireView().findViewById(R.id.add_edit_name_icon)
            )
        }
    }

    private fun updateAltIds(altIDString: String?) {
        if (altIDString != null) {
            // newText always equals altIDString, so an empty ID "" still takes the filled branch:
            // blank text with the edit icon.
            var newText =
                ""
            newText += altIDString
            updateFieldState(
                false,
                newText,
                requireView().findViewById(R.id.alternate_id_tv),
                requireView().findViewById(R.id.add_edit_alt_id_icon)
            )

            requireView().findViewById<TextView>(R.id.alternate_id_tv).contentDescription =
                FormatUtil.formatNumberForAccessibility(newText)
        } else {
            updateFieldState(
                true,
                getString(R.string.no_alt_id_specified),
                requireView().findViewById(R.id.alternate_id_tv),
                requireView().findViewById(R.id.add_edit_alt_id_icon)
            )
        }
    }

    private fun updateAddressContentDescription(address: Address?) {
        address?.let {
            requireView().findViewById<TextView>(R.id.loyalty_card_holder_address_tv)
                .contentDescription =
                FormatUtil.formatStoreAddressForAccessibility(it)
        }
    }

    private fun updateAddress(address: String?) {
        // Only null selects the placeholder. An empty string is shown as a filled value.
        if (address != null) {
            updateFieldState(
                false,
                address,
                requireView().findViewById(R.id.loyalty_card_holder_address_tv),
                requireView().findViewById(R.id.open_external_address_icon)
            )
        } else {
            updateFieldState(
                true,
                getString(R.string.no_address_specified),
                requireView().findViewById(R.id.loyalty_card_holder_address_tv),
                requireView().findViewById(R.id.open_external_address_icon)
            )
        }
    }

    /**
     * isEmpty picks the styling. When true, the label gets the disabled ink colour, italic text
     * and the plus icon. When false, it gets the default ink colour, normal text and the edit
     * icon. For example, a null address gives the italic placeholder with a plus icon.
     */
    private fun updateFieldState(
        isEmpty: Boolean,
        fieldString: String?,
        labelTV: TextView,
        addEditIV: ImageView
    ) {
        labelTV.text = fieldString
        labelTV.apply {
            // Colour attributes are resolved against the label's own themed context.
            context.run {
                setTextColor(
                    when {
                        isEmpty -> resolveColorAttribute(com.taltelin.mobile.loyalty.R.attr.inkDisabled)
                        else -> resolveColorAttribute(com.taltelin.mobile.loyalty.R.attr.inkDefault)
                    }
                )
            }
            // Passing a null typeface applies the style to the default font family.
            setTypeface(null, if (isEmpty) Typeface.ITALIC else Typeface.NORMAL)
        }
        addEditIV.setImageResource(
            when {
                // The address field passes open_external_address_icon, so the same plus/edit image
                // swap also replaces that icon.
                isEmpty -> com.taltelin.mobile.loyalty.R.drawable.kds_icons_plus
                else -> com.taltelin.mobile.loyalty.R.drawable.kds_icons_edit
            }
        )
    }
}
