/*
 * Loads one item for customization, either from the current order when an existing entry is being
 * edited or from the current menu, and works on a copy so selections don't change the source. The
 * menu path also fetches enriched product data on the IO dispatcher, and fetches extra ingredient
 * modifiers when the item asks for them, before publishing a Ready or Error view state. Selection
 * callbacks record touched modifiers by id in a shared map, and validateAddToOrder checks that map
 * and the order's category before adding the product. init must run first, because product and
 * selectionVerification stay null until an item is shown.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.storeordering.model.CakeBuilderModifierOption
import com.taltelin.mobile.storeordering.model.CheckBoxModifierOption
import com.taltelin.mobile.storeordering.model.Item
import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.storeordering.model.Modifier
import com.taltelin.mobile.storeordering.model.ModifierCategory
import com.taltelin.mobile.storeordering.model.ModifierValue
import com.taltelin.mobile.storeordering.model.PickerModifierOption
import com.taltelin.mobile.storeordering.model.StepperModifierOption
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout
import com.taltelin.mobile.storeordering.model.StoreOrderingProduct
import com.taltelin.mobile.storeordering.model.TagsModifierOption
import com.taltelin.mobile.storeordering.network.StoreOrderingRepo
import com.taltelin.mobile.storeordering.network.domain.ModifiersResults
import com.taltelin.mobile.storeordering.view.analytics.StoreOrderingEvent
import com.taltelin.telemetry.Telemeter

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for managing state of item selection flow.
 */
