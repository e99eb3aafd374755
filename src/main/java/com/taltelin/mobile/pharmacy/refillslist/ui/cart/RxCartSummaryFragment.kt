/*
 * Shows the refills held by the injected presenter as the retail Rx cart, with their count and a
 * currency total, and hands removals back to the presenter. The fragment registers itself with the
 * presenter in onCreate. Every redraw goes through showCart, which reads the presenter's current
 * list, so it runs once when the view is built and again after each removal. Checkout starts the
 * retail order summary activity, and back finishes the host activity. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.taltelin.mobile.pharmacy.refillslist.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltelin.mobile.cart.ui.CheckoutAlertFragment
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil
import com.taltelin.mobile.databinding.PharmacyRefillsCartSummaryBinding
import com.taltelin.mobile.fragments.common.AbstractFragment
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem
import com.taltelin.mobile.pharmacy.refillslist.RefillsOrderSummaryRetailActivity
import com.taltelin.mobile.pharmacy.refillslist.ui.adapter.RxCartAdapter
import com.taltelin.mobile.ui.util.setSafeOnClickListener
import java.text.NumberFormat
import javax.inject.Inject

/**
 * The Rx cart: lists the refills added to the cart, lets the user remove them and goes on to the
 * pickup step of the checkout.
 */
class RxCartSummaryFragment : AbstractFragment(), RxCartSummaryContract.View, RxCartAdapter.OnItemClickListener {

    @Inject
    lateinit var presenter: RxCartSummaryContract.Presenter

    @Inject
    lateinit var checkoutAlertUtil: CheckoutAlertUtil

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated. Its remove clicks arrive in onRemoveIconClick.
     */
    private val adapter = RxCartAdapter(this)

    private var _binding: PharmacyRefillsCartSummaryBinding? = null
    /**
     * Throws if read outside the view lifecycle, while _binding is null.
     */
    private val binding: PharmacyRefillsCartSummaryBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // Only on a fresh start, so recreating the fragment from saved state does not resend the
        // start event.
        if (savedInstanceState == null) {
            presenter.sendStartAnalyticsEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PharmacyRefillsCartSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rxCartSummaryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.rxCartSummaryRecyclerView.adapter = adapter
        binding.pharmacyRefillsCartFooterLayout.pharmacyCheckoutBtn.setSafeOnClickListener {
            startActivity(RefillsOrderSummaryRetailActivity.buildIntent(requireActivity()))
        }
        binding.pharmacyRefillsCartFooterLayout.pharmacyBackToRefillsBtn.setSafeOnClickListener {
            requireActivity().finish()
        }
        // Added only on first creation, because the child fragment manager restores it later.
        // Skipped entirely while the checkout alert toggle is off.
        if (savedInstanceState == null && checkoutAlertUtil.isCheckoutAlertToggleEnabled()) {
            childFragmentManager.beginTransaction()
                .replace(
                    binding.checkoutAlertFragment.id,
                    CheckoutAlertFragment.checkoutAlertBuilder(false),
                    CheckoutAlertFragment.CHECKOUT_ALERT_TAG
                )
                .commit()
        }
        showCart()
    }

    override fun onRemoveIconClick(position: Int) {
        // A position with no item returns here without touching the presenter or the view.
        val refill = adapter.getItem(position) ?: return
        // Casts the host, so this fragment needs a BasePharmacyFragmentActivity host or the cast
        // throws.
        val repo = (requireActivity() as BasePharmacyFragmentActivity).pharmacyUserRepo
        presenter.removeIconHasBeenSelected(requireActivity(), repo, refill)
        // Redraws from the presenter's list after the removal instead of editing the adapter
        // directly.
        showCart()
    }

    /**
     * Shows the refills in the cart with their count and estimated total, or the empty cart.
     */
    private fun showCart() {
        val refills = presenter.getRefillsAddedToCart()
        adapter.showSortedRefills(refills)
        binding.pharmacyRxCartItemsNum.text = RefillCartItem.constructItemsInCartMsg(requireContext(), refills.size)
        // Sums patientPay over the cart and formats it as currency for the default locale. For
        // example, refills paying 4 and 6 show 10, and an empty cart shows zero.
        binding.pharmacyRefillsCartFooterLayout.pharmacyRxCartTotalPrice.text =
            NumberFormat.getCurrencyInstance().format(refills.sumOf { it.patientPay })
        // An empty cart shows the empty container in place of the checkout one and disables
        // checkout.
        binding.pharmacyRxEmptyCartContainer.visibility = if (refills.isEmpty()) View.VISIBLE else View.GONE
        binding.pharmacyRxCartCheckoutContainer.visibility = if (refills.isEmpty()) View.GONE else View.VISIBLE
        binding.pharmacyRefillsCartFooterLayout.pharmacyCheckoutBtn.isEnabled = refills.isNotEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept while the fragment itself lives on.
        _binding = null
    }

    companion object {
        const val TAG = "RxCartSummaryFragment"

        @JvmStatic
        fun buildFragment(): RxCartSummaryFragment = RxCartSummaryFragment()
    }
}
