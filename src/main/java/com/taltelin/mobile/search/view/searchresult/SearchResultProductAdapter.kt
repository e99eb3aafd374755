/*
 * Turns a search result into RecyclerView rows and sends the rows' taps to a Host. setResult
 * rebuilds an EspotController and a SearchResultPositionMapper from the result, and from then on
 * the mapper answers the row count, each row's view type and which product, espot slot or partial
 * term a row holds. The product, coupon and stepper callbacks arrive as adapter positions, are
 * resolved through the mapper into a product and its product index, and are passed to Host.
 * Nothing shows until setResult has run. After that, updateData only swaps in fresh product
 * instances, and setAuthenticated gates the stepper actions.
 */
package com.taltelin.mobile.search.view.searchresult

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.viewmodel.EspotController
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchItem
import com.taltelin.mobile.search.view.action.SearchResultAction
import com.taltelin.mobile.search.view.databinding.DeepSearchEmptyRowBinding
import com.taltelin.mobile.search.view.databinding.DeepSearchMoreResultsRowBinding
import com.taltelin.mobile.search.view.databinding.FreeformItemBinding
import com.taltelin.mobile.search.view.databinding.PartialResultsRowBinding
import com.taltelin.mobile.search.view.databinding.SpellcheckRowBinding
import com.taltelin.mobile.search.view.databinding.WhatsNextButtonBinding
import com.taltelin.mobile.search.view.databinding.WhatsNextViewBinding
import com.taltelin.mobile.search.view.databinding.ZeroResultUserEngagementBinding
import com.taltelin.mobile.search.view.searchresult.viewholder.EmptyViewHolder
import com.taltelin.mobile.search.view.searchresult.viewholder.FreeFormItemViewHolder
import com.taltelin.mobile.search.view.searchresult.viewholder.MoreResultsViewHolder
import com.taltelin.mobile.search.view.searchresult.viewholder.PartialResultsViewHolder
import com.taltelin.mobile.search.view.searchresult.viewholder.SpellCheckViewHolder
import com.taltelin.mobile.search.view.searchresult.viewholder.UserEngagementViewHolder
import com.taltelin.mobile.search.view.util.SearchResultPositionMapper
import com.taltelin.mobile.ui.extensions.loadImage
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * The rows of a search result: the products with the espots placed among them, and the header
 * rows [SearchResultPositionMapper] lays out around them (spell check, broader category, partial
 * results, the empty and zero-result rows, the what's-next carousel).
 */
class SearchResultProductAdapter(
    private val host: Host,
    private val userManagerComponent: TaltelinUserManagerComponent,
    private val configurationComponent: ConfigurationComponent,
    private val hideStoreBasedFeatures: Boolean,
    private val abacus: Abacus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ProductViewHolder.ItemPressListener,
    ProductViewHolder.ViewOptionsListener,
    ProductViewHolder.ItemActionListener,
    MostRelevantCouponActionListener {

    /** What the result screen does with the rows' taps. */
    interface Host {
        /**
         * Every itemPosition handed to the Host comes from itemIndex, the mapper's getItemPosition
         * for the row, not the raw adapter position, since header and espot rows sit among the
         * products.
         */
        fun onProductClicked(product: CartProduct, itemPosition: Int, fromViewOptions: Boolean)
        fun onProductAction(product: CartProduct, itemPosition: Int, itemAction: ItemAction, modalityType: ModalityType)
        fun onMaxQuantityReached()
        fun onCouponAction(product: CartProduct, itemPosition: Int, action: ProductCouponAnalyticAction)
        fun onEspotClicked(espot: Espot)
        fun onClearFilters()
        fun onPartialResultClick(searchTermPosition: Int)
        fun onUserEngagement(usageContext: String)
        fun onWhatsNextClicked(searchTerm: String, itemIndex: Int)
        /**
         * Read on each bind of the carousel row, so the adapter holds no copy of the suggestions
         * and updateWhatsNextData only needs to redraw that row.
         */
        fun whatsNextSuggestions(): List<SearchItem>

        /** The navigation the zero-result row's shortcuts open. */
        val searchResultAction: SearchResultAction
    }

    /**
     * The mapper is built over this controller, so setResult always replaces both together; a
     * mapper over an old controller would place espots that no longer exist.
     */
    private var espotController = EspotController()
    private var positionMapper = SearchResultPositionMapper(espotController)
    /**
     * While null, getItemCount returns 0 and onBindViewHolder returns at once, whatever the mapper
     * holds.
     */
    private var result: ProductSearchResultData? = null
    private var products: List<CartProduct> = emptyList()
    /**
     * Starts false, so stepper actions are ignored in onItemAction until setAuthenticated(true) is
     * called.
     */
    private var isAuthenticated = false
    private var isSpellCheckEnabled = false
    private var showClearFilters = false

    /** The modality the product rows show their availability and steppers for. */
    var modalityType: ModalityType? = null
    /**
     * Keyed by upc rather than by row, so an expanded coupon stays expanded through setResult,
     * updateData and recycling, and follows its product if the product moves to another row.
     */
    private val expandedCoupons = mutableSetOf<String>()

    /** Shows [result]; the espots that can't be placed among its products are left out. */
    fun setResult(result: ProductSearchResultData, isSpellCheckEnabled: Boolean, showClearFilters: Boolean) {
        // A next page of the same search keeps the what's-next carousel where it stood.
        val keepWhatsNext = positionMapper.isWhatsNext && result.searchTerm == this.result?.searchTerm
        // keepWhatsNext must be computed before this line, because afterwards this.result is the
        // new result and the term comparison would always match.
        this.result = result
        this.isSpellCheckEnabled = isSpellCheckEnabled
        this.showClearFilters = showClearFilters
        products = result.cartProducts
        // Gets the product count so that any espot whose slot lies beyond the products is dropped
        // before the mapper places rows.
        espotController = EspotController(
            EspotController.filterInvalidEspots(products.size, result.espots).toMutableList()
        )
        // The lambda runs before the assignment, so positionMapper inside it is still the old
        // mapper, and its whatsNextPosition carries over to the new one.
        positionMapper = SearchResultPositionMapper(espotController).also {
            if (keepWhatsNext) {
                it.updateWhatsNextSuggestions(true, positionMapper.whatsNextPosition, true)
            }
        }
        // A new mapper is empty until updateData gives it the products and flags; without this
        // call, row counts and types would be wrong.
        mapPositions()
        // The number, order and types of rows can all change, so the whole list is redrawn rather
        // than single items.
        notifyDataSetChanged()
    }

    private fun mapPositions() {
        // Spell check counts as available only when spellingSuggestions is non-null and non-empty,
        // and null partial terms are dropped; with no result, every flag is false.
        positionMapper.updateData(
            products = products,
            isBroaderCategorySearchApplied = result?.isBroaderCategorySearch ?: false,
            isShoppingListErrorData = result?.isErrorData ?: false,
            isSpellCheckAvailable = result?.metadata?.spellingSuggestions.isNullOrEmpty().not(),
            isSpellCheckEnabled = isSpellCheckEnabled,
            partialResults = result?.metadata?.partialTerms?.filterNotNull().orEmpty()
        )
    }

    /** The same products with fresh cart and list quantities. */
    fun updateData(cartProducts: List<CartProduct>) {
        // The espot controller is not rebuilt here, so espots stay as they were filtered against
        // the product count from setResult.
        products = cartProducts
        // Written back into the result as well, so currentResult() and later binds see the
        // refreshed quantities.
        result?.cartProducts = cartProducts
        mapPositions()
        notifyDataSetChanged()
    }

    /**
     * Redraws only on a real change, which avoids a full rebind when the same state is posted
     * again.
     */
    fun setAuthenticated(isAuthenticated: Boolean) {
        if (this.isAuthenticated != isAuthenticated) {
            this.isAuthenticated = isAuthenticated
            notifyDataSetChanged()
        }
    }

    /** Shows (or moves) the what's-next carousel after the row at [position]. */
    fun showWhatsNext(position: Int) {
        positionMapper.updateWhatsNextSuggestions(isWhatsNext = true, position = position)
        notifyDataSetChanged()
    }

    /** The what's-next suggestions changed: the carousel row is drawn again. */
    fun updateWhatsNextData() {
        // whatsNextPosition is only meaningful while the carousel row exists, so nothing is
        // redrawn otherwise.
        if (positionMapper.isWhatsNext) {
            notifyItemChanged(positionMapper.whatsNextPosition)
        }
    }

    val whatsNextPosition: Int
        get() = positionMapper.whatsNextPosition

    fun shouldUpdateWhatsNext(position: Int) = positionMapper.shouldUpdateWhatsNext(position)

    /** The products shown, for a refresh of their cart and list quantities. */
    fun currentProducts(): List<CartProduct> = products

    /** The row [product] is shown in, or -1. */
    fun rowOf(product: CartProduct): Int =
        (0 until itemCount).firstOrNull {
            // Compares by identity (===) over every row. After updateData swaps in new instances,
            // a product reference held from before returns -1. Example: spell check at row 0 and
            // product A at row 1 gives rowOf(A) = 1.
            getItemViewType(it) == VIEW_TYPE_PRODUCT && positionMapper.getItem(it) === product
        } ?: -1

    /** The result shown, or null before the first one. */
    fun currentResult(): ProductSearchResultData? = result

    override fun getItemCount(): Int = if (result == null) 0 else positionMapper.getItemCount()

    /**
     * The view type codes come from the mapper, so the constants below must match the values it
     * returns.
     */
    override fun getItemViewType(position: Int): Int = positionMapper.getItemViewType(position)

    /**
     * VIEW_TYPE_PRODUCT and any type not matched here fall through to the product holder built in
     * the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_EMPTY -> EmptyViewHolder(DeepSearchEmptyRowBinding.inflate(inflater, parent, false)) {
                host.onClearFilters()
            }
            VIEW_TYPE_ESPOT -> EspotRowViewHolder(
                inflater.inflate(com.taltelin.mobile.espot.R.layout.espot_banner_view, parent, false) as ViewGroup
            )
            VIEW_TYPE_MORE_RESULTS -> MoreResultsViewHolder(DeepSearchMoreResultsRowBinding.inflate(inflater, parent, false))
            // The row index the holder reports is resolved to a product. When the adapter has no
            // modality set, ModalityType.defaultModalityType is sent.
            VIEW_TYPE_FREE_FORM -> FreeFormItemViewHolder(FreeformItemBinding.inflate(inflater, parent, false)) { _, action, index ->
                positionMapper.getItem(index)?.let {
                    host.onProductAction(it, itemIndex(index), action, modalityType ?: ModalityType.defaultModalityType)
                }
            }
            VIEW_TYPE_WHATS_NEXT -> WhatsNextRowViewHolder(WhatsNextViewBinding.inflate(inflater, parent, false))
            VIEW_TYPE_SPELL_CHECK -> SpellCheckViewHolder(SpellcheckRowBinding.inflate(inflater, parent, false))
            // Example: a tap reported at row 3 becomes partial term 1 normally, or partial term 1
            // for a reported row of 3 on shopping-list error data only if that row minus 2 lands
            // on it; the offset is 2 with shopping-list error data and 1 otherwise.
            VIEW_TYPE_PARTIAL_RESULT -> PartialResultsViewHolder(PartialResultsRowBinding.inflate(inflater, parent, false)) {
                // The partial terms follow the empty row (and the free-form row of a shopping list).
                host.onPartialResultClick(it - if (positionMapper.isShoppingListErrorData()) 2 else 1)
            }
            // The Host's searchResultAction is read once, when the holder is created.
            VIEW_TYPE_USER_ENGAGEMENT -> UserEngagementViewHolder(
                ZeroResultUserEngagementBinding.inflate(inflater, parent, false),
                { host.onUserEngagement(it) },
                host.searchResultAction
            )
            else -> EnrichedProductViewHolder.Builder<EnrichedProductViewHolder.Builder<*>>(
                userManagerComponent,
                configurationComponent,
                parent,
                hideStoreBasedFeatures,
                abacus
            ).apply {
                withItemPressListener(this@SearchResultProductAdapter)
                withViewOptionsListener(this@SearchResultProductAdapter)
                withMostRelevantCouponActionListener(this@SearchResultProductAdapter)
                // Variant groups are taken from the result at the moment the holder is created,
                // not when it is bound.
                withVariantGroups(result?.variantGroupsForPC)
                // A signed-in customer's steppers change the cart (the list in store, by modality).
                withItemActionListener(this@SearchResultProductAdapter)
            }.create()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = result ?: return
        when (holder) {
            is EnrichedProductViewHolder -> positionMapper.getItem(position)?.let {
                // The second argument tells the holder whether this product's coupon section is
                // expanded.
                holder.bind(it, it.upc in expandedCoupons, modalityType)
            }
            is FreeFormItemViewHolder -> positionMapper.getItem(position)?.let { holder.bindView(it) }
            is EspotRowViewHolder -> espotController.eSpotForPosition(positionMapper.getPositionForBroaderCategory(position))
                ?.let { holder.bind(it) }
            is EmptyViewHolder -> {
                // The second argument is true only when the result has at least one partial term.
                holder.setSearchString(result.searchTerm, result.metadata?.partialTerms.isNullOrEmpty().not())
                // The first argument is null; showClearFilters decides whether the row offers
                // clearing the filters.
                holder.setAdditionalMessageString(null, showClearFilters)
            }
            is MoreResultsViewHolder -> holder.setMoreResultText(result.searchTerm)
            is SpellCheckViewHolder -> holder.setSpellCheckMessage(
                result.searchTerm,
                result.metadata?.spellingSuggestions.orEmpty(),
                result.isBroaderCategorySearch
            )
            is PartialResultsViewHolder -> holder.bind(positionMapper.getPartialSearchTerm(position))
            is WhatsNextRowViewHolder -> holder.bind(host.whatsNextSuggestions())
        }
    }

    /** The product index of the row at [position]. */
    private fun itemIndex(position: Int) = positionMapper.getItemPosition(position)

    override fun onItemPressed(position: Int) {
        // A tap on the row itself reports fromViewOptions = false; the view-options button below
        // reports true.
        positionMapper.getItem(position)?.let { host.onProductClicked(it, itemIndex(position), false) }
    }

    override fun onViewOptionsPressed(position: Int) {
        positionMapper.getItem(position)?.let { host.onProductClicked(it, itemIndex(position), true) }
    }

    override fun onItemAction(cartQty: Int, position: Int, itemAction: ItemAction, modalityType: ModalityType) {
        // Stepper changes from a customer who is not signed in are dropped here and never reach
        // the Host.
        if (!isAuthenticated) return
        positionMapper.getItem(position)?.let { host.onProductAction(it, itemIndex(position), itemAction, modalityType) }
    }

    override fun onMaxQuantityReached() {
        host.onMaxQuantityReached()
    }

    override fun onCouponExpandCollapse(position: Int) {
        val upc = positionMapper.getItem(position)?.upc ?: return
        // Works as a toggle: remove returns false when the upc was absent, and then it is added. A
        // first tap expands, a second collapses.
        if (!expandedCoupons.remove(upc)) {
            expandedCoupons.add(upc)
        }
        // Only this row is redrawn; its holder reads the new state from expandedCoupons on bind.
        notifyItemChanged(position)
    }

    override fun onCouponAnalyticsAction(position: Int, action: ProductCouponAnalyticAction) {
        positionMapper.getItem(position)?.let { host.onCouponAction(it, itemIndex(position), action) }
    }

    /** An espot banner among the products; a tap opens its link. */
    private inner class EspotRowViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {
        /**
         * The banner image is looked up once per holder and reused on every bind.
         */
        private val image: ImageView = view.findViewById(com.taltelin.mobile.espot.R.id.espot_banner_image)

        fun bind(espot: Espot) {
            image.loadImage(espot.imageUrl)
            // The listener is set again on each bind, so a recycled holder reports the espot it
            // currently shows.
            image.setOnClickListener { host.onEspotClicked(espot) }
        }
    }

    /** The what's-next carousel: one button a suggested term. */
    private inner class WhatsNextRowViewHolder(binding: WhatsNextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private val recyclerView = binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bind(suggestions: List<SearchItem>) {
            // A new inner adapter is set on every bind, so the carousel always shows the list the
            // Host returned for that bind.
            recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val button = WhatsNextButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The button binding is stored in the item view's tag so that onBindViewHolder
                    // can reach it without a typed holder class.
                    return object : RecyclerView.ViewHolder(button.root) {}.also { it.itemView.tag = button }
                }

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val term = suggestions[position].term
                    (holder.itemView.tag as WhatsNextButtonBinding).whatsNextName.text = term
                    // The index sent is the suggestion's position in the list at bind time, not an
                    // adapter row.
                    holder.itemView.setOnClickListener { host.onWhatsNextClicked(term, position) }
                }

                override fun getItemCount() = suggestions.size
            }
        }
    }

    /**
     * These codes are the values the mapper's getItemViewType returns, and onCreateViewHolder and
     * rowOf compare against them.
     */
    companion object {
        const val VIEW_TYPE_PRODUCT = 0
        const val VIEW_TYPE_EMPTY = 2
        const val VIEW_TYPE_ESPOT = 3
        const val VIEW_TYPE_MORE_RESULTS = 4
        const val VIEW_TYPE_FREE_FORM = 5
        const val VIEW_TYPE_WHATS_NEXT = 6
        const val VIEW_TYPE_SPELL_CHECK = 7
        const val VIEW_TYPE_PARTIAL_RESULT = 8
        const val VIEW_TYPE_USER_ENGAGEMENT = 9
    }
}
