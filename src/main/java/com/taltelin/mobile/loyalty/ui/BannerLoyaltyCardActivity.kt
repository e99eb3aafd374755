package com.taltelin.mobile.loyalty.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.barcode.encode.BarcodeEncoder
import com.taltelin.mobile.databinding.BannerLoyaltyCardActivityBinding
import com.taltelin.mobile.ui.dialog.ProgressDialogFragment
import com.taltelin.mobile.ui.navigation.ViewBindingNavigationActivity
import javax.inject.Inject

/**
 * Shows the customer's loyalty card (barcode and how it works), its details and the alternate id
 * screens, swapped as the shared view model's screen changes.
 */
class BannerLoyaltyCardActivity :
    ViewBindingNavigationActivity<BannerLoyaltyCardActivityBinding>(BannerLoyaltyCardActivityBinding::inflate) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: BannerLoyaltyCardViewModel by viewModels { viewModelFactory }

    private var progressDialog: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getAppBarTitle().observe(this) { title -> title?.let { setTitle(it) } }
        // A null message hides the progress dialog; any other message shows it.
        viewModel.getShowProgressDialogsLiveData().observe(this) { message ->
            (progressDialog ?: supportFragmentManager.findFragmentByTag("ProgressDialog") as? ProgressDialogFragment)
                ?.dismiss()
            progressDialog = message?.let {
                ProgressDialogFragment.buildProgressDialogFragment(it, true)
                    .also { dialog -> dialog.show(supportFragmentManager, "ProgressDialog") }
            }
        }
        viewModel.getLoyaltyCardView().observe(this) { view ->
            when (view) {
                BannerLoyaltyCardView.Initial ->
                    swap(BannerLoyaltyCardFragment.build(), BannerLoyaltyCardFragment.TAG, false)
                BannerLoyaltyCardView.Details,
                BannerLoyaltyCardView.Name,
                BannerLoyaltyCardView.Address ->
                    swap(BannerLoyaltyCardDetailsFragment.build(), BannerLoyaltyCardDetailsFragment.TAG, true)
                BannerLoyaltyCardView.EditAltId -> swap(EditAltIdFragment(), EditAltIdFragment.TAG, true)
                BannerLoyaltyCardView.AddAltId -> swap(AddAltIdFragment(), AddAltIdFragment.TAG, true)
                null -> Unit
            }
        }
        // The number printed under the barcode: the one the intent draws, else the profile's card.
        viewModel.setBarCodeContents(intent.getStringExtra(BarcodeEncoder.DATA) ?: viewModel.getLoyaltyCardNumber())
        if (savedInstanceState == null) {
            viewModel.switchScreen(BannerLoyaltyCardView.Initial)
        }
    }

    /**
     * Screens reached from the card go on the back stack; a screen already shown is not added
     * again.
     */
    private fun swap(fragment: Fragment, tag: String, addToBackStack: Boolean) {
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction()
            .replace(binding.bannerLoyaltyCardContent.id, fragment, tag)
            .apply { if (addToBackStack) addToBackStack(tag) }
            .commit()
    }

    companion object {
        private const val EAN_13_LENGTH = 13
        private const val UPC_A_LENGTH = 12

        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, BannerLoyaltyCardActivity::class.java)

        /** banner://mycard/mycard opens the card. */
        fun buildDeepLinkIntent(
            context: Context,
            identifier: String,
            parameterValues: Map<String, String>,
            sourceIntent: Intent
        ): Intent = buildIntent(context)

        /**
         * The card number rides along as the barcode to draw: 13 digits as EAN-13, 12 as UPC-A,
         * anything else as Code 128.
         */
        @JvmStatic
        fun buildIntent(context: Context, loyaltyCardNumber: String): Intent =
            buildIntent(context)
                .putExtra(BarcodeEncoder.DATA, loyaltyCardNumber)
                .putExtra(
                    BarcodeEncoder.FORMAT,
                    when (loyaltyCardNumber.length) {
                        EAN_13_LENGTH -> "EAN_13"
                        UPC_A_LENGTH -> "UPC_A"
                        else -> "CODE_128"
                    }
                )
    }
}
