/*
 * Shows flash sale products in a bottom sheet and adds a tapped product to the cart through
 * CartListViewModel. onCreate reads the cart tab from the arguments, starts the view model with it
 * and requests the flash sale list; onCreateView inflates the sheet under a bottom dialog theme;
 * onViewCreated then styles the toolbar, feeds flashSaleItemsLiveData into the adapter and wires
 * the close button. When a row's add button is tapped, the adapter calls addFlashSaleItemToCart
 * here, which reports the event and adds the item via the view model, while the adapter removes
 * the row itself. The view model and adapter are lazy, so they are first built once the injected
 * fields must already be set.
 */
package com.taltelin.mobile.cart.ui.flashsale

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.extensions.getColorCompat
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.util.isNightMode
import com.taltelin.mobile.R
import com.taltelin.mobile.cart.ui.items.CartListViewModel
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.ui.dialog.AbstractBottomSheetDialogFragment
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import javax.inject.Inject

/**
 * BottomSheetDialogFragment that handles display of Flash sale items
 */
class FlashSaleBottomSheetFragment : AbstractBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var abacus: Abacus

    /**
     * Built on first use in onCreate; reading it before viewModelFactory is injected throws,
     * because the factory is lateinit.
     */
    private val cartListViewModel: CartListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CartListViewModel::class.java)
    }

    private val flashSaleAdapter: FlashSaleAdapter by lazy {
        // First built in setupRecyclerView, after start has received the tab; a tab with no
        // modality falls back to DELIVERY.
        FlashSaleAdapter(
            taltelinContext,
            cartListViewModel.getCurrentCartTabType().toModalityType()
                ?: ModalityType.DELIVERY,
            cartListViewModel.hideStoreBasedFeatures(),
            { cartProduct: CartProduct, position: Int ->
                addFlashSaleItemToCart(cartProduct, position)
            },
            abacus
        )
    }

    /**
     * Set in onCreate from the arguments that newInstance stores, so a fragment restored by the
     * system gets it back; a fragment created any other way throws there.
     */
    private lateinit var cartTabType: CartTabType

    private lateinit var closeButton: Button

    private lateinit var flashSalesToolbar: Toolbar

    private lateinit var flashSalesRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing, and valueOf throws if the stored string is not the
        // name of a CartTabType constant.
        cartTabType = CartTabType.valueOf(requireNotNull(arguments?.getString(ARG_CART_TAB_TYPE)) { "FlashSaleBottomSheetFragment needs a tab" })
        cartListViewModel.start(cartTabType)
        // The list is requested before any view exists; the results reach the adapter only through
        // the observer set up in setupRecyclerView.
        cartListViewModel.getFlashSaleItemList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wraps the activity in the bottom dialog theme, so views inflated through localInflater
        // take that theme and not the activity's.
        val contextThemeWrapper = ContextThemeWrapper(
            activity,
            com.taltelin.mobile.cart.R.style.Theme_Buckyball_BottomDialogTheme
        )
        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        // Not attached to the container here, because the dialog adds the returned root view
        // itself.
        val rootView: View = localInflater.inflate(
            R.layout.bottomsheet_flash_sale, container, false
        )

        closeButton = rootView.findViewById(R.id.close_button)
        flashSalesRecyclerView = rootView.findViewById(R.id.flash_sale_recycler_view)
        flashSalesToolbar = rootView.findViewById(R.id.flashSalesToolbar)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupActions()
    }

    @Suppress("MagicNumber")
    private fun setupToolbar() {
        // In night mode the color comes from the theme's appBarBackground attribute; otherwise it
        // is the fixed colorPrimary resource.
        val color = if (flashSalesToolbar.context.isNightMode()) {
            flashSalesToolbar.context.resolveColorAttribute(
                com.taltelin.mobile.cart.R.attr.appBarBackground
            )
        } else {
            flashSalesToolbar.context.getColorCompat(com.taltelin.mobile.cart.R.color.colorPrimary)
        }

        flashSalesToolbar.setBackgroundColor(color)
        flashSalesToolbar.title = getString(R.string.flash_sales)
        // The title doubles as the content description, so accessibility services read the same
        // text.
        flashSalesToolbar.contentDescription = getString(R.string.flash_sales)
    }

    private fun setupRecyclerView() {
        // Each emission replaces the adapter's items; a null value keeps the rows already shown.
        cartListViewModel.flashSaleItemsLiveData.observe(this) {
            flashSaleAdapter.setItems(it)
        }
        flashSalesRecyclerView.adapter = flashSaleAdapter
    }

    private fun setupActions() {
        closeButton.setOnClickListener {
            this@FlashSaleBottomSheetFragment.dismiss()
        }
    }

    /**
     * Called from the adapter after it has received the tap but before it removes the row.
     */
    private fun addFlashSaleItemToCart(cartProduct: CartProduct, adapterPosition: Int) {
        // The reported index is one-based: the third row, adapter position 2, is sent as 3.
        cartListViewModel.fireAddFlashSaleItemToCart(
            flashSaleItem = cartProduct,
            index = adapterPosition + 1,
            context = requireContext()
        )
        // The view model adds the item to the cart; the list shown here shrinks only because the
        // adapter removed the row.
        cartListViewModel.addFlashSaleItem(cartProduct)
    }

    companion object {
        /**
         * Public tag for callers that show this sheet through a FragmentManager.
         */
        const val FRAGMENT_TAG = "FLASH_SALE_FRAGMENT_TAG"
        private const val ARG_CART_TAB_TYPE = "ARG_CART_TAB_TYPE"

        /**
         * Use this instead of the constructor so cartTabType is in the arguments onCreate reads.
         */
        fun newInstance(cartTabType: CartTabType): FlashSaleBottomSheetFragment {
            return FlashSaleBottomSheetFragment().apply {
                arguments = Bundle().apply { putString(ARG_CART_TAB_TYPE, cartTabType.name) }
            }
        }
    }
}
