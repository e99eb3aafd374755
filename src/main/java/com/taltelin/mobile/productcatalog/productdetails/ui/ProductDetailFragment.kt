/*
 * Runs a product details page through a presenter and a Loader. onCreate restores the UPC and gets
 * the presenter. onViewCreated attaches the view, wires the cart and add-to-list steppers and
 * starts a load. startProductLoad chooses the store and restarts the loader, and onCreateLoader
 * builds it from loadStoreId, upc, the banner and the fulfillment. onLoadFinished passes the
 * result to the presenter, and the public show and hide methods update the page when called.
 * Picking a variant tag sets upc and pickedFrom and reloads this same page.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.os.Bundle
import com.taltelin.mobile.R
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.taltelin.design.components.KdsStepper
import com.taltelin.mobile.aislefeedback.AisleFeedbackFragmentActivity
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.ProductCarouselType
import com.taltelin.mobile.commons.domains.ProductInfoRequest
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui.ProductDetailsCarouselFragment
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.NutritionalInfoV3
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.commons.viewmodel.ProductPriceModel
import com.taltelin.mobile.components.product_price.ProductPriceViewModel
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.databinding.ProductDisplayPageBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.productdetails.components.NameIdentifier
import com.taltelin.mobile.productcatalog.productdetails.components.ProductDetailsAsyncLoaderFactory
import com.taltelin.mobile.productcatalog.productdetails.components.UpcIdentifier
import com.taltelin.mobile.productcatalog.productdetails.config.ProductDetailsPresenterFactory
import com.taltelin.mobile.productcatalog.productdetails.domain.ProductDetailsWrapper
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.KdsUnavailableTagGroup
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.KdsUnavailableTagView
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.TagsData
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.ui.CreateNewShoppingListFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListSelectionSheetFragment
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.ui.ViewBindingFragment
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.util.app.Optional
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The product details page for one UPC: loads the product (with its cart and list quantities)
 * for the store, shows its title, price and images, and lets the shopper set the cart quantity
 * and add it to the active shopping list. Built through [forProduct].
 */
