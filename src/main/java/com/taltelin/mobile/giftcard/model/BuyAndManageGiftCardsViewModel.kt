/*
 * Supplies the buy-and-manage gift card screen with three link URLs from BannerCardsUtil, an
 * enabled flag for each URL, and two labels bannerized for the injected banner. Every property is
 * a getter that is recomputed on each read, so each flag fetches its URL again rather than caching
 * it.
 */
package com.taltelin.mobile.giftcard.model

import android.content.Context
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.wallet.util.BannerCardsUtil
import javax.inject.Inject

class BuyAndManageGiftCardsViewModel @Inject constructor(
    private val context: Context,
    private val bannerCardsUtil: BannerCardsUtil,
    private val banner: TaltelinBanner
) : ViewModel() {

    val bannerGiftCartUrl: String
        get() = bannerCardsUtil.getBannerGiftCardUrl()

    /**
     * A URL that is empty or only whitespace counts as disabled, and the two flags below follow
     * the same rule.
     */
    val isBannerGiftCardEnabled: Boolean
        get() = !bannerGiftCartUrl.isBlank()

    val retailerGiftCardUrl: String
        get() = bannerCardsUtil.getRetailerGiftCardUrl()

    val isRetailerGiftCardEnabled: Boolean
        get() = !retailerGiftCardUrl.isBlank()

    val giftCardActivationUrl: String
        get() = bannerCardsUtil.getGiftCardActivationUrl()

    val isGiftCardActivationEnabled: Boolean
        get() = !giftCardActivationUrl.isBlank()

    val bannerizedCardBalanceText: String
        get() = BannerizeHelper.bannerize(context.getString(R.string.buy_manage_check_balance), banner)

    val bannerizedBuyBannerGiftCardsText: String
        get() = BannerizeHelper.bannerize(context.getString(R.string.buy_manage_buy_banner_cards), banner)
}
