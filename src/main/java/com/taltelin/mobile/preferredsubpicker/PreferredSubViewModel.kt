/*
 * Loads similar-item recommendations for a product and keeps only the products offered under the
 * currently active modality. The outcome is exposed as LiveData that starts at Loading. The class
 * also hands cart item updates to the cart helper on the injected IO dispatcher.
 */
package com.taltelin.mobile.preferredsubpicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.extensions.launch
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.preferredsubpicker.RecommendationsNetworkState.Loading
import com.taltelin.mobile.preferredsubpicker.RecommendationsNetworkState.Success
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * PreferredSubViewModel
 *
 * ViewModel that initiates retrieval of items related to the subject item
 */
class PreferredSubViewModel @Inject constructor(
    private val recommendationsRepo: RecommendationsRepository,
    val cartHelper: CartHelper,
    private val lafSelectors: LAFSelectors,
    @IoDispatcher val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each call builds a fresh LiveData and starts its own request, so an observer of an earlier
     * call never sees this result. The value goes from Loading to one final state.
     */
    fun getSimilarItems(upc: String, banner: String): LiveData<RecommendationsNetworkState> {
        return MutableLiveData<RecommendationsNetworkState>(Loading).also {
            viewModelScope.launch(dispatcher) {
                // postValue is used because the coroutine runs on the injected dispatcher rather
                // than the main thread.
                it.postValue(
                    recommendationsRepo.getRecommendationsForItem(banner = banner, upc = upc).run {
                        // Only Success is filtered, and Failure passes through unchanged. A
                        // Success whose list filters down to nothing is still posted as Success
                        // with an empty list.
                        if (this is Success) {
                            Success(filterForActiveModality(this.data))
                        } else {
                            this
                        }
                    }
                )
            }
        }
    }

    /**
     * Keeps products whose fulfillment options contain the active modality's value, and drops any
     * product with null fulfillmentOptions. The active modality is read again for each product.
     */
    fun filterForActiveModality(items: List<EnrichedProduct>): List<EnrichedProduct> {
        return items.filter {
            it.fulfillmentOptions?.contains(lafSelectors.activeModalityType()?.value ?: "") ?: false
        }
    }

    /**
     * Nothing is returned or observed here, so callers cannot tell whether the cart update
     * succeeded.
     */
    fun updateItem(item: CartItem) {
        launch(dispatcher) {
            cartHelper.newUpdateCartItem(
                item
            )
        }
    }
}