class StoreOrderingItemSelectionViewModel @Inject constructor(
    private val storeOrderingCheckout: StoreOrderCheckout,
    private val storeOrderingRepo: StoreOrderingRepo,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val productFetcher: EnrichedProductFetcher,
    private val banner: TaltelinBanner,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Starts as Loading and is only ever replaced by Ready or Error, through updateState.
     */
    private val _itemSelectionViewState =
        MutableStateFlow<StoreOrderItemSelectionViewState>(StoreOrderItemSelectionViewState.Loading)
    val itemSelectionViewState: StateFlow<StoreOrderItemSelectionViewState> = _itemSelectionViewState

    /**
     * Starts as Loading and changes only through validateAddToOrder or the public
     * updateValidationState.
     */
    private val _validationState =
        MutableStateFlow<ItemValidationState>(ItemValidationState.Loading)
    val validationState: StateFlow<ItemValidationState> = _validationState

    /**
     * Holds the ids of required modifiers; while it is null, validateAddToOrder finds no required
     * modifiers missing.
     */
    private var selectionVerification: SelectionVerification? = null
    /**
     * Keyed by modifier id, so changing the same modifier again replaces its entry instead of
     * adding another. The code here only adds entries and never removes them.
     */
    private val selectedModifiers: LinkedHashMap<String, Modifier> = linkedMapOf()
    /**
     * This is the product that is displayed, changed by the instruction and cake message setters,
     * and finally added to the order; it stays null until showItemForCustomization runs.
     */
    private var product: StoreOrderingProduct? = null

    /**
     * Initializes item selection view model with the passed [itemId], taken either from the current
     * order or from the current menu. If the item can't be found, the default error state will be sent.
     */
    fun init(itemId: String?, modifyExistingItem: Boolean) {
        // Both paths need the store details; if they are null, the screen shows the Error state.
        val storeDetails = storeOrderingCheckout.legacyFreshStoreDetails
        if (modifyExistingItem) {
            // When editing, the ordered product is shown directly, without the product lookup or
            // the ingredient fetch.
            val orderedItem = storeOrderingCheckout.currentOrder.items.firstOrNull { it.id == itemId }
            val selectedOrderedProduct = orderedItem?.let {
                // Copying the item means that selection callbacks change the copy and not the item
                // already stored in the order.
                it.copy(item = copyItem(it.item))
            }

            if (selectedOrderedProduct != null && storeDetails != null) {
                showItemForCustomization(selectedOrderedProduct, storeDetails)
            } else {
                updateState(StoreOrderItemSelectionViewState.Error)
            }
        } else {
            // On the menu path the item is copied and then loaded asynchronously. If there is no
            // menu or no matching id, the result is Error.
            val selectedItem = storeOrderingCheckout.currentMenu?.items?.firstOrNull { it.id == itemId }?.let { copyItem(it) }
            if (selectedItem != null && storeDetails != null) {
                fetchStoreProduct(selectedItem, storeDetails)
            } else {
                updateState(StoreOrderItemSelectionViewState.Error)
            }
        }
    }

    /**
     * A suspend function that runs inside fetchStoreProduct's coroutine. When ingredients are
     * needed, it keeps collecting until the repository flow completes.
     */
    private suspend fun fetchModifiers(
        storeOrderingProduct: StoreOrderingProduct,
        legacyFreshStoreDetails: LegacyFreshStoreDetails
    ) {
        if (storeOrderingProduct.item.shouldFetchAdditionalIngredients.not()) {
            showItemForCustomization(storeOrderingProduct, legacyFreshStoreDetails)
        } else {
            storeOrderingRepo.fetchIngredients(
                division = legacyFreshStoreDetails.divisionId,
                store = legacyFreshStoreDetails.storeId,
                item = storeOrderingProduct.item
            ).collect { modifierResults ->
                when (modifierResults) {
                    is ModifiersResults.Failure -> {
                        // A Failure sets Error, but a later Success from the same flow would still
                        // replace it with Ready.
                        updateState(StoreOrderItemSelectionViewState.Error)
                    }
                    // A Loading result leaves the view state unchanged; Success moves it on to
                    // Ready.
                    ModifiersResults.Loading -> {
                    }
                    is ModifiersResults.Success -> {
                        handleIngredientSuccess(
                            modifierResults,
                            storeOrderingProduct,
                            legacyFreshStoreDetails
                        )
                    }
                }
            }
        }
    }

    // Copies the item together with its modifiers and values, so selections don't change the source item
    private fun copyItem(selectedItem: Item): Item {
        // Data class copy is shallow, so every modifier and value list is copied by hand. A
        // stepper has a single values object, while the other listed types have lists, and each
        // value in those lists is copied. Any modifier type that isn't listed is kept as is and
        // still shares state with the source item.
        val modifierCategories = selectedItem.availableModifierCategories.map { category ->
            category.copy(
                modifiers = category.modifiers.map { modifier ->
                    when (modifier) {
                        is StepperModifierOption -> modifier.copy(values = modifier.values.copy())
                        is CheckBoxModifierOption -> modifier.copy(values = modifier.values.map { it.copy() })
                        is TagsModifierOption -> modifier.copy(values = modifier.values.map { it.copy() })
                        is CakeBuilderModifierOption -> modifier.copy(values = modifier.values.map { it.copy() })
                        is PickerModifierOption -> modifier.copy(values = modifier.values.map { it.copy() })
                        else -> modifier
                    }
                }
            )
        }
        // Only the categories are replaced; every other field of the item is shared with the
        // original.
        return selectedItem.copy(availableModifierCategories = modifierCategories)
    }

    private fun fetchStoreProduct(
        selectedItem: Item,
        legacyFreshStoreDetails: LegacyFreshStoreDetails
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the work. Only the product
        // lookup runs on the IO dispatcher.
        viewModelScope.launch {
            val enrichedProduct = withContext(ioDispatcher) {
                // Asks for the item's single UPC and uses only the first result; an empty result
                // leads to the Error state.
                val products = productFetcher.getProductsForUpcs(
                    banner.bannerKey,
                    listOf(selectedItem.upc),
                    emptyList(),
                    true
                )
                if (products.isEmpty()) {
                    null
                } else {
                    products.first()
                }
            }
            val storeProduct = if (enrichedProduct != null) {
                StoreOrderingProduct.build(enrichedProduct, selectedItem)
            } else {
                null
            }
            if (storeProduct != null) {
                fetchModifiers(
                    storeOrderingProduct = storeProduct,
                    legacyFreshStoreDetails = legacyFreshStoreDetails
                )
            } else {
                updateState(StoreOrderItemSelectionViewState.Error)
            }
        }
    }

    /**
     * Adds the fetched ingredient modifiers to the product and shows it for customization.
     *
     * @param modifierResults resulting success POJO
     */
    internal fun handleIngredientSuccess(
        modifierResults: ModifiersResults.Success,
        storeOrderingProduct: StoreOrderingProduct,
        legacyFreshStoreDetails: LegacyFreshStoreDetails
    ) {
        // Fetched categories are added after the existing ones and nothing is merged. For example,
        // 2 existing categories and 3 fetched ones give 5 in that order.
        val existingModifiers = storeOrderingProduct.item.availableModifierCategories.toMutableList()
        modifierResults.modifiers.let { updatedModifiers -> existingModifiers.addAll(updatedModifiers) }
        val newModifierList = existingModifiers.toList()
        showItemForCustomization(
            storeOrderingProduct.copy(
                item = storeOrderingProduct.item.copy(
                    availableModifierCategories = newModifierList
                )
            ),
            legacyFreshStoreDetails
        )
    }

    private fun showItemForCustomization(
        storeOrderingProduct: StoreOrderingProduct,
        legacyFreshStoreDetails: LegacyFreshStoreDetails
    ) {
        // The product is stored before the state turns Ready, so callbacks that the Ready UI
        // triggers already find it.
        product = storeOrderingProduct
        setVerificationModel(
            storeOrderingProduct.item.availableModifierCategories,
            storeOrderingProduct
        )
        // The lead time comes from the menu category whose id equals the item's category id. It is
        // an empty string when there is no menu or no matching category.
        val leadTime = storeOrderingCheckout.currentMenu
            ?.itemCategories
            ?.firstOrNull { it.id == storeOrderingProduct.item.itemCategoryId }
            ?.leadTime ?: ""

        val modifierCategories: List<ModifierCategory> = storeOrderingProduct.item.availableModifierCategories

        updateState(
            StoreOrderItemSelectionViewState.Ready(
                product = storeOrderingProduct,
                legacyFreshStoreDetails = legacyFreshStoreDetails,
                leadTime = leadTime,
                modifiers = modifierCategories
            )
        )
    }

    /**
     * First gathers the ids of required modifiers from every category. Then it registers modifiers
     * that already carry a selection, so an item being edited with earlier choices passes
     * validation. A stepper is always registered, and a checkbox never is here. For example, a
     * required picker with one selected value counts as chosen, while a required checkbox stays
     * missing until onCheckBoxChanged runs.
     */
    private fun setVerificationModel(availableModifierCategories: List<ModifierCategory>, updatedProduct: StoreOrderingProduct) {
        val required: ArrayList<String> = arrayListOf()
        availableModifierCategories.forEach { category ->
            val requiredModifiers = category.modifiers.filter { it.required }.map { it.id }

            required.addAll(requiredModifiers)
        }

        selectionVerification = SelectionVerification(required, updatedProduct.item.cakeData.allowCakeMessage)
        availableModifierCategories.forEach { category ->
            category.modifiers.forEach { modifier ->
                when (modifier) {
                    is PickerModifierOption -> {
                        if (modifier.values.any { it.selected }) {
                            selectedModifiers[modifier.id] = modifier
                        }
                    }
                    is StepperModifierOption -> {
                        selectedModifiers[modifier.id] = modifier
                    }
                    is TagsModifierOption -> {
                        if (modifier.values.any { it.selected }) {
                            selectedModifiers[modifier.id] = modifier
                        }
                    }
                    is CakeBuilderModifierOption -> {
                        if (modifier.values.any { it.selected }) {
                            selectedModifiers[modifier.id] = modifier
                        }
                    }
                }
            }
        }
    }

    private fun updateState(
        state: StoreOrderItemSelectionViewState
    ) {
        _itemSelectionViewState.value = state
    }

    /**
     * Marks exactly the value at selectedPosition as selected and clears all the others. A
     * position out of range leaves none selected, but the modifier is still recorded as chosen.
     */
    internal fun onSpinnerSelected(modifier: PickerModifierOption, selectedPosition: Int) {
        modifier.values.forEachIndexed { index: Int, modifierValue: ModifierValue ->
            modifierValue.selected = index == selectedPosition
        }
        selectedModifiers[modifier.id] = modifier
    }

    /**
     * The modifier is recorded whatever the quantity is, including 0.
     */
    internal fun onQuantityChanged(modifier: StepperModifierOption, quantity: Int) {
        modifier.values.selectedQuantity = quantity
        selectedModifiers[modifier.id] = modifier
    }

    /**
     * The modifier is recorded even when a box is unchecked, so any toggle satisfies a required
     * checkbox.
     */
    fun onCheckBoxChanged(modifier: CheckBoxModifierOption, modifierValue: ModifierValue, checked: Boolean) {
        modifierValue.selected = checked
        selectedModifiers[modifier.id] = modifier
    }

    /**
     * Only records the modifier; selectedPosition is not read, and the values' selected flags are
     * left unchanged.
     */
    fun onTagSelection(modifier: Modifier, selectedPosition: Int) {
        selectedModifiers[modifier.id] = modifier
    }

    /**
     * Runs validation checks against item that's going to be added to bag.
     * If modifier isn't required or it has been selected, item can be added to bag.
     * If modifier is required and not selected, then item cannot be added to bag and user will be
     * prompted the missing item.
     */
    fun validateAddToOrder() {
        // Required ids that are missing from selectedModifiers are reported as their
        // String.hashCode values. For example, if "a" and "b" are required and only "a" was
        // chosen, the list holds the hash of "b".
        val requiredUnselectedModifiers =
            selectionVerification?.modifiersId?.filter { !selectedModifiers.containsKey(it) }
                ?.map { modifierId -> modifierId.hashCode() }.orEmpty()

        // The category check comes first, so a mismatched category is reported even when required
        // modifiers are also missing.
        val state = if (isItemInSameCategory()) {
            if (requiredUnselectedModifiers.isEmpty()) {
                // Analytics are recorded before adding, so firstItemInCart describes the order as
                // it was before this item.
                sendAddToBagAnalytics()
                product?.let { storeOrderingCheckout.addItemToOrder(it) }
                ItemValidationState.SuccessfullyAdded
            } else {
                ItemValidationState.RequiredModifierError(requiredUnselectedModifiers)
            }
        } else {
            // Calling first() is reached only when the order is non-empty, because an empty order
            // makes isItemInSameCategory return true.
            val existingCategory = storeOrderingCheckout.currentMenu?.itemCategories?.find { category ->
                category.id == storeOrderingCheckout.currentOrder.items.first().item.itemCategoryId
            }
            val selectedItemCategory = storeOrderingCheckout.currentMenu?.itemCategories?.find { category ->
                category.id == (product?.item?.itemCategoryId ?: "")
            }

            ItemValidationState.MismatchedCategoryError(
                currentCategory = existingCategory,
                mismatchedCategory = selectedItemCategory
            )
        }
        updateValidationState(state)
    }

    /**
     * Public so that callers can set or reset the validation state directly.
     */
    fun updateValidationState(state: ItemValidationState) {
        _validationState.value = state
    }

    private fun isItemInSameCategory(): Boolean {
        // An empty order accepts any category. Otherwise the product's category id, or "" when it
        // is null, must equal that of the order's first item.
        val isOrderEmpty = storeOrderingCheckout.currentOrder.items.isEmpty()

        return isOrderEmpty ||
            (product?.item?.itemCategoryId ?: "") == storeOrderingCheckout.currentOrder.items.first().item.itemCategoryId
    }

    fun onSpecialInstructionChanged(specialInstructions: String) {
        // Does nothing until a product has been shown.
        product?.specialInstructions = specialInstructions
    }

    fun onCakeMessageChange(cakeMessage: String) {
        product?.cakeMessage = cakeMessage
    }

    fun sendInitAppAnalytics() {
        telemeter.record(StoreOrderingEvent.ItemSelection.StoreModeInitApp)
    }

    private fun sendAddToBagAnalytics() = product?.let {
        // True when no item in the order has the same item id, even if other items are already
        // present.
        val firstItem = storeOrderingCheckout.currentOrder.items.none { item -> item.item.id == it.item.id }
        telemeter.record(
            StoreOrderingEvent.ItemSelection.StoreModeAddToCart(
                itemInProgress = it,
                firstItemInCart = firstItem,
                orderId = storeOrderingCheckout.currentOrder.orderId()
            )
        )
    }
}
