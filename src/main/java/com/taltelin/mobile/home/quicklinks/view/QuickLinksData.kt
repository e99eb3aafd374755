/*
 * Builds the ordered list of home quick link cards fresh on each getQuickLinks call, reading the
 * store-feature switch, the Taltelin Pay bootstrap feature, whether the user is new to Taltelin
 * Pay and one experiment variant. Nothing is cached, so a later call reflects changed store or
 * experiment state.
 */
package com.taltelin.mobile.home.quicklinks.view

import com.taltelin.mobile.R
import com.taltelin.mobile.abacus.Variant
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.krogerabacus.AbacusExperiment
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

/**
 * Builds the list of home quick links for the current store, features and experiments.
 */
class QuickLinksData @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    private val quickLinksTaltelinPayUser: QuickLinksTaltelinPayUser,
    private val lafSelectors: LAFSelectors,
    private val abacusClient: Abacus
) {

    fun getQuickLinks(): List<QuickLink> {
        // Negated once here: true means the store-based links (Taltelin Pay, fuel rewards) may
        // show.
        val storeBased = !lafSelectors.hideStoreBasedFeatures()
        val quickLinks = mutableListOf<QuickLink>()
        // Taltelin Pay needs both the store-based features and its bootstrap feature; turning off
        // either one drops the card.
        if (storeBased &&
            configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY)
        ) {
            // Only the details line depends on whether the user is new to Taltelin Pay; the title
            // and icon stay the same.
            quickLinks.add(
                QuickLink(
                    id = QuickLinkId.TALTELIN_PAY,
                    title = R.string.home5_quick_link_taltelin_pay,
                    details = if (quickLinksTaltelinPayUser.isNewTaltelinPayUser) {
                        R.string.home5_quick_link_taltelin_pay_new_user
                    } else {
                        R.string.home5_quick_link_taltelin_pay_details
                    },
                    icon = R.drawable.kds_icons_credit_card
                )
            )
        }
        // Past purchases is added with no condition, so the returned list is never empty.
        quickLinks.add(
            QuickLink(
                id = QuickLinkId.PAST_PURCHASES,
                title = R.string.home5_quick_link_past_purchases,
                details = R.string.home5_quick_link_past_purchases_details,
                icon = R.drawable.kds_icons_purchase_history
            )
        )
        if (storeBased) {
            quickLinks.add(
                QuickLink(
                    id = QuickLinkId.FUEL_REWARDS,
                    title = R.string.home5_quick_link_fuel_rewards,
                    details = R.string.home5_quick_link_fuel_rewards_details,
                    icon = R.drawable.kds_icons_fuel
                )
            )
        }
        // Only variant B of the order-ahead experiment adds store ordering; any other variant
        // leaves it out.
        if (abacusClient.getVariant(
                AbacusExperiment.ORDER_AHEAD_QUICK_LINK_EXPERIMENT,
                BootstrapFeatureWrapper.BootstrapFeature.INSTORE_ORDER_AHEAD
            ) == Variant.B
        ) {
            quickLinks.add(
                QuickLink(
                    id = QuickLinkId.STORE_ORDERING,
                    title = R.string.home5_quick_link_store_ordering,
                    details = R.string.home5_quick_link_store_ordering_details,
                    icon = R.drawable.kds_icons_store
                )
            )
        }
        // The order follows the adds. With store features hidden and the experiment not in B, the
        // list holds past purchases only. With everything on, it holds four links.
        return quickLinks
    }
}
