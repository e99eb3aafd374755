/*
 * Shows the gift card menu. The balance entry opens GiftCardBalanceActivity. The buy,
 * other-retailer and activation entries are shown or hidden by flags and open their URLs in
 * whatever app handles a view intent. The texts, flags and URLs all come from the view model.
 */
package com.taltelin.mobile.giftcard.buyandmanage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.R
import com.taltelin.mobile.databinding.BuyManageGiftCardsBinding
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity
import com.taltelin.mobile.giftcard.balance.GiftCardBalanceActivity
import com.taltelin.mobile.giftcard.model.BuyAndManageGiftCardsViewModel
import javax.inject.Inject

/**
 * The gift card menu: check a card's balance, and, where the banner offers them, buy the banner's
 * or other retailers' gift cards and activate a card (web pages).
 */
class BuyAndManageGiftCardsActivity : AbstractFragmentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created on its first read, in onCreate, with the injected factory, so the
     * factory has to be set by then.
     */
    private val viewModel: BuyAndManageGiftCardsViewModel by viewModels { viewModelFactory }

    private lateinit var binding: BuyManageGiftCardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BuyManageGiftCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.side_menu_buy_manage_gift_cards)

        binding.buyManageCardBalance.text = viewModel.bannerizedCardBalanceText
        binding.buyManageCardBalance.setOnClickListener {
            startActivity(GiftCardBalanceActivity.buildIntent(this))
        }

        binding.buyManageBuyBannerCards.text = viewModel.bannerizedBuyBannerGiftCardsText
        showLink(binding.buyManageBuyBannerCards, viewModel.isBannerGiftCardEnabled, viewModel.bannerGiftCartUrl)
        // The divider under the banner cards entry copies that entry's visibility, so it
        // disappears along with the entry.
        binding.buyManageBuyBannerCardsRule.visibility = binding.buyManageBuyBannerCards.visibility
        showLink(binding.buyManageBuyRetailerCards, viewModel.isRetailerGiftCardEnabled, viewModel.retailerGiftCardUrl)
        showLink(binding.buyManageBuyActivateCards, viewModel.isGiftCardActivationEnabled, viewModel.giftCardActivationUrl)
    }

    /**
     * Hidden entries still get a listener, but a GONE view cannot be tapped.
     */
    private fun showLink(view: View, enabled: Boolean, url: String) {
        view.visibility = if (enabled) View.VISIBLE else View.GONE
        view.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }
}
