package com.taltelin.mobile.instore.map.interactors

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.instore.map.models.InStoreProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.util.Either
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.usecase.UseCaseSearchAnalytics
import com.taltelin.mobile.search.model.DeepSearchRequest
import com.taltelin.mobile.search.model.EmpathyPredictiveSearchData
import com.taltelin.mobile.search.model.ProductSearchResultData
import com.taltelin.mobile.search.model.SearchListHeaderType
import com.taltelin.mobile.search.model.toSearchItems
import com.taltelin.mobile.search.repository.SearchRepository
import com.taltelin.mobile.search.view.usecase.UseCaseUpdateSearchResults
import javax.inject.Inject

class StoreProductSearchManager @Inject constructor(
  private val banner: TaltelinBanner,
  private val lafSelectors: LAFSelectors,
  private val configurationComponent: ConfigurationComponent,
  private val context: Context,
  private val searchRepository: SearchRepository,
  private val useCaseSearchAnalytics: UseCaseSearchAnalytics,
  private val useCaseUpdateSearchResults: UseCaseUpdateSearchResults,
  private val productConverterCoInteractor: ProductConverterCoInteractor
) {

  private var isInitialEmpathyCall = true

  /**
   * Makes the search request to fetch Product search list for the passed searchTerm
   *
   * @param searchTerm - Search Term Input e.g. Milk, Bread etc
   * @param empathyClickEvent - Event click object which will be passed in case of SE Suggestion Click
   *
   * @return SearchResponse that represents OnSearchSuccess, OnSearchFailure or OnGenericError
   */
  suspend fun getSearchedProducts(
    searchTerm: String,
    empathyClickEvent: EmpathyClickEvent? = null
  ): SearchResponse {
    // Without a selected store no search is made, and the caller gets a generic error with an
    // empty error string.
    val storeIdInformation = lafSelectors.storeId()
      ?: return SearchResponse.OnGenericError(searchTerm, "")
    val deepSearchRequest = buildSearchRequest(
      searchTerm,
      storeIdInformation.division,
      storeIdInformation.store,
      empathyClickEvent != null
    )
    val searchResponse = searchRepository.performDeepSearch(
      deepSearchRequest,
      BasketType.FULFILLABLE
    )

    // A failed search reports error analytics with the localized no-result message and returns
    // only the status code; the error body is not passed on to the caller.
    return if (searchResponse !is Either.Right) {
      useCaseSearchAnalytics.sendSearchErrorAnalytics(
        searchResponse?.leftOrNull(),
        getErrorString(searchTerm),
        ErrorCategory.InStore,
        ComponentName.WayfinderSearch
      )
      SearchResponse.OnSearchFailure(
        searchTerm,
        searchResponse?.leftOrNull()?.statusCode
      )
    } else {
      val searchResult = searchResponse.right()
      fireSearchAnalytics(
        searchResultData = searchResult,
        empathyClickEvent = empathyClickEvent,
        eventSource = deepSearchRequest.eventSource
      )

      val searchedProducts = convertToInStoreProducts(
        searchResult.enrichedProducts
      )

      SearchResponse.OnSearchSuccess(
        searchTerm,
        searchedProducts,
        searchResult.productSearchId.orEmpty(),
        searchResult.variantGroupsForPC
      )
    }
  }

  private fun getErrorString(searchTerm: String): String {
    return context.getString(R.string.in_store_no_search_result, searchTerm)
  }

  /**
   * Fires Analytics for the Search Result Page
   */
  private suspend fun fireSearchAnalytics(
    searchResultData: ProductSearchResultData,
    eventSource: String?,
    empathyClickEvent: EmpathyClickEvent? = null
  ) {
    useCaseSearchAnalytics.sendDeepSearchAnalytics(
      useCaseUpdateSearchResults.buildSearchResultsForAnalytics(searchResultData),
      eventSource,
      empathyClickEvent = empathyClickEvent,
      isLaFSearch = true
    )
  }

  /**
   * Fires Analytics when user clicks a Product from the Search Result List
   */
  suspend fun searchProductSelected(
    product: EnrichedProduct,
    itemPosition: Int,
    searchTerm: String,
    productSearchId: String,
    empathyClickEvent: EmpathyClickEvent? = null
  ) {
    useCaseSearchAnalytics.sendViewProductAnalytics(
      vtmModality = false,
      enrichedProduct = product,
      itemPosition = itemPosition,
      isVoiceSearch = false,
      if (empathyClickEvent != null) 5 else 1,
      searchId = null,
      productSearchId = productSearchId,
      searchTerm = searchTerm,
      modality = ModalityType.IN_STORE,
      searchFilters = null,
      empathyClickEvent,
      isLaFSearch = true,
      multimodalSearchReasonCodes = emptyList()
    )
  }

  /**
   * Makes the Empathy Suggestions Api Call for the passed searchTerm
   *
   * @param searchTerm - Search Term Input e.g. Milk, Bread etc
   *
   * @return EmpathyPredictiveSearchData to be shown as Empathy Suggestion List
   */
  suspend fun getSearchSuggestions(searchTerm: String?): EmpathyPredictiveSearchData {

    val searchSuggestionResponse = searchRepository
      .performEmpathySuggestionSearch(searchTerm)?.rightOrNull()

    // A failed suggestion call or missing data gives an empty suggestion list rather than an
    // error, so the caller always gets a result.
    val searchSuggestionData = searchSuggestionResponse?.data?.toSearchItems()
      ?: emptyList()
    // A null term counts as empty, so it is reported with the short-term error flag.
    val searchText = searchTerm ?: ""
    // Search terms shorter than 3 characters are flagged as an error
    val hasSearchFilterError = searchText.length < 3

    return EmpathyPredictiveSearchData(
      suggestions = searchSuggestionData,
      headerType = SearchListHeaderType.SUGGESTIONS,
      searchTerm = searchText
    )
  }

  private fun buildSearchRequest(
    searchKey: String,
    divNumber: String,
    storeNumber: String,
    isPredictive: Boolean
  ) = DeepSearchRequest(
    searchTerm = searchKey,
    startingIndex = 0,
    if (isPredictive) 5 else 1,
    divisionNumber = divNumber,
    storeNumber = storeNumber,
    resultsCount = MAP_SEARCH_ITEMS_TO_RETURN,
    bannerKey = banner.bannerKey,
    fulfillment = ModalityType.IN_STORE.value
  )

  private suspend fun convertToInStoreProducts(searchedProducts: List<EnrichedProduct>): List<InStoreProduct> {
    return productConverterCoInteractor.convertToListOnly(searchedProducts)
      .map {
        // Results keep the converter's order, which searchProductSelected reports as the item
        // position.
        InStoreProduct(it)
      }
  }

  /**
   * Fetches the Empathy Suggestion Api call delay value from the config, falling back to the default
   */
  private fun empathySuggestionsDelay(): Long = configurationComponent
    .getBootstrapFeatureValue(BootstrapFeature.EMPATHY_PREDICTIVE_SEARCH_TIME_DELAY)
    ?.toLongOrNull() ?: DEFAULT_EMPATHY_SUGGESTIONS_DELAY

  /**
   *
   * Returns Empathy Suggestion delay value
   *  The value for default call is as per config
   *  The value for 1st call is a constant
   *
   */
  fun getEmpathySuggestionsDelay(): Long {
    // The first call after construction returns the fixed 1ms delay so the first suggestion
    // request goes out at once; every later call reads the configured delay.
    val delay = if (isInitialEmpathyCall) INITIAL_EMPATHY_SUGGESTIONS_DELAY
    else empathySuggestionsDelay()

    // Cleared on every call, so only the first call ever gets the initial delay, and nothing here
    // sets it back to true.
    isInitialEmpathyCall = false
    return delay
  }

  /**
   * Every getSearchedProducts call ends in exactly one of these three outcomes, each carrying the
   * term that was searched.
   */
  sealed class SearchResponse {
    data class OnSearchSuccess(
      val searchTerm: String,
      val searchList: List<InStoreProduct>,
      val productSearchId: String,
      val variantGroupForPC: List<VariantGroup>? = null
    ) : SearchResponse()

    data class OnSearchFailure(
      val searchTerm: String,
      val statusCode: Int?
    ) : SearchResponse()

    data class OnGenericError(
      val searchTerm: String,
      val errorString: String?
    ) : SearchResponse()
  }

  companion object {
    const val MAP_SEARCH_ITEMS_TO_RETURN = 15

    // API Call Delay of 250ms
    const val DEFAULT_EMPATHY_SUGGESTIONS_DELAY = 250L

    // Delay of 1ms for the initial call
    const val INITIAL_EMPATHY_SUGGESTIONS_DELAY = 1L
  }
}
