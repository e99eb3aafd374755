package com.taltelin.mobile.favorites.view.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.espot.AbstractFavoritesViewModel
import com.taltelin.mobile.favorites.model.ShopAllItemsPage
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The customer's favorite (frequently bought) items, with their cart and list quantities, for the
 * favorites screen; espot impressions are reported for the start-my-cart page.
 */
class FavoritesViewModel @Inject constructor(
    private val useCaseFetchFavoriteItems: UseCaseFetchFavoriteItems,
    override val telemeter: Telemeter,
    override val lafSelectors: LAFSelectors
) : AbstractFavoritesViewModel() {

    init {
        scope = ShopAllItemsPage.StartMyCart
    }

    private val _favorites = MutableLiveData<List<CartProduct>>()
    val favorites: LiveData<List<CartProduct>> = _favorites

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /** Loads the favorites. */
    fun fetchFavorites() {
        _isLoading.value = true
        viewModelScope.launch {
            _favorites.value = useCaseFetchFavoriteItems.getFavorites()
            _isLoading.value = false
        }
    }
}
