/*
 * Loads the checkout's cart items for the item review sheet and pairs each with the warning text
 * matched by UPC from the checkout's Prop 65 list. start() resolves a store id and sets LOADING.
 * It then reads the cart list in the view model scope and publishes one wrapper holding the items,
 * whether the order ships and the banner's display text, followed by ITEMS_RETRIEVED. ERROR is set
 * here only when no store id can be found.
 */
package com.taltelin.mobile.checkout.ui.itemwarningsandreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.EBTUtil
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The item review sheet of checkout: the items of the order, each with the warning (e.g. a
 * Proposition 65 notice) the order service returned for it.
 */
class ItemWarningAndReviewViewModel @Inject constructor(
    private val clickListCheckout: ClickListCheckout,
    private val cartHelper: CartHelper,
    private val banner: TaltelinBanner,
    private val ebtUtil: EBTUtil,
    private val quoteItemHelper: QuoteItemHelper,
    private val lafSelectors: LAFSelectors,
    private val configurationComponent: ConfigurationComponent
) : ViewModel() {

    enum class STATE { LOADING, ITEMS_RETRIEVED, ERROR }

    /** A cart item of the order and its warning, null when it has none. */
    data class ItemWarningAndReviewCartItemWrapper(
        val cartItem: CartItem,
        val warning: String?
    )

    data class ItemWarningAndReviewWrapper(
        val products: List<ItemWarningAndReviewCartItemWrapper>,
        val isShipOrder: Boolean,
        val bannerName: String
    )

    private val stateLD = MutableLiveData<STATE>()
    internal val stateLiveData: LiveData<STATE> = stateLD

    private val wrapperLD = MutableLiveData<ItemWarningAndReviewWrapper>()
    internal val itemWarningAndReviewWrapper: LiveData<ItemWarningAndReviewWrapper> = wrapperLD

    fun start() {
        // The checkout's own store comes first and the location selector's store is the fallback.
        // With neither there is nothing to load.
        val storeId = clickListCheckout.storeId ?: lafSelectors.storeId()
        if (storeId == null) {
            stateLD.value = STATE.ERROR
            return
        }
        stateLD.value = STATE.LOADING
        viewModelScope.launch {
            // When the Prop 65 list holds a UPC twice, the later warning wins because associate
            // overwrites earlier keys. Items whose UPC is absent get a null warning, which hides
            // their warning views.
            val warnings = clickListCheckout.prop65Items.orEmpty().associate { it.upc to it.warning }
            // Items keep the order the cart helper returns them in. This sheet does not move
            // warned items to the front.
            val items = cartHelper.getCartItemList(storeId, clickListCheckout.modalityType)
                .map { ItemWarningAndReviewCartItemWrapper(it, warnings[it.upc]) }
            wrapperLD.postValue(
                ItemWarningAndReviewWrapper(
                    products = items,
                    isShipOrder = clickListCheckout.modalityType == ModalityType.SHIP,
                    bannerName = banner.displayText
                )
            )
            stateLD.postValue(STATE.ITEMS_RETRIEVED)
        }
    }
}
