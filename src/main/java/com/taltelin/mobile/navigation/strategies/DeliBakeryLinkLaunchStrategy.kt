/*
 * Builds the deli and bakery web address that the custom-tab base class opens. The path is
 * /m/preorder for the FREDMEYER banner and /m/orderonline for any other banner. Store parameters
 * are appended only when the user is signed in, has a preferred store of this banner, and the
 * active profile has both a division number and a store number.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import com.taltelin.mobile.banner.Banners
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.store.StoreManagerComponent
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.CustomTabLaunchStrategy
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

class DeliBakeryLinkLaunchStrategy @Inject constructor(
    context: Context,
    private val taltelinBanner: TaltelinBanner,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val storeManagerComponent: StoreManagerComponent,
    private val customerProfileRepository: CustomerProfileRepository
) : CustomTabLaunchStrategy(context) {

    override fun buildUrl(it: NavItem): String {
        val preOrderPath = if (taltelinBanner == Banners.FREDMEYER) {
            "/m/preorder"
        } else {
            "/m/orderonline"
        }
        // Stays empty unless every check below passes, so the address then ends at the cid
        // parameter.
        var bannerQuery = ""
        if (userManagerComponent.isAuthenticated) {
            storeManagerComponent.getPreferredStore()?.let { store ->
                bannerQuery = if (store.banner == taltelinBanner.bannerKey) {
                    // This is a blocking read, so it runs on whichever thread builds the address.
                    val activeProfile = customerProfileRepository.getActiveProfileBlocking()
                    val divisionNumber = activeProfile?.preferredDivisionNumber
                    val storeNumber = activeProfile?.preferredStoreNumber
                    if (divisionNumber != null && storeNumber != null) {
                        // The leading empty string makes this text concatenation rather than
                        // addition: a division of 7 and a store of 42 give "742", not 49.
                        val divisionAndStore = "" + divisionNumber + storeNumber
                        "&banner=${taltelinBanner.bannerKey}&physicalStoreId=$divisionAndStore"
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }
        return "https://www.${taltelinBanner.bannerUrl}$preOrderPath?cid=mobile_morelinks_delibakery$bannerQuery"
    }
}
