/*
 * Declares the search features the shopping list uses: a search bar that can be created, bound and
 * shown or hidden, a similar-items lookup for free-form items, and a view that shows those items.
 * Each bind or toggle call takes the binding or view returned by the matching create call.
 */
package com.taltelin.mobile.shoppinglist.action

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.util.Either

interface SearchAction {
    fun createSearchViewBinding(parent: ViewGroup): ViewBinding
    fun bindSearchViewBinding(
        binding: ViewBinding,
        hintText: String,
        image: Drawable?,
        navigateToSearch: () -> Unit
    )
    fun toggleSearchViewVisibility(binding: ViewBinding, isVisible: Boolean)
    /**
     * Left carries the search error and Right the matched products.
     */
    suspend fun fetchSimilarItemsForFreeFormItem(
        searchQuery: String,
        divNumber: String? = null,
        storeNumber: String? = null
    ): Either<SearchErrorData, List<CartProduct>>
    fun createSimilarItemsView(parent: ViewGroup): View
    fun bindSimilarItemsView(
        view: View,
        similarItems: List<CartProduct>,
        onItemAction: (position: Int, cartProduct: CartProduct, itemAction: ItemAction) -> Unit
    )
}
