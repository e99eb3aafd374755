/*
 * Implements SearchAction on SearchRepository and the shopping-list search views. The search-bar
 * binding from createSearchViewBinding is cast back to SearchShoppingListBinding when it is bound
 * or toggled. Binding wires the bar's search and scan callbacks to private methods that open the
 * search screen or the barcode capture screen. Similar items come from a deep search on the
 * fulfillable basket. They are shown in the view from createSimilarItemsView, bound with the
 * currently active modality.
 */
package com.taltelin.mobile.shoppinglist.action

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.data.model.SearchErrorData
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.modality.utils.getActiveModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.scan.SplitWindowCaptureActivity
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.component.SimilarItemsView
import com.taltelin.mobile.search.view.component.bindView
import com.taltelin.mobile.search.view.component.toggleSearchBarVisibility
import com.taltelin.mobile.search.view.databinding.FreeformSimilarItemsBinding
import com.taltelin.mobile.search.view.databinding.SearchShoppingListBinding
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import com.taltelin.mobile.util.Either
import javax.inject.Inject

class SearchActionExecutor @Inject constructor(
    private val searchRepository: SearchRepository,
    private val inStoreComponentUtils: InStoreComponentUtils,
    private val lafSelectors: LAFSelectors
) : SearchAction {
    override fun createSearchViewBinding(parent: ViewGroup): SearchShoppingListBinding {
        return SearchShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Precondition: the binding must be a SearchShoppingListBinding, because the unchecked cast
     * throws ClassCastException for any other type. The same holds for toggleSearchViewVisibility.
     */
    override fun bindSearchViewBinding(
        binding: ViewBinding,
        hintText: String,
        image: Drawable?,
        navigateToSearch: () -> Unit
    ) =
        (binding as SearchShoppingListBinding).bindView(
            hintText,
            image,
            navigateToSearch,
            ::startSearch,
            ::startBarcodeScan
        )

    override fun toggleSearchViewVisibility(binding: ViewBinding, isVisible: Boolean) =
        toggleSearchBarVisibility(binding as SearchShoppingListBinding, isVisible)

    override suspend fun fetchSimilarItemsForFreeFormItem(
        searchQuery: String,
        divNumber: String?,
        storeNumber: String?
    ): Either<SearchErrorData, List<CartProduct>> {
        // Maps the repository result. An error is passed through unchanged, a success is narrowed
        // to its cart products, and a null result becomes a default SearchErrorData. Callers
        // therefore only ever see Left or Right.
        return when (
            val either = searchRepository.performDeepSearch(
                deepSearchRequest = DeepSearchRequest(searchQuery),
                basketType = BasketType.FULFILLABLE
            )
        ) {
            is Either.Left -> Either.ofLeft(either.left())
            is Either.Right -> {
                Either.ofRight(either.right().cartProducts)
            }
            null -> Either.ofLeft(SearchErrorData())
        }
    }

    override fun createSimilarItemsView(parent: ViewGroup): View {
        val binding = FreeformSimilarItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding is attached to its root before returning, because callers keep only the View
        // and later hand it to bindSimilarItemsView.
        return binding.root.also {
            it.setBinding(binding)
        }
    }

    /**
     * The safe cast means a view that is not a SimilarItemsView is left unbound without an error,
     * unlike the hard casts used for the search bar.
     */
    override fun bindSimilarItemsView(
        view: View,
        similarItems: List<CartProduct>,
        onItemAction: (position: Int, cartProduct: CartProduct, itemAction: ItemAction) -> Unit
    ) {
        (view as? SimilarItemsView)?.bindSimilarItemsView(
            similarItems = similarItems,
            selectedModality = lafSelectors.getActiveModalityType(),
            onItemAction = onItemAction
        )
    }

    private fun startSearch(context: Context) {
        // Example: with in-store mode active, the search screen opens with SourceView.IN_STORE;
        // otherwise it opens with SourceView.SHOPPING_LIST.
        val sourceView = if (inStoreComponentUtils.isInStoreActive()) {
            SourceView.IN_STORE
        } else {
            SourceView.SHOPPING_LIST
        }
        context.startActivity(BaseSearchActivity.Args(sourceView).intent(context))
    }

    private fun startBarcodeScan(context: Context) {
        context.startActivity(SplitWindowCaptureActivity.buildReadBarcodeIntent(context))
    }
}
