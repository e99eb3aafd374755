/*
 * Tracks which value the user has picked for each variant criterion of a product and turns the
 * variant group into per-criterion display rows that mark the selected and unavailable options.
 * intializeViewModel must be called first, because it sets the lateinit group and product that the
 * other methods read. It seeds the selection from the variant item matching the product's upc and
 * then calls loadVariantGroupProducts, which fetches the variant products in batches on the IO
 * dispatcher, rebuilds criteriaDisplays and posts the loaded list. valueSelected later updates the
 * selection, looks up the matching item's upc and rebuilds the displays.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.scenarios.ViewProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.events.ViewProductAnalyticsEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productcatalog.productdetails.model.VariantCriteriaDisplayData
import com.taltelin.mobile.productcatalog.productdetails.model.VariantOptionDisplayData
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * View model for supporting product variants displayed in the product detail view
 */
class ProductDetailVariantViewModel @Inject constructor(
    private val configurationComponent: ConfigurationComponent,
    var banner: TaltelinBanner,
    var enrichedProductFetcher: EnrichedProductFetcher,
    private val telemeter: Telemeter,
    private val lafSelectors: LAFSelectors,
) : ViewModel() {
    companion object {
        /**
         * Each fetch carries at most this many UPCs, so 120 variant items become three requests of
         * 50, 50 and 20.
         */
        const val BATCH_SIZE = 50 // Batch size limit for variant product requests
        private const val COMPONENT_VARIANT_SELECTION = "variant selection"
    }

    /**
     * Set only by intializeViewModel; sendProductViewAnalytics reads it without an initialization
     * check.
     */
    private lateinit var enrichedProduct: EnrichedProduct
    private lateinit var variantGroupField: VariantGroup
    val variantGroup get() = variantGroupField

    /**
     * Exposed read-only as liveProductDetails, and posted only from loadVariantGroupProducts.
     */
    private val availableProductList = MutableLiveData<List<EnrichedProduct>>()

    private var enrichedProductList = listOf<EnrichedProduct>()

    /**
     * Maps a criterion code to its chosen value, and may hold a combination that no variant item
     * has.
     */
    private var selectedValuesMap = mutableMapOf<String, String>()
    /**
     * Snapshot of the selection taken the last time it matched an actual item; it feeds the row
     * headers.
     */
    private var valuesOfLastSelectedUpcMap = mapOf<String, String>()

    private var _criteriaDisplays = listOf<VariantCriteriaDisplayData>()
    val criteriaDisplays get() = _criteriaDisplays

    val liveProductDetails: LiveData<List<EnrichedProduct>> = availableProductList

    fun intializeViewModel(variantGroup: VariantGroup, enrichedProduct: EnrichedProduct) {
        variantGroupField = variantGroup
        this.enrichedProduct = enrichedProduct
        // When neither condition holds, nothing is selected or loaded and criteriaDisplays stays
        // empty.
        if (variantGroup.variantCriteria?.size == 1 ||
            configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.PRODUCT_MULTIVARIANTS)
        ) {
            val variantItem =
                variantGroup.variantItems?.firstOrNull { it.gtin13 == enrichedProduct.upc }
            // Null codes and values become empty strings, and if no item's gtin13 equals the
            // product's upc the selection starts empty.
            selectedValuesMap = variantItem?.variantAttributes?.associate { Pair(it.code ?: "", it.value ?: "") }?.toMutableMap()
                ?: mutableMapOf()
            // A copy is taken so that later edits to selectedValuesMap leave the header values
            // unchanged.
            valuesOfLastSelectedUpcMap = selectedValuesMap.toMap()
            loadVariantGroupProducts()
        }
    }

    private fun buildCriteriaDisplays() {
        // Items whose product did not load have no entry here; for a duplicated upc, the last
        // product wins.
        val upcProductMap = enrichedProductList.associateBy { it.upc }
        _criteriaDisplays =
            variantGroup.variantCriteria?.map { criteria ->
                val unavailableValues = mutableSetOf<String>()
                // Items matching the current selection on every other criteria
                variantGroup.variantItems
                    ?.filter {
                        // An item is kept when every attribute is either the criterion being built
                        // or equal to the current selection. With a selection of {size=M,
                        // color=Red}, the size row keeps every Red item whatever its size. Items
                        // with null attributes are dropped.
                        it.variantAttributes?.all { it.code == criteria.code || it.value == selectedValuesMap[it.code] } ==
                            true
                    }
                    ?.forEach { variantItem ->
                        variantItem.variantAttributes
                            ?.firstOrNull { it.code == criteria.code }
                            ?.value?.let { value ->
                                val enrichedProduct = upcProductMap[variantItem.gtin13]
                                // A value is added to unavailableValues when its product did not
                                // load or has no fulfillmentOptions, and options in that
                                // set are shown as not selectable.
                                if (enrichedProduct == null || enrichedProduct.fulfillmentOptions.isNullOrEmpty()) {
                                    unavailableValues.add(value)
                                }
                            }
                    }

                // Null options are removed before indexing, so each index is a position among the
                // non-null options only.
                val options = criteria.variantOptions.orEmpty()
                    .mapNotNull { it.option }
                    .mapIndexed { index, option ->
                        VariantOptionDisplayData(
                            index,
                            option,
                            option == selectedValuesMap[criteria.code],
                            !unavailableValues.contains(option)
                        )
                    }

                // The header shows the last value that formed a complete match, not a pending
                // partial choice.
                VariantCriteriaDisplayData(
                    label = criteria.label.orEmpty(),
                    headerSelectedValue = valuesOfLastSelectedUpcMap[criteria.code].orEmpty(),
                    variantTypeCode = criteria.code.orEmpty(),
                    options = options
                )
            } ?: listOf()
    }

    /**
     * Returns null if position is outside variantCriteria, if that criterion's code is null, or if
     * no item matches every selected attribute; in the last case the new value stays selected.
     */
    fun valueSelected(newValue: String, position: Int): String? =
        variantGroup.variantCriteria?.getOrNull(position)?.code?.let { code ->
            selectedValuesMap[code] = newValue

            val foundUpc = variantGroup.variantItems?.firstOrNull { variantItem ->
                variantItem.variantAttributes?.all {
                    // An attribute whose code has no selection compares against null, so that item
                    // only matches if its value is also null.
                    it.value == selectedValuesMap[it.code]
                } == true
            }?.gtin13

            if (foundUpc != null) {
                valuesOfLastSelectedUpcMap = selectedValuesMap.toMap()
            }
            // The displays are rebuilt even without a match, so availability follows the pending
            // selection.
            buildCriteriaDisplays()

            foundUpc
        }

    fun loadVariantGroupProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // With the flag off, no products are fetched, so every value that appears in a
            // matching item is marked unavailable, while options with no matching item stay
            // selectable.
            if (!configurationComponent.isBootstrapFeatureEnabled(BootstrapFeature.PVG_LOAD_PRODUCTS_ON_PDP)) {
                buildCriteriaDisplays()
                availableProductList.postValue(listOf())
            } else {
                // Batches are requested concurrently; if any of them throws, awaitAll rethrows and
                // neither the list nor the displays are updated.
                val deferredProductLoads =
                    variantGroup
                        .variantItems
                        ?.mapNotNull { it.gtin13 }
                        .orEmpty()
                        .chunked(BATCH_SIZE).map { upcs ->
                            async { enrichedProductFetcher.getProductsForVariantUpcs(banner.bannerKey, upcs) }
                        }
                // flatten keeps batch order, so products follow the order of the variant items.
                enrichedProductList =
                    deferredProductLoads
                        .awaitAll()
                        .flatten()
                buildCriteriaDisplays()
                // postValue is used because this runs on the IO dispatcher rather than the main
                // thread.
                availableProductList.postValue(enrichedProductList)
            }
        }
    }

    /**
     * The zero-based position is sent as one-based, so an absolutePosition of 0 is recorded as 1.
     */
    fun sendProductViewAnalytics(absolutePosition: Int) =
        telemeter.record(
            ViewProductAnalyticsEvent.ViewProductEvent(
                product = enrichedProduct,
                modalityType = lafSelectors.activeModalityType(),
                componentName = COMPONENT_VARIANT_SELECTION,
                position = absolutePosition + 1,
                pageName = AppPageName.ProductsDetail,
                componentNameV0 = ViewProductComponent.ProductDetails(
                    itemIndex = absolutePosition + 1
                ),
                dataClassification = ViewProduct.DataClassification.HighlyPrivateLinkedPersonalInformation,
                variantGroup = if (::variantGroupField.isInitialized) {
                    listOf(variantGroup)
                } else {
                    null
                }
            )
        )
}