class ProductDetailFragment :
    ViewBindingFragment<ProductDisplayPageBinding>(ProductDisplayPageBinding::inflate),
    LoaderManager.LoaderCallbacks<Optional<ProductDetailsWrapper>> {

    /**
     * Read once in onCreate; the presenter outlives each view and is attached to each one in turn.
     */
    @Inject
    lateinit var presenterFactory: ProductDetailsPresenterFactory

    @Inject
    lateinit var loaderFactory: ProductDetailsAsyncLoaderFactory

    @Inject
    lateinit var shoppingListInteractor: ShoppingListInteractor

    @Inject
    lateinit var banner: TaltelinBanner

    /**
     * Used here only to build the image carousel.
     */
    @Inject
    lateinit var enrichedProductFetcher: EnrichedProductFetcher

    /**
     * Set in onCreate; cartQuantity and every presenter call before that throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mProductDetailsPresenter: ProductDetailsPresenter

    /** The dialog that creates a first list before an item can be added to one. */
    val addFragment: CreateNewShoppingListFragment by lazy { CreateNewShoppingListFragment.getAddListInstance() }

    /**
     * Lazy, so one stepper serves every view this fragment creates.
     */
    private val cartStepper: KdsStepper by lazy {
        KdsStepper(requireContext()).apply { setButtonText(getString(R.string.add_to_cart)) }
    }

    /** The UPC shown; a variant picked on the page replaces it. */
    var upc: String = ""
        /**
         * Changed only by onCreate and reloadPdpFromTags.
         */
        private set

    /** The modality the page adds to the cart with, when its caller named one. */
    val modality: ModalityType?
        get() = arguments?.getString(ARG_MODALITY)?.let { ModalityType.byValue(it) }

    /** The cart quantity of the product shown. */
    val cartQuantity: Int
        get() = mProductDetailsPresenter.detailsWrapper?.cartQty ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved UPC wins over the argument, so a variant picked before recreation stays shown;
        // with neither, upc is "".
        upc = savedInstanceState?.getString(ARG_UPC) ?: arguments?.getString(ARG_UPC).orEmpty()
        mProductDetailsPresenter = presenterFactory.getPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with detachView in onDestroyView.
        mProductDetailsPresenter.attachView(this)
        (cartStepper.parent as? ViewGroup)?.removeView(cartStepper)
        // The stepper outlives the old view, so the line above removes it from that view's
        // container first; adding a view that still has a parent throws IllegalStateException.
        binding.productStepperViewContainerBottomLayout.productStepperViewContainerBottom.addView(cartStepper)
        cartStepper.registerListener(object : KdsStepper.Listener {
            override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                // Every quantity change goes to the presenter, which decides whether the cart is
                // saved.
                mProductDetailsPresenter.saveItemToCartIfNeeded(quantity)
            }
        })
        // The add-to-list card shows when the flag or the arguments are missing.
        val showAddToList = arguments?.getBoolean(ARG_SHOW_ADD_TO_LIST, true) ?: true
        binding.inStoreProductDisplayCard.root.visibility = if (showAddToList) View.VISIBLE else View.GONE
        binding.inStoreProductDisplayCard.inStorePdpAddToListStepperView.registerListener(object : KdsStepper.Listener {
            override fun onQuantityChange(quantity: Int, stepperAction: KdsStepper.StepperAction) {
                // Launched in the view's lifecycle scope, so the work is cancelled if the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    val shown = mProductDetailsPresenter.detailsWrapper
                    // a first add, with more than one list: the customer chooses the list it goes on
                    if (quantity == 1 && stepperAction == KdsStepper.StepperAction.INCREMENT && shown != null &&
                        shoppingListInteractor.getNumberOfLists() > 1) {
                        // Example: listQty 0, the shopper taps + and the stepper shows 1; with 3
                        // lists, the stepper goes back to 0 and the sheet opens to choose a list.
                        setStepperQuantityText(shown.listQty)
                        ShoppingListSelectionSheetFragment(shown.product, shown.listQty)
                            .show(parentFragmentManager, ShoppingListSelectionSheetFragment.TAG)
                    } else {
                        // Decrements, counts above 1, a single list or no loaded product go here.
                        applyQuantityChange(quantity)
                    }
                }
            }
        })
        // Pull-to-refresh reruns the load for the current upc and store.
        binding.swipeRefreshLayout.setOnRefreshListener { startProductLoad() }
        startProductLoad()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current upc, including a variant picked on the page.
        outState.putString(ARG_UPC, upc)
    }

    override fun onDestroyView() {
        mProductDetailsPresenter.detachView()
        super.onDestroyView()
    }

    /** (Re)loads the product for [upc]. */
    fun startProductLoad() {
        // The argument store is used only when both division and store are present. Example: a
        // division without a store falls back to the presenter's store.
        val storeId = arguments?.getString(ARG_DIVISION)?.let { division ->
            arguments?.getString(ARG_STORE)?.let { store -> StoreId(division, store) }
        } ?: mProductDetailsPresenter.storeId()
        if (storeId == null) {
            // Prices and availability are per store: without one there is nothing to load.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.productDisplayPageHeader.enhancedProductTitle.setText(R.string.product9_no_store)
            return
        }
        // Must be set before restartLoader, since onCreateLoader reads it.
        loadStoreId = storeId
        binding.swipeRefreshLayout.isRefreshing = true
        // restartLoader drops any running load under this id and calls onCreateLoader again, so a
        // refresh or a variant pick always loads anew.
        LoaderManager.getInstance(this).restartLoader(PRODUCT_LOADER_ID, null, this)
    }

    private var loadStoreId: StoreId? = null

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Optional<ProductDetailsWrapper>> {
        // Throws IllegalStateException with this message if the loader is created before
        // startProductLoad set a store.
        val storeId = checkNotNull(loadStoreId) { "The product is loaded for a store" }
        val identifier: Either<UpcIdentifier, NameIdentifier> = Either.Left(UpcIdentifier(upc))
        // The fulfillment argument wins over the presenter's current modality; forceLoad starts
        // the load at once.
        return loaderFactory.create(
            storeId, banner.bannerKey, arguments?.getString(ARG_FULFILLMENT) ?: mProductDetailsPresenter.currentModality.value, identifier
        ).apply { forceLoad() }
    }

    override fun onLoadFinished(loader: Loader<Optional<ProductDetailsWrapper>>, data: Optional<ProductDetailsWrapper>) {
        // The load can end after the view is gone, so the binding is touched only when a view
        // exists; the presenter gets the result either way.
        if (view != null) binding.swipeRefreshLayout.isRefreshing = false
        mProductDetailsPresenter.onLoadFinished(data)
    }

    override fun onLoaderReset(loader: Loader<Optional<ProductDetailsWrapper>>) = Unit

    /** Shows the loaded product: title, price, images and its cart and list quantities. */
    fun displayProductDetails(wrapper: ProductDetailsWrapper) {
        if (view == null) return
        val product = wrapper.product
        with(binding.productDisplayPageHeader) {
            enhancedProductTitle.text = product.displayTitle
            // The header price uses the presenter's current modality, while the in-store card
            // below always prices for IN_STORE.
            enhancedProductPrice.bindPrice(
                ProductPriceViewModel(ProductPriceModel(product, mProductDetailsPresenter.currentModality, false))
            )
            warningDisplayMessageVariants.visibility = View.GONE
        }
        binding.inStoreProductDisplayCard.inStorePdpItemDescription.text = product.displayTitle
        binding.inStoreProductDisplayCard.inStorePdpItemPriceView.bindPrice(
            ProductPriceViewModel(ProductPriceModel(product, ModalityType.IN_STORE, false))
        )
        binding.modalityBottomSheetContainer.visibility = View.VISIBLE
        cartStepper.visibility = View.VISIBLE
        // Both steppers take the loaded quantities, replacing whatever the shopper last set.
        cartStepper.setQuantity(wrapper.cartQty)
        binding.inStoreProductDisplayCard.inStorePdpAddToListStepperView.visibility = View.VISIBLE
        setStepperQuantityText(wrapper.listQty)
        showSections(product)
    }

    /** The page's sections for [product]: images, nutrition rating and reviews. */
    private fun showSections(product: EnrichedProduct) {
        // One transaction replaces every section's fragment, so a reload swaps the previous
        // product's sections out.
        val transaction = childFragmentManager.beginTransaction()
            .replace(
                binding.productDetailImageCarouselFragmentHolder.id,
                ProductImageCarouselFragment.build(product, enrichedProductFetcher)
            )
            .replace(binding.productBazaarVoiceFrame.id, ProductReviewsFragment.newInstance(product.upc))
            .replace(binding.modalityBottomSheetContainer.id, ProductDetailModalityFragment.newInstance(product))
            .replace(binding.productComplementsFrame.id, carousel(product, ProductCarouselType.COMPLEMENTS))
            .replace(binding.productSimilarItemsFrame.id, carousel(product, ProductCarouselType.SIMILAR_ITEMS))
        // The dietary tags section is added only for a non-empty list.
        product.v2OrV3NutritionalInfo?.nutritionInfo?.dietaryTags?.takeIf { it.isNotEmpty() }?.let { tags ->
            transaction.replace(binding.productDietaryTags.root.id, DietaryListFragment.buildFragment(ArrayList(tags)))
        }
        binding.locationContainer.enhancedAisleMain.text = product.aisleAndCategory
        binding.locationContainer.root.setOnClickListener {
            // A null location list is sent as an empty ArrayList.
            startActivity(AisleFeedbackFragmentActivity.buildIntent(requireContext(), ArrayList(product.locationList.orEmpty()), product))
        }
        // Only a rating that parses as an integer, such as "4", adds the rating section.
        product.nutritionalRating?.toIntOrNull()?.let { rating ->
            transaction.replace(binding.pdpNutritionRatingFrame.id, ProductDetailsNutritionalRatingsFragment.newInstance(rating))
        }
        // commitAllowingStateLoss lets a load that finishes after onSaveInstanceState still
        // commit, though that change is not kept in saved state.
        transaction.commitAllowingStateLoss()
        RomanceRenderer(product.additionalDetails, this).show()
        val nutrition = product.v2OrV3NutritionalInfo
        // Multi-pack products use the multiple renderer; the single renderer receives null when
        // the product has no nutrition info.
        if (nutrition?.isMultiple() == true) {
            MultipleNutritionRenderer(nutrition.nutritionInfo, product, product.upc, this).show()
        } else {
            SingleNutritionRenderer(nutrition?.nutritionInfo, product.upc, this).show()
        }
        // a variant read from the products cache has no group: it is in the one it was picked from
        val variantGroup = product.variantGroup ?: pickedFrom
        // The variant section shows only when the product or pickedFrom supplies a group.
        VariantGroupRenderer(variantGroup, this, product).run {
            if (variantGroup != null) show() else hide()
        }
    }

    /** The page's recommendation carousel of [type] for [product]. */
    private fun carousel(product: EnrichedProduct, type: ProductCarouselType) = ProductDetailsCarouselFragment().apply {
        arguments = Bundle().apply {
            putSerializable(ProductDetailsCarouselFragment.PRODUCT_CAROUSAL_TYPE, type)
            // The carousel's request carries the banner and only this product's UPC.
            putParcelable("productInfoRequest", ProductInfoRequest(banner.bannerKey, listOf(product.upc)))
        }
    }

    /** Whether the variant section shows its error when it hides: the variants picked match no product. */
    var shouldShowErrorStateMessage: Boolean = false

    /** [headers] and [info] (row i of each forms one row) as collapsible rows in the view [containerId]. */
    fun showCollapsibleSection(headers: ArrayList<String>, info: ArrayList<String>, containerId: Int) {
        // Replacing the container's fragment means each call swaps in a fresh set of rows.
        childFragmentManager.beginTransaction()
            .replace(containerId, ProductDetailsCollapsibleFragment.buildFragment(headers, info))
            .commitAllowingStateLoss()
    }

    /** The ingredients and allergens of a product of one item. */
    fun renderSingleNutrition(nutritionalInfo: NutritionalInfoV3) {
        binding.nutritionalInfoContainer.visibility = View.VISIBLE
        // Ingredients are always the first row ("" when missing); allergens are added only when
        // non-null. Example: null ingredients and allergens "Milk" give the rows Ingredients ""
        // and Allergens "Milk".
        val headers = arrayListOf(getString(R.string.files_pdp_ingredients))
        val info = arrayListOf(nutritionalInfo.ingredients.orEmpty())
        nutritionalInfo.allergens?.let {
            headers += getString(R.string.files_pdp_allergens)
            info += it
        }
        showCollapsibleSection(headers, info, R.id.nutritional_info_container)
    }

    /** The ingredients of each item of a multi-pack product. */
    fun renderMultipleNutrition(nutritionalInfo: NutritionalInfoV3) {
        binding.multiPackNutritionalInfoWrapper.root.visibility = View.VISIBLE
        // One row per component, numbered from 1 through files_pdp_pack_item: 3 components give
        // pack items 1, 2 and 3.
        val components = nutritionalInfo.nutritionComponents
        showCollapsibleSection(
            ArrayList(components.indices.map { getString(R.string.files_pdp_pack_item, it + 1) }),
            ArrayList(components.map { it.ingredients.orEmpty() }),
            R.id.multi_pack_nutritional_info_container
        )
    }

    /** The variants of [variantGroup] as tags; picking one opens its product. */
    fun refreshGroupVariance(variantGroup: VariantGroup, enrichedProduct: EnrichedProduct) {
        // Items without a gtin13 are dropped, since picking a tag opens that UPC.
        val items = variantGroup.variantItems.orEmpty().filter { it.gtin13 != null }
        // Example: attribute values "12", null and "oz" give the label "12 oz"; an item with no
        // values is labelled with its gtin13.
        val labels = items.map { item ->
            item.variantAttributes.orEmpty().mapNotNull { it.value }.joinToString(" ").ifEmpty { item.gtin13.orEmpty() }
        }
        val container = binding.productDisplayPageHeader.productVariantContainer
        container.removeAllViews()
        container.visibility = View.VISIBLE
        val tagGroup = KdsUnavailableTagGroup(requireContext())
        tagGroup.groupOrientation = KdsUnavailableTagGroup.HORIZONTAL
        tagGroup.registerListener(object : KdsUnavailableTagGroup.Listener {
            override fun onTagSelected(tag: KdsUnavailableTagView) {
                // Tags map back to items by label, so when two items share a label the first of
                // them wins.
                val picked = items.getOrNull(labels.indexOf(tag.tagLabel)) ?: return
                // Picking the variant already shown does nothing.
                if (picked.gtin13 != upc) {
                    reloadPdpFromTags(picked.gtin13.orEmpty(), variantGroup, enrichedProduct)
                }
            }

            override fun onTagUnSelected(tag: KdsUnavailableTagView?) = Unit
            override fun onTagAdded(label: String) = Unit
        })
        // Pre-selects the tag of the item whose gtin13 is the shown upc; with no match
        // indexOfFirst gives -1, getOrNull gives null and no tag is pre-selected.
        tagGroup.addTags(labels.map { TagsData(tagText = it, type = CHOICE_TAG, choiceTagPreSelected = it == labels.getOrNull(items.indexOfFirst { item -> item.gtin13 == upc })) })
        container.addView(tagGroup)
    }

    fun showErrorStateMessageForVariants() {
        binding.productDisplayPageHeader.errorDisplayMessageVariants.visibility = View.VISIBLE
    }

    fun hideErrorStateMessageForVariants() {
        binding.productDisplayPageHeader.errorDisplayMessageVariants.visibility = View.GONE
    }

    fun hideWarningMessageForUnAvailableUpcs() {
        binding.productDisplayPageHeader.warningDisplayMessageVariants.visibility = View.GONE
    }

    /** No product for the UPC: the page says so and offers no cart or list action. */
    fun showUnknownProductError() {
        if (view == null) return
        binding.productDisplayPageHeader.enhancedProductTitle.setText(R.string.product9_unknown_product)
        hideModalityDrawer()
        hideAddToListStepper()
    }

    /** The shopper opened the nutrition section [title]. */
    fun sendAnalyticsForNutritionalInfo(title: String) {
        mProductDetailsPresenter.sendAnalyticsForNutritionalInfo(title)
    }

    /** Shows the list quantity held, after a list dialog was cancelled. */
    fun refreshProductQuantity() {
        // Falls back to 0 before any load has finished.
        setStepperQuantityText(mProductDetailsPresenter.detailsWrapper?.listQty ?: 0)
    }

    /** Shows [quantity] on the add-to-list stepper. */
    fun setStepperQuantityText(quantity: Int) {
        // Does nothing without a view.
        if (view == null) return
        binding.inStoreProductDisplayCard.inStorePdpAddToListStepperView.setQuantity(quantity)
    }

    /** The variant group the product shown was picked from, if it was. */
    private var pickedFrom: VariantGroup? = null

    /** Opens the page for the variant [upcToLaunch] picked from [variantGroup]'s tags. */
    @Suppress("UNUSED_PARAMETER")
    fun reloadPdpFromTags(upcToLaunch: String, variantGroup: VariantGroup, enrichedProduct: EnrichedProduct) {
        // Both fields are set before the load: onCreateLoader reads the new upc, and showSections
        // falls back to pickedFrom, which stays set for later loads.
        upc = upcToLaunch
        pickedFrom = variantGroup
        startProductLoad()
    }

    /** The variants picked have no product: a warning shows above them. */
    fun showWarningMessageForUnAvailabeUpcs() {
        binding.productDisplayPageHeader.warningDisplayMessageVariants.visibility = View.VISIBLE
    }

    /** Hides the cart controls (no single product to add). */
    fun hideModalityDrawer() {
        binding.modalityBottomSheetContainer.visibility = View.GONE
        cartStepper.visibility = View.GONE
    }

    /** Hides the add-to-list stepper (no single product to add). */
    fun hideAddToListStepper() {
        binding.inStoreProductDisplayCard.inStorePdpAddToListStepperView.visibility = View.GONE
    }

    /** Builds the page's arguments; [build] makes the fragment. */
    class Builder internal constructor(upc: String) {
        /**
         * Arguments start with the UPC; each setter below adds one key and returns this builder.
         */
        private val args = Bundle().apply { putString(ARG_UPC, upc) }

        fun visibilityOfAddToListButton(visible: Boolean) = apply { args.putBoolean(ARG_SHOW_ADD_TO_LIST, visible) }
        fun withDisplayedOnMap(displayedOnMap: Boolean) = apply { args.putBoolean(ARG_ON_MAP, displayedOnMap) }
        fun shouldDisableDrawerExpansion(disable: Boolean) = apply { args.putBoolean(ARG_NO_DRAWER_EXPANSION, disable) }
        fun withFlow(flow: String) = apply { args.putString(ARG_FLOW, flow) }
        fun withStore(division: String?, store: String?) = apply {
            // Both keys are written even when null; startProductLoad uses them only when both are
            // present.
            args.putString(ARG_DIVISION, division)
            args.putString(ARG_STORE, store)
        }
        fun withModality(modality: String?) = apply { args.putString(ARG_MODALITY, modality) }
        fun withFulfillment(fulfillment: String?) = apply { args.putString(ARG_FULFILLMENT, fulfillment) }

        fun build(): ProductDetailFragment = ProductDetailFragment().apply { arguments = args }
    }

    companion object {
        /**
         * Identifies this page's one loader in its LoaderManager; each restartLoader reuses it.
         */
        private const val PRODUCT_LOADER_ID = 76
        private const val CHOICE_TAG = 6
        const val ARG_UPC = "ARG_UPC"
        const val ARG_SHOW_ADD_TO_LIST = "ARG_SHOW_ADD_TO_LIST"
        const val ARG_ON_MAP = "ARG_ON_MAP"
        const val ARG_NO_DRAWER_EXPANSION = "ARG_NO_DRAWER_EXPANSION"
        const val ARG_FLOW = "ARG_FLOW"
        const val ARG_DIVISION = "ARG_DIVISION"
        const val ARG_STORE = "ARG_STORE"
        const val ARG_MODALITY = "ARG_MODALITY"
        const val ARG_FULFILLMENT = "ARG_FULFILLMENT"

        /** The page for [upc]. */
        @JvmStatic
        fun forProduct(upc: String): Builder = Builder(upc)
    }
}
