/*
 * Hosts the checkout: CheckoutViewModel picks the step, and each CheckoutStepData it publishes
 * makes showStep swap the matching fragment into contentContainer and set the title, bottom bar
 * and button. Smaller LiveData streams each change a single view. The checkout button and the back
 * press are the only inputs sent back, through checkoutButtonClicked and previousStep. HOME and
 * CART close the activity instead of showing a fragment, and an order to modify is handed to the
 * view model only on first creation.
 */
package com.taltelin.mobile.checkout.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.taltelin.mobile.alayer.address.Location
import com.taltelin.mobile.checkout.ui.cartreview.CartReviewFragment
import com.taltelin.mobile.checkout.ui.itemfallout.ItemFalloutFragment
import com.taltelin.mobile.checkout.ui.ordercomplete.OrderCompleteFragment
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderFragment
import com.taltelin.mobile.checkout.ui.pricechange.CheckoutPriceChangeFragment
import com.taltelin.mobile.checkout.ui.schedule.SchedulingFragment
import com.taltelin.mobile.checkoutprovider.createorder.CheckoutItem
import com.taltelin.mobile.databinding.NewCheckoutBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.ui.ViewBindingActivity
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The checkout: shows the fragment of the current checkout step, with the step's title and the
 * bottom bar's total and checkout button, which moves the checkout on.
 */
class NewCheckoutActivity : ViewBindingActivity<NewCheckoutBinding>(NewCheckoutBinding::inflate) {

    /** A step fragment that handles the back press itself; true when it consumed it. */
    interface OnBackPressListener {
        /**
         * Return true when the fragment consumed the press; false, or a fragment without this
         * interface, lets the activity call previousStep.
         */
        fun onBackPressed(): Boolean
    }

    /** An order already placed whose changes are checked out again. */
    @Parcelize
    data class OrderToBeModified(
        val orderId: String,
        val modalityType: ModalityType,
        val storeDetails: StoreDetails,
        val destinationLocation: Location?,
        val originalCart: List<CheckoutItem>
    ) : Parcelable

    /**
     * putExtras runs before putExtra, so if checkoutDetails carries its own
     * EXTRA_ORDER_TO_BE_MODIFIED, orderDetails replaces it.
     */
    companion object {
        const val EXTRA_ORDER_TO_BE_MODIFIED = "EXTRA_ORDER_TO_BE_MODIFIED"

        /** The fulfillment type to check out; without it, the active one. */
        const val EXTRA_MODALITY_TYPE = "EXTRA_MODALITY_TYPE"

        /** The checkout of a placed order's changes; [checkoutDetails] are extras passed on as they are. */
        fun buildCheckoutActivityFromModifyOrderFlow(
            context: Context,
            checkoutDetails: Bundle?,
            orderDetails: OrderToBeModified
        ): Intent = Intent(context, NewCheckoutActivity::class.java)
            .apply { checkoutDetails?.let(::putExtras) }
            .putExtra(EXTRA_ORDER_TO_BE_MODIFIED, orderDetails)
    }

    /**
     * Has to be set before viewModel is first read in onCreate, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first read with no locking, as every read shown comes from this activity's
     * callbacks; after a configuration change the provider returns the CheckoutViewModel already
     * in the activity's store.
     */
    private val viewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[CheckoutViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarCheckout.toolbar)
        binding.checkoutButton.setOnClickListener { viewModel.checkoutButtonClicked() }
        // A step emission sets title, bottom bar, total container and button text together; the
        // single-view observers below can later change one of these, so each view keeps whichever
        // value arrived last.
        viewModel.checkoutStepDataLD.observe(this) { showStep(it) }
        viewModel.enableCheckoutButton.observe(this) { binding.checkoutButton.isEnabled = it }
        viewModel.showOrHideBottomBar.observe(this) { binding.checkoutBottomBar.isVisible = it }
        viewModel.changeTitleText.observe(this) { title = it?.asString(this) }
        viewModel.checkoutButtonText.observe(this) { binding.checkoutButton.text = it.asString(this) }
        // Only a Total shows the container and HideTotal hides it; the amount itself is not
        // written to a view here.
        viewModel.totalsState.observe(this) { total ->
            binding.checkoutEstimatedTotalContainer.isVisible = total is CheckoutTotal.Total
        }
        // getSerializableExtra gives null when the extra is missing, and the safe cast also turns
        // a value of another type into null.
        @Suppress("DEPRECATION")
        viewModel.initViewModel(null, null, intent.getSerializableExtra(EXTRA_MODALITY_TYPE) as? ModalityType)
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<OrderToBeModified>(EXTRA_ORDER_TO_BE_MODIFIED)?.let {
            // Runs only on first creation; on recreation the store hands back the same view model
            // rather than the order being applied again.
            if (savedInstanceState == null) viewModel.updateClickListCheckoutForModifyOrder(it)
        }
    }

    /**
     * Each call builds a new fragment instance, even when the step is the one already shown.
     */
    private fun showStep(data: CheckoutViewModel.CheckoutStepData) {
        title = data.titleText
        binding.checkoutBottomBar.isVisible = data.showBottomBar
        binding.checkoutEstimatedTotalContainer.isVisible = data.showTotalText
        binding.checkoutButton.text = data.checkoutButtonText
        binding.stepContainer.isVisible = data.showProgressBar
        val fragment: Fragment = when (data.checkoutStep) {
            CheckoutStep.SCHEDULING -> SchedulingFragment.build()
            CheckoutStep.CART_REVIEW -> CartReviewFragment()
            CheckoutStep.PRICE_CHANGE -> CheckoutPriceChangeFragment.build()
            CheckoutStep.PLACE_ORDER -> PlaceOrderFragment.build()
            CheckoutStep.ORDER_COMPLETE -> OrderCompleteFragment.build()
            CheckoutStep.ITEM_FALLOUT -> ItemFalloutFragment()
            // These steps leave the flow: finish and return skip the transaction, so the previous
            // step's fragment stays until the activity closes.
            CheckoutStep.HOME, CheckoutStep.CART -> {
                finish()
                return
            }
        }
        // replace drops whatever fragment is in contentContainer and tags the new one with the
        // step name, such as PLACE_ORDER; no back stack entry is added, so stepping back is left
        // to the view model in onBackPressed.
        supportFragmentManager.beginTransaction()
            .replace(binding.contentContainer.id, fragment, data.checkoutStep.name)
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the fragment in contentContainer is asked; a missing fragment, or a false answer,
        // counts as not consumed.
        val current = supportFragmentManager.findFragmentById(binding.contentContainer.id)
        if ((current as? OnBackPressListener)?.onBackPressed() == true) return
        viewModel.previousStep()
    }
}
