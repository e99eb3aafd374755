package com.taltelin.mobile.cart.ui.substitutions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.alayer.SubstitutionPolicy
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.utils.PreferredSubstitutionsUtil
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Holds one cart item's substitution preference (best match, no substitution or a chosen item) and
 * its special instructions, and writes them back to the cart.
 */
class ItemPreferencesViewModel @Inject constructor(
    private val cartHelper: CartHelper,
    private val taltelinBanner: TaltelinBanner,
    private val enrichedProductFetcher: EnrichedProductFetcher,
    private val substitutionsUtil: PreferredSubstitutionsUtil,
    private val telemeter: Telemeter,
) : ViewModel() {

    private val _cartItem = MutableLiveData<CartItem?>()
    val cartItem: LiveData<CartItem?> = _cartItem

    private val _substitutionProduct = MutableLiveData<EnrichedProduct?>()
    val substitutionProduct: LiveData<EnrichedProduct?> = _substitutionProduct

    private val _saved = MutableLiveData<Boolean>()
    /** true once the preferences are written to the cart, false when writing failed. */
    val saved: LiveData<Boolean> = _saved

    /** Whether "choose an item" is offered for the item's store and modality. */
    var chooseItemEnabled = false
        private set

    /**
     * Loads the cart item with [upc] in [modalityType]'s cart and the item it is to be replaced
     * with, if one was chosen before.
     */
    fun load(upc: String, storeId: StoreId?, modalityType: ModalityType?) {
        chooseItemEnabled = substitutionsUtil.isPreferredSubstitutionsEnabled(storeId?.toString(), modalityType)
        viewModelScope.launch {
            // with the product's details (its name and image) where the store is known
            val item = storeId?.let { cartHelper.getCartItemsByUpc(listOf(upc), it, modalityType).firstOrNull() }
                ?: cartHelper.loadNonDeletedItemByUpc(upc, modalityType).firstOrNull()
            _cartItem.value = item
            item?.substitutionItems?.firstOrNull()?.let { selectSubstitution(it) }
        }
    }

    /** Looks up the product with [upc] as the item chosen to replace the cart item. */
    fun selectSubstitution(upc: String) {
        viewModelScope.launch {
            val product = withContext(Dispatchers.IO) {
                enrichedProductFetcher.getProductsForUpcs(taltelinBanner.bannerKey, listOf(upc))
            }.firstOrNull()
            _substitutionProduct.value = product
        }
    }

    /** A chosen item is needed before the "choose an item" preference can be saved. */
    fun canSave(policy: SubstitutionPolicy): Boolean =
        _cartItem.value != null &&
            (policy != SubstitutionPolicy.CUSTOMER_CHOICE || _substitutionProduct.value != null)

    /** Writes [policy] and [specialInstructions] (blank clears them) to the cart item. */
    fun save(policy: SubstitutionPolicy, specialInstructions: String?) {
        val item = _cartItem.value ?: return
        if (!canSave(policy)) return
        item.substitutionPolicy = policy
        item.isAllowSubstitutes = policy != SubstitutionPolicy.NONE
        item.substitutionItems = if (policy == SubstitutionPolicy.CUSTOMER_CHOICE) {
            listOfNotNull(_substitutionProduct.value?.upc)
        } else {
            emptyList()
        }
        item.specialInstructions = specialInstructions?.trim()?.takeIf { it.isNotEmpty() }
        viewModelScope.launch {
            _saved.value = try {
                cartHelper.newUpdateCartItem(item)
                true
            } catch (e: Exception) {
                telemeter.record(SavePreferencesFailed(e))
                false
            }
        }
    }

    /** Recorded when the item's preferences could not be written to the cart. */
    class SavePreferencesFailed(private val error: Throwable) : Event {
        override val facets: List<Facet>
            get() = listOf(Failure("Saving item preferences failed", error), Significance.WARNING)
    }
}
