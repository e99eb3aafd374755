/*
 * Drives the checkout step that lists cart items the checkout reports as unavailable, lets the
 * user move one to a shopping list, or removes them all. start() subscribes to the host's checkout
 * button LiveData, hides the total and loads the list, and onCleared() unsubscribes. The list
 * pairs cart items with the unavailable entities from clickListCheckout by UPC. When it is empty
 * the host returns to cart review; otherwise it is posted as ItemsRetrieved. On a checkout click,
 * removeAndContinue() either removes the items from the cart or excludes them from quotes,
 * depending on modality and the selected quote, then chooses where to navigate.
 */
package com.taltelin.mobile.checkout.ui.itemfallout

import android.webkit.URLUtil
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.analytics.events.transforms.getFalloutPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.controller.CheckoutStep
import com.taltelin.mobile.checkout.controller.CheckoutTotal
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkoutprovider.domain.Items
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.ProductQuantity
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.itemcache.domain.Item
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productmanager.ProductManager
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * ViewModel driving the item fallout checkout step, which handles the unresolved items.
 */
public class ItemFalloutViewModel @Inject constructor(
    private val banner: TaltelinBanner,
    internal val cartHelper: CartHelper,
    private val clickListCheckout: ClickListCheckout,
    internal val productManager: ProductManager,
    private val configurationComponent: ConfigurationComponent,
    private val checkoutHost: CheckoutHost,
    internal val itemFalloutAnalyticsManager: ItemFalloutAnalyticsManager,
    private val quoteItemHelper: QuoteItemHelper
) : ViewModel() {

    /**
     * Values are set with postValue from coroutines. If several posts land before the main thread
     * runs, only the last is delivered, so a Loading state can be skipped.
     */
    private val _itemFalloutLiveData = MutableLiveData<ItemFalloutData>()
    internal val itemFalloutLiveData: LiveData<ItemFalloutData>
        get() = _itemFalloutLiveData

    /**
     * Proceeds with removing the unresolved items when the checkout button is clicked on the
     * item fallout step.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val checkoutButtonObserver = Observer<CheckoutStep?> {
        // Only an ITEM_FALLOUT value triggers removal. Other steps and null are ignored.
        if (it == CheckoutStep.ITEM_FALLOUT) {
            onProceed()
        }
    }

    /**
     * Registers the checkout button observer, hides the total and loads the unresolved items.
     */
    public fun start() {
        // observeForever has no lifecycle owner, so the observer stays registered until
        // onCleared() removes it. A second start() with the same observer instance is ignored by
        // LiveData.
        checkoutHost.checkoutButtonClickedLD.observeForever(checkoutButtonObserver)
        checkoutHost.total = CheckoutTotal.HideTotal

        itemFalloutAnalyticsManager.sendInitAppScenario()
        // The initial load passes true, so the third-party fallout event fires on the first load
        // but not on later list refreshes.
        viewModelScope.launch {
            _itemFalloutLiveData.postValue(ItemFalloutData.Loading)

            setupUnresolvedItemsList(true)
        }
    }

    public fun getAnalyticPageName(): AnalyticsPageName {
        // The page name depends only on the current modality type.
        return clickListCheckout.modalityType.getFalloutPageName()
    }

    /**
     * Adds this item to the user's shopping list and removes it from the cart, then rebuilds the
     * unresolved items list.
     */
    public fun addItemToShoppingList(
        cartItem: CartItem,
        adapterPosition: Int,
        itemStatus: String
    ) {
        viewModelScope.launch {
            // Wraps the cart item with its current cart quantity so the whole quantity is added to
            // the list.
            val item = Item(cartItem, cartItem.cartQuantity, false)
            // Destructuring takes the first, second, third and fifth components of the addProduct
            // result and skips the fourth.
            val (action, added, modalityType, _, quantity) =
                productManager.addProduct(
                    CartProduct(item as ProductQuantity),
                    ItemAction.LIST_INCREMENT,
                    null,
                    null
                )
            // Add-to-list analytics is sent only when the returned action is LIST_INCREMENT.
            when (action) {
                ItemAction.LIST_INCREMENT -> {
                    itemFalloutAnalyticsManager.sendAddToListScenario(
                        modalityType,
                        item,
                        cartItem,
                        added,
                        adapterPosition,
                        quantity
                    )
                }
                else -> {
                    // No analytics for other actions
                }
            }

            // The item leaves the cart whatever action came back. The rebuilt list fires no
            // fallout event, and if this was the last unresolved item the host moves back to cart
            // review.
            cartHelper.removeCartItemFromCart(cartItem)
            // Refresh the list now that the item has left the cart.
            setupUnresolvedItemsList(false)
        }
    }

    private fun returnToPreviousStep() {
        checkoutHost.moveToStep(CheckoutStep.CART_REVIEW)
    }

    private fun handleUnresolvedItems(
        unresolvedItemWrapperList: List<UnresolvedItemWrapper>,
        fireAnalyticsEvent: Boolean
    ) {
        // shipOrder is true only for SHIP modality. Building the alert here also fires the
        // display-alert analytics whenever the toggle is set.
        if (unresolvedItemWrapperList.isNotEmpty()) {
            val itemFalloutDataList =
                ItemFalloutData.ItemsRetrieved(
                    unresolvedItemWrapperList,
                    ModalityType.SHIP == clickListCheckout.modalityType,
                    buildItemFalloutAlertMsg()
                )

            // Re-enable the checkout button that was disabled while loading
            checkoutHost.enableCheckoutButton(true)
            if (fireAnalyticsEvent) {
                itemFalloutAnalyticsManager.fireThirdPartyFalloutEvent(
                    unresolvedItemWrapperList,
                    cartHelper.getBasketId(BasketType.FULFILLABLE)
                )
            }
            _itemFalloutLiveData.postValue(itemFalloutDataList)
        } else {
            // With nothing left to resolve the step is skipped by moving back to CART_REVIEW.
            returnToPreviousStep()
        }
    }

    private fun onProceed() {
        removeAndContinue()
    }

    public override fun onCleared() {
        // Pairs with observeForever in start() so the host LiveData stops holding this ViewModel.
        checkoutHost.checkoutButtonClickedLD.removeObserver(checkoutButtonObserver)
        super.onCleared()
    }

    /**
     * Removes the unresolved items from the cart, or moves them to excluded in the quotes, then
     * checks whether any items are left in the cart (or included in the quotes) to decide
     * whether to progress or go back to the cart.
     */
    private fun removeAndContinue() {
        viewModelScope.launch {
            _itemFalloutLiveData.postValue(ItemFalloutData.Loading)

            // The list is rebuilt rather than reused from the screen, so it reflects the current
            // unavailable entities.
            val unresolvedItemsWrapperList = buildUnresolvedItemsList()
            val unresolvedItemsList = unresolvedItemsWrapperList.map { it.cartItem }

            // move all items to excluded in quote objects
            if (clickListCheckout.modalityType == ModalityType.SHIP) {
                // For SHIP, every unresolved UPC is moved to excluded in the Items of every
                // shipping option. The cart itself is not touched.
                val shipItems = arrayListOf<Items>()
                clickListCheckout.shippingOptions.forEach { shipOption ->
                    shipItems.add(shipOption.items)
                }

                unresolvedItemsWrapperList.forEach { unresolvedItem ->
                    shipItems.forEach { shipItem ->
                        quoteItemHelper.moveIncludedItemToExcluded(shipItem, unresolvedItem.upc)
                    }
                }
            } else if (
                clickListCheckout.modalityType != ModalityType.PICKUP &&
                    clickListCheckout.modalityType != ModalityType.DELIVERY ||
                    clickListCheckout.getSelectedEnrichedQuoteOption() == null
            ) {
                // Since && binds tighter than ||, this runs for any modality other than PICKUP and
                // DELIVERY, or when no enriched quote option is selected. For example, DELIVERY
                // with a selected option goes to the quote branch below instead.
                cartHelper.removeCartItemListFromCart(unresolvedItemsList)
            } else {
                // PICKUP or DELIVERY with a selected quote option: items are excluded only from
                // that option's items.
                unresolvedItemsWrapperList.forEach { unresolvedItem ->
                    quoteItemHelper.moveIncludedItemToExcluded(
                        clickListCheckout.getSelectedEnrichedQuoteOption().items,
                        unresolvedItem.upc
                    )
                }
            }

            // Check to see whether we should proceed into checkout or not.
            val itemsLeftInCartToCheckout =
                if (clickListCheckout.modalityType != ModalityType.SHIP) {
                    // Uses the same condition as the removal branch, so the check matches how
                    // items were just handled. Cart quantities are checked after a cart removal,
                    // and included quote items after an exclusion.
                    if (
                        clickListCheckout.modalityType != ModalityType.PICKUP &&
                            clickListCheckout.modalityType != ModalityType.DELIVERY ||
                            clickListCheckout.getSelectedEnrichedQuoteOption() == null
                    ) {
                        // True when at least one quantity remains in the cart for this store and
                        // modality.
                        cartHelper.getCartQuantitiesWithData(
                            clickListCheckout.getStoreId(),
                            clickListCheckout.modalityType
                        ) > 0
                    } else {
                        !quoteItemHelper.getIncludedResolvedQuoteCartItems(
                            clickListCheckout.getStoreId(),
                            clickListCheckout.getSelectedEnrichedQuoteOption().items,
                            clickListCheckout.modalityType
                        )
                            .isNullOrEmpty()
                    }
                } else {
                    // For SHIP, rebuilds the same per-option Items list as above and checks
                    // included items across all options. A null or empty result means nothing is
                    // left to check out.
                    !quoteItemHelper.getIncludedResolvedMultiQuoteCartItems(
                        clickListCheckout.getStoreId(),
                        arrayListOf<Items>().let { shippingItems ->
                            clickListCheckout.shippingOptions.forEach {
                                shippingItems.add(it.items)
                            }
                            shippingItems
                        },
                        clickListCheckout.modalityType
                    )
                        .isNullOrEmpty()
                }

            // Sent before navigating, with the list built at the start of this call.
            itemFalloutAnalyticsManager.sendRemoveAndContinueEvent(
                unresolvedItemsWrapperList,
                cartHelper.getBasketId(BasketType.FULFILLABLE)
            )
            // Remaining items send the flow back to CART_REVIEW. With none left, BackToCart is
            // posted for the screen to handle.
            if (itemsLeftInCartToCheckout) {
                returnToPreviousStep()
            } else {
                _itemFalloutLiveData.postValue(ItemFalloutData.BackToCart)
            }
        }
    }

    private fun buildItemFalloutAlertMsg(): ItemFalloutAlertMsg {
        val itemFalloutToggle =
            configurationComponent.getBootstrapFeatureValue(
                BootstrapFeatureWrapper.BootstrapFeature.ITEM_FALLOUT_ALERT_MSG
            )

        // The toggle holds delimited blocks. substringAfter returns the whole string when its
        // delimiter is missing, and substringBefore does the same. So "Hi#MSG#Text" gives header
        // "Hi", message "Text" and url null.
        return if (!itemFalloutToggle.isNullOrBlank()) {
            val header = itemFalloutToggle.substringAfter(HEADER_BLOCK).substringBefore(MSG_BLOCK)
            val message = itemFalloutToggle.substringAfter(MSG_BLOCK).substringBefore(URL_BLOCK)
            val url =
                if (itemFalloutToggle.contains(URL_BLOCK)) {
                    extractBannerizedURL(itemFalloutToggle.substringAfter(URL_BLOCK))
                } else {
                    null
                }

            // Fires whenever the toggle is non-blank, even if the message is blank and no alert is
            // shown.
            itemFalloutAnalyticsManager.fireDisplayAlertScenario(message)

            // showAlert depends only on the message. A header or URL alone does not show the
            // alert.
            ItemFalloutAlertMsg(message.isNotBlank(), header, message, url)
        } else {
            // A missing or blank toggle hides the alert and leaves every field null.
            ItemFalloutAlertMsg(false, null, null, null)
        }
    }

    private fun extractBannerizedURL(toggleURLValue: String?): String? {
        var bannerizedURL: String? = null

        // Only a non-blank value is bannerized. Otherwise bannerizedURL stays null.
        if (!toggleURLValue.isNullOrBlank()) {
            bannerizedURL = BannerizeHelper.bannerize(toggleURLValue, banner)
        }

        // URLUtil.isValidUrl returns false for null or empty input, so an unusable value becomes
        // null.
        return if (URLUtil.isValidUrl(bannerizedURL)) {
            bannerizedURL
        } else {
            null
        }
    }

    internal suspend fun setupUnresolvedItemsList(fireAnalyticsEvent: Boolean) {
        // The button stays disabled while loading. handleUnresolvedItems re-enables it only when
        // items are found.
        checkoutHost.enableCheckoutButton(false)
        val unresolvedItemWrapperList = buildUnresolvedItemsList()
        handleUnresolvedItems(unresolvedItemWrapperList, fireAnalyticsEvent)
    }

    private suspend fun buildUnresolvedItemsList(): List<UnresolvedItemWrapper> {
        val unresolvedItemWrapperList = arrayListOf<UnresolvedItemWrapper>()
        val unavailableEntities = clickListCheckout.getUnavailableEntities()
        // Null or empty entities give an empty list, which leads the caller to skip the step.
        return if (unavailableEntities.isNullOrEmpty()) {
            unresolvedItemWrapperList
        } else {
            // associateBy keeps the last entity for a duplicated UPC. A null UPC becomes a key but
            // is dropped by filterNotNull before the cart lookup.
            val unresolvedEntityMap = unavailableEntities.associateBy({ it.upc }, { it })

            val unavailableCartItemsUPCs = unresolvedEntityMap.keys
            unavailableCartItemsUPCs.filterNotNull()
                .run {
                    // Wrappers are made only for cart items the lookup returns. An entity whose
                    // UPC matches no cart item adds nothing.
                    getUnavailableCartItems(this).forEach {
                        // Defaults to not substitutable when no entity matches the cart item's
                        // UPC.
                        val substitutable =
                            unresolvedEntityMap[it.upc]?.isSubstitutable ?: false

                        unresolvedItemWrapperList.add(
                            UnresolvedItemWrapper(substitutable, it, it.upc)
                        )
                    }
                }

            unresolvedItemWrapperList
        }
    }

    private suspend fun getUnavailableCartItems(
        unavailableCartItemsUPCs: List<String>
    ): List<CartItem> {
        // The lookup is limited to the checkout's store and modality.
        val storeId = clickListCheckout.getStoreId()

        return cartHelper.getCartItemsByUpc(
            unavailableCartItemsUPCs,
            storeId,
            clickListCheckout.modalityType
        )
    }

    /**
     * States the screen observes through itemFalloutLiveData.
     */
    public sealed class ItemFalloutData {
        object Loading : ItemFalloutData()
        object BackToCart : ItemFalloutData()
        data class ItemsRetrieved(
            val unresolvedItemWrapperList: List<UnresolvedItemWrapper>,
            val shipOrder: Boolean,
            val alertMessage: ItemFalloutAlertMsg
        ) : ItemFalloutData()
    }

    /**
     * Holds the parsed alert from buildItemFalloutAlertMsg(). showAlert is true only when the
     * message is non-blank.
     */
    public data class ItemFalloutAlertMsg(
        val showAlert: Boolean,
        val header: String?,
        val message: String?,
        val url: String?
    )

    /**
     * Delimiters that split the alert toggle into header, message and URL.
     */
    companion object {
        private const val HEADER_BLOCK = "#HEADER#"
        private const val MSG_BLOCK = "#MSG#"
        private const val URL_BLOCK = "#URL#"
    }
}
