/*
 * Converts search-screen activity (product views, searches, cart and list adds, alerts, errors and
 * navigation taps) into analytics objects and hands them to one of two sinks: telemeter.record for
 * event objects, and the suspending bannerAnalytics.send for scenario objects. The integer
 * search-type code runs through shared helpers. isCategorySearch is the usual first test, and
 * getAnalyticsPageName, getAnalyticsAppPageName and getComponentName turn the code into page and
 * component names. Store number, division number, banner key, user and session ids and the tagging
 * URL are read from the injected providers on every call, and missing values become empty strings.
 * The class keeps no mutable state of its own, so calls can come in any order.
 */
package com.taltelin.mobile.search.analytics

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.analytics.scenarios.AddToCart.FulfillmentMethod
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.AppPageName.SearchProducts
import com.taltelin.analytics.values.AppPageName.ShoppingList
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.events.MaxQuantityReachedEvent
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analytics.transform.ProductAnalyticBuilder
import com.taltelin.mobile.analytics.transform.addToCartSearchComponent
import com.taltelin.mobile.analytics.transform.analyticsAddToCartComponent
import com.taltelin.mobile.analytics.transform.toAddToCartFulfillmentMethod
import com.taltelin.mobile.analytics.transform.toInternalSearchAnalyticsObject
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsViewProductProduct
import com.taltelin.mobile.analytics.transform.viewProductSearchType
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName.InternalSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext.StartNavigate
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName.Search.ProductSearchResults
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.AlertType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.EmpathyObjectValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertMessage
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.DisplayAlertScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InternalSearchType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp.IsNotLeavingApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearch
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductSearchType
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.cart.utils.CartUtils
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.commons.domains.VariantGroup
import com.taltelin.mobile.commons.service.FilterDataResult
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic
import com.taltelin.mobile.search.analytics.model.EmpathyClickEvent
import com.taltelin.mobile.search.analytics.model.SearchImpressionData
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.analytics.util.getEmpathyTaggingUrl
import com.taltelin.mobile.user.domain.UserScopeIds
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 *
 * Note: No use case should be added here
 * This is only a wrapper/holder to hold event instead of injecting the actual
 * use cases in the controller
 */
class SearchAnalyticsWrapper @Inject constructor(
    private val bannerAnalytics: BehavioralAnalytics,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val userScopeIds: UserScopeIds,
    private val applicationEnvironmentComponent: ApplicationEnvironmentComponent,
    private val taltelinBanner: TaltelinBanner,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) {

    /**
     * Records the espot tap through the telemeter without suspending, so it can be called outside
     * a coroutine.
     */
    fun onEspotTappedScenario(espot: Espot) {
        telemeter.record(
            SearchAnalyticsEvent.OnEspotTapped(espot = espot)
        )
    }

    /**
     * Sends the scenario through bannerAnalytics.send, which suspends, so the caller must be in a
     * coroutine.
     */
    suspend fun initAppScenario(pageName: AnalyticsPageName) {
        bannerAnalytics.send(InitAppScenario(pageName = pageName))
    }

    /**
     * Builds a search-component descriptor, lowercased filter lists and a page name, then records
     * one ViewProductEvent. itemPosition is taken as zero-based: the component gets itemPosition +
     * 1, while the event's position field gets the raw value. For example, the first tile (0) is
     * recorded with itemIndex 1 and position 0.
     */
    suspend fun sendViewProductAnalytics(
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        searchType: Int,
        categoryName: String?,
        searchTerm: String,
        modalityType: ModalityType?,
        filterDataResult: FilterDataResult?,
        empathyClickEvent: EmpathyClickEvent?,
        isFromMapSearch: Boolean = false,
        pageNumber: String = EMPATHY_DEFAULT_PAGE,
        variantGroupsForPC: List<VariantGroup>? = emptyList()
    ) {

        // The map-search and ordinary branches build the same ViewProductSearch payload. They
        // differ only in the wrapper type, so a change to one branch's search data usually has to
        // be repeated in the other.
        val componentName = if (isFromMapSearch) {
            // SearchType.fromCficSearchEvent returns a nullable value. When the integer code maps
            // to no SearchType, the elvis falls back to a Natural search type carrying the entered
            // term instead of dropping the search data.
            ViewProductComponent.WayfinderSearch(
                itemIndex = itemPosition + 1,
                searchData = ViewProductSearch(
                    productSearchId = productSearchId,
                    searchType = SearchType.fromCficSearchEvent(searchType)
                        ?.let { viewProductSearchType(it, searchTerm) }
                        ?: ViewProductSearchType.Natural(
                            enteredTerm = searchTerm
                        )
                )
            )
        } else {
            // Uses the same null fallback to Natural as the map-search branch above.
            ViewProductComponent.InternalSearch(
                itemIndex = itemPosition + 1,
                searchData = ViewProductSearch(
                    productSearchId = productSearchId,
                    searchType = SearchType.fromCficSearchEvent(searchType)
                        ?.let { viewProductSearchType(it, searchTerm) }
                        ?: ViewProductSearchType.Natural(
                            enteredTerm = searchTerm
                        )
                )
            )
        }

        // Filter choices are reported only when a filter result exists, has at least one choice,
        // and the search is not a category search. Otherwise the field is null, not an empty list.
        // For example, ["Organic", "Gluten Free"] becomes ["organic", "gluten free"].
        val selectedAttributeItems: List<String>? =
            if (filterDataResult != null && filterDataResult.filterChoices.isNotEmpty() && !isCategorySearch(
                    searchType
                )
            ) {
                filterDataResult.filterChoices.map {
                    it.lowercase()
                }
            } else {
                null
            }
        // Follows the same rule as the choices above, applied to filterOptions: lowercased when
        // present on a non-category search, null otherwise.
        val selectedOptionItems: List<String>? =
            if (filterDataResult != null && filterDataResult.filterOptions.isNotEmpty() && !isCategorySearch(
                    searchType
                )
            ) {
                filterDataResult.filterOptions.map {
                    it.lowercase()
                }
            } else {
                null
            }
        val productAnalytic = listOf(
            product.toLegacyAnalyticsViewProductProduct(
                isPromo = product.isPromoPriceAvailable(
                    modalityType
                ),
                isMega = ProductMegaEvent.IsNotFromMegaEvent,
                isRecipe = ProductRecipe.IsNotRecipe
            )
        )

        // Two component names travel together: a plain string (wayfinder or internal search) and
        // the structured componentName built above. The page name is computed with
        // isFromShoppingList fixed to false, so a view is never attributed to the shopping-list
        // page; a category search yields the department page and anything else the search products
        // page.
        telemeter.record(
            ViewProductAnalyticsEvent.ViewProductEvent(
                product = product,
                modalityType = modalityType,
                componentName = if (isFromMapSearch) COMPONENT_NAME_WAY_FINDER_SEARCH else ComponentName.InternalSearch.value,
                position = itemPosition,
                pageName = getAnalyticsAppPageName(
                    searchType = searchType,
                    categoryName = categoryName,
                    isFromShoppingList = false
                ),
                componentNameV0 = componentName,
                filterChoices = selectedAttributeItems,
                filterOptions = selectedOptionItems,
                variantGroupsForPC = variantGroupsForPC
            )
        )
    }

    /**
     * Records one DeepSearchPerformed event. Several boolean flags are collapsed into numeric
     * action, context and searchMethod codes, and each `when` picks its first matching branch, so
     * the order of the flags decides the code when more than one is true. The method does not
     * suspend.
     */
    @Suppress("MagicNumber")
    fun sendDeepSearchAnalytics(
        productSearchId: String?,
        searchType: Int,
        searchTerm: String,
        categoryName: String?,
        foundCount: Int,
        isBroaderCategorySearch: Boolean,
        eventSource: String?,
        empathyClickEvent: EmpathyClickEvent?,
        isFromShoppingList: Boolean = false,
        isFromMapSearch: Boolean = false,
        isFromRelatedTag: Boolean = false,
        isFromWhatsNextCarousel: Boolean = false,
        pageNumber: String = EMPATHY_DEFAULT_PAGE,
        isMisSpelled: Boolean = false,
        isFromPartialSuggestion: Boolean = false,
        isPartialAvailable: Boolean = false,
        inStoreOnlyCount: Int? = null,
        unavailableCount: Int? = null,
        waysToBuyCount: Int? = null,
        impressionData: List<SearchImpressionData>? = null
    ) {

        // Picks the term to report. A related-tag tap with a known previous term reports that
        // previous term. A non-partial predictive tap that has both an option and an index reports
        // the original typed term. Every other case reports searchTerm as given.
        val searchTermFromHistory =
            if (isFromRelatedTag && empathyClickEvent?.previousSearchTerm != null) {
                empathyClickEvent.previousSearchTerm
            } else if (!isFromPartialSuggestion && empathyClickEvent?.predictiveOption != null && empathyClickEvent.itemIndex != null) {
                empathyClickEvent.originalSearchTerm
            } else {
                searchTerm
            }

        telemeter.record(
            SearchAnalyticsEvent.DeepSearchPerformed(
                searchTerm = searchTermFromHistory,
                action = when {
                    // Action precedence: broader-category 0 beats map search 1, which beats
                    // shopping list 2; 3 is used when none apply. For example, a broader-category
                    // search that came from the map is still 0.
                    isBroaderCategorySearch -> 0
                    isFromMapSearch -> 1
                    isFromShoppingList -> 2
                    else -> 3
                },
                productSearchId = productSearchId ?: "",
                eventSource = eventSource,
                selectedCategory = categoryName ?: "",
                context = when {
                    // Context 6 for a category search takes precedence over 0 for the shopping
                    // list, so a category search started from the list reports 6. Everything else
                    // reports 5.
                    isCategorySearch(
                        searchType = searchType
                    ) -> 6
                    isFromShoppingList -> 0
                    else -> 5
                },
                productsShownCount = foundCount,
                searchMethod = when {
                    // Shopping list 0, related tag 1 and carousel 2 are checked first. The
                    // remaining choice depends on isFromPartialSuggestion: a partial suggestion
                    // gives 3, and otherwise the predictive check below gives 4 or 5.
                    isFromShoppingList -> 0
                    isFromRelatedTag -> 1
                    isFromWhatsNextCarousel -> 2
                    !isFromPartialSuggestion -> {
                        // 4 means a predictive option was tapped with a known index. Without both
                        // values, a typed non-partial search reports 5.
                        if (empathyClickEvent?.predictiveOption != null && empathyClickEvent.itemIndex != null) {
                            4
                        } else {
                            5
                        }
                    }
                    else -> 3
                },
                empathyStoreNumber = lafSelectors.storeNumber() ?: "",
                empathyBanner = taltelinBanner.bannerKey,
                empathyDivisionNumber = lafSelectors.divNumber() ?: "",
                userUUID = userScopeIds.userLoginGuid ?: "",
                sessionID = userScopeIds.userSessionGuid,
                empathyTaggingUrl = applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl(),
                searchType = SearchType.fromCficSearchEvent(searchType),
                empathyClickEvent = empathyClickEvent,
                relatedSearchItemIndex = if (isFromRelatedTag || isFromWhatsNextCarousel) {
                    (empathyClickEvent?.itemIndex ?: 0) + 1
                } else {
                    // Outside the related-tag and carousel paths, the index is passed unshifted
                    // and may be null. Those two paths instead add one and turn a missing index
                    // into 0 + 1 = 1.
                    empathyClickEvent?.itemIndex
                },
                pageNumber = pageNumber,
                isMisSpelled = isMisSpelled,
                isPartialAvailable = isPartialAvailable,
                inStoreOnlyCount = inStoreOnlyCount,
                unavailableCount = unavailableCount,
                waysToBuyCount = waysToBuyCount,
                impressionData = impressionData
            )
        )
    }

    /**
     * Reports a max-order-quantity alert for a cart product. The page name is forced off the
     * shopping list, and the component comes from getComponentName, which falls back to
     * InternalSearch.
     */
    @Suppress("LongParameterList")
    suspend fun sendSubcomLimitAnalytics(
        searchType: Int,
        categoryName: String?,
        product: CartProduct,
        modalityType: ModalityType
    ) {
        // The alert type carries this single product analytic wrapped in a one-element list.
        val productAnalytic =
            ProductAnalyticBuilder.buildDisplayAlertProductAnalytic(
                product = product,
                modalityType = modalityType
            )
        bannerAnalytics.send(
            DisplayAlertScenario(
                componentName = getComponentName(searchType),
                pageName = getAnalyticsPageName(
                    searchType = searchType,
                    categoryName = categoryName,
                    isFromShoppingList = false
                ),
                alertMessage = DisplayAlertMessage.Message(SUBCOM_LIMIT_ALERT),
                alertType = AlertType.MaxOrderQuantity(listOf(productAnalytic))
            )
        )
    }

    /**
     * Records one AddToCartEvent. Unlike the view path, searchType arrives as a SearchType and is
     * turned back into the integer code with toCficEventSearchType each time a category check is
     * needed. The method does not suspend.
     */
    fun sendAddToCartScenario(
        searchType: SearchType,
        searchTerm: String,
        categoryName: String?,
        updateProduct: EnrichedProduct,
        initialAdd: Boolean,
        activeModality: ModalityType,
        position: Int,
        isBroaderCategorySearch: Boolean,
        productSearchId: String?,
        filterDataResult: FilterDataResult?,
        empathyClickEvent: EmpathyClickEvent?,
        isFromShoppingList: Boolean = false,
        pageNumber: String = EMPATHY_DEFAULT_PAGE,
        isRelatedTagSelected: Boolean = false
    ) {

        telemeter.record(
            SearchAnalyticsEvent.AddToCartEvent(
                error = when {
                    // Broader-category 0 beats shopping list 2, and 4 is used otherwise. This is a
                    // numeric code passed in the event's error field, not a failure signal.
                    isBroaderCategorySearch -> 0
                    isFromShoppingList -> 2
                    else -> 4
                },
                addToCartComponentName = getComponentNameForAddToCartV1(
                    isBroaderCategorySearch = isBroaderCategorySearch,
                    isFromShoppingList = isFromShoppingList,
                    searchType = searchType
                ),
                action =
                if (isCategorySearch(searchType = searchType.toCficEventSearchType())) {
                    // Category search gives 6 whatever the shopping-list flag says. Otherwise the
                    // list gives 0 and an ordinary search gives null, so a plain keyword add
                    // carries no action code.
                    6
                } else {
                    if (isFromShoppingList) 0 else null
                },
                context =
                if (isCategorySearch(searchType = searchType.toCficEventSearchType())) {
                    // Context uses exactly the same rule as action: 6, then 0, then null.
                    6
                } else {
                    if (isFromShoppingList) 0 else null
                },
                addToCartInfo = updateProduct,
                basketId = CartUtils.getBasketId(
                    basketType = BasketType.FULFILLABLE,
                    preferenceManager = taltelinPreferencesManager
                ),
                searchMethod = when {
                    // The shopping list (2) wins over a related-tag selection (5), and 4 is the
                    // default.
                    isFromShoppingList -> 2
                    isRelatedTagSelected -> 5
                    else -> 4
                },
                itemSearchMethod =
                when {
                    // itemSearchMethod repeats the searchMethod rule, so the two fields always
                    // carry the same value.
                    isFromShoppingList -> 2
                    isRelatedTagSelected -> 5
                    else -> 4
                },
                searchPosition = position,
                searchRanking = updateProduct.searchEngineRank,
                basketIDForV1 = getBasketIDForV1(
                    activeModality.toAddToCartFulfillmentMethod()
                ),
                searchType = searchType,
                categoryName = categoryName,
                selectedCategory = if (isCategorySearch(searchType = searchType.toCficEventSearchType()) ||
                    getComponentNameForAddToCart(
                        isBroaderCategorySearch = isBroaderCategorySearch,
                        isFromShoppingList = isFromShoppingList,
                        searchType = searchType
                    ) == AddToCartComponentName.InternalSearch
                ) {
                    // The category is kept for category searches, or when the resolved add-to-cart
                    // component is InternalSearch. A broader-category or list add resolves to
                    // AllDepartmentSearch or ListSearch, so it reports null here unless it is also
                    // a category search.
                    categoryName
                } else {
                    null
                },
                initialAdd = initialAdd,
                modality = activeModality,
                productSearchId = productSearchId,
                searchTerm = searchTerm,
        filterDataResult = filterDataResult,
        empathyClickEvent = empathyClickEvent,
        empathyStoreNumber = lafSelectors.storeNumber() ?: "",
        empathyBanner = taltelinBanner.bannerKey,
                    empathyDivisionNumber = lafSelectors.divNumber() ?: "",
                    userUUID = userScopeIds.userLoginGuid ?: "",
                    sessionID = userScopeIds.userSessionGuid,
                    pageNumber = pageNumber,
                    empathyTaggingUrl = applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl(),
                    isFromShoppingList = isFromShoppingList
            )
        )
    }

    /**
     * Records one OnAddToListEvent. The search position is sent one-based (position + 1), unlike
     * the add-to-cart path, which passes position unchanged.
     */
    @Suppress("LongParameterList")
    suspend fun sendAddToListScenario(
        product: CartProduct,
        position: Int,
        productSearchId: String?,
        searchType: SearchType,
        searchTerm: String,
        isBroaderCategorySearch: Boolean,
        categoryName: String?,
        filterDataResult: FilterDataResult?,
        isFreeformItem: Boolean,
        modalityType: ModalityType,
        initialAdd: Boolean,
        isFromShoppingList: Boolean = false,
        numberOfLists: Int
    ) {
        telemeter.record(
            SearchAnalyticsEvent.OnAddToListEvent(
                searchMethod = when {
                    // A freeform list item takes precedence over broader-category search, so a
                    // freeform item is always 2 even when the broader flag is also set.
                    isFreeformItem -> 2
                    isBroaderCategorySearch -> 0
                    else -> 4
                },
                addToListComponentName = when {
                    // Follows the same precedence as searchMethod: freeform gives the list-search
                    // name and broader-category the all-department name. Otherwise the name comes
                    // from the SearchType's own addToListComponentName value.
                    isFreeformItem -> ComponentName.ListSearch.value
                    isBroaderCategorySearch -> ComponentName.AllDepartmentSearch.value
                    else -> searchType.addToListComponentName.value.value
                },
                searchContext = when {
                    // Freeform gives 2, then category search gives 6, and everything else gives 4.
                    // Broader-category is not consulted here.
                    isFreeformItem -> 2
                    isCategorySearch(
                        searchType.toCficEventSearchType()
                    ) -> 6
                    else -> 4
                },
                filterDataResult = filterDataResult,
                product = product,
                searchType = searchType,
                itemSearchMethod = if (isFromShoppingList) 2 else 4,
                searchTerm = searchTerm,
                productSearchId = productSearchId,
                categoryName = categoryName,
                isInitialAdd = initialAdd,
                modalityType = modalityType,
                searchPosition = position + 1,
                searchRanking = product.searchEngineRank,
                numberOfLists = numberOfLists
            )
        )
    }

    // Sends a start navigate scenario from the search results page with a custom usage context
    @Suppress("FunctionNaming")
    suspend fun sendUserEngagementAnalytics(usageContext: String) {
        // Sends a start-navigate scenario on the search results page with a caller-supplied usage
        // context and no item index.
        bannerAnalytics.send(
            StartNavigateScenario(
                pageName = ProductSearchResults,
                componentName = InternalSearch,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = IsNotLeavingApp
            )
        )
    }

    /**
     * Resolves the page to use in scenarios. Category search wins over the shopping-list flag, and
     * a null category name becomes an empty department string rather than failing.
     */
    fun getAnalyticsPageName(
        searchType: Int,
        categoryName: String?,
        isFromShoppingList: Boolean = false
    ): AnalyticsPageName {
        return when {
            isCategorySearch(searchType = searchType) -> {
                AnalyticsPageName.Departments.CategoryPages(department = categoryName ?: "")
            }
            isFromShoppingList -> {
                AnalyticsPageName.CartAndList.List
            }
            else -> {
                ProductSearchResults
            }
        }
    }

    /**
     * Mirrors getAnalyticsPageName with the same precedence, but returns AppPageName values for
     * the newer event types.
     */
    fun getAnalyticsAppPageName(
        searchType: Int,
        categoryName: String?,
        isFromShoppingList: Boolean = false
    ): AppPageName {
        return when {
            isCategorySearch(searchType = searchType) ->
                AppPageName.DepartmentsDepartmentFromCategoryApi(categoryName ?: "")
            isFromShoppingList -> {
                ShoppingList
            }
            else -> {
                SearchProducts
            }
        }
    }

    /**
     * Returns the scenario component name for an integer search-type code. Both a null result and
     * an IllegalArgumentException thrown during the lookup resolve to InternalSearch, so any
     * integer gives a usable name.
     */
    fun getComponentName(
        searchType: Int
    ): ComponentName {
        try {
            return (
                SearchType.fromCficSearchEvent(
                    searchType
                ))?.scenarioComponentName ?: ComponentName.InternalSearch
        } catch (e: IllegalArgumentException) {
            return ComponentName.InternalSearch
        }
    }

    /**
     * Broader-category search reports AllDepartmentSearch. Category search is pinned to
     * InternalSearch instead of its own mapped name, and any other code goes through
     * getComponentName.
     */
    fun getComponentNameForViewOptions(searchType: Int, isBroaderCategorySearch: Boolean = false): ComponentName {
        return when {
            isBroaderCategorySearch -> {
                ComponentName.AllDepartmentSearch
            }
            isCategorySearch(searchType = searchType) -> {
                ComponentName.InternalSearch
            }
            else -> {
                getComponentName(searchType)
            }
        }
    }

    /**
     * Returns the structured add-to-cart component. sendAddToCartScenario uses it only in the
     * comparison that decides whether selectedCategory is kept.
     */
    private fun getComponentNameForAddToCart(
        isBroaderCategorySearch: Boolean,
        isFromShoppingList: Boolean,
        searchType: SearchType
    ): AddToCartComponentName {
        return when {
            isBroaderCategorySearch -> {
                AddToCartComponentName.AllDepartmentSearch
            }
            isFromShoppingList -> {
                AddToCartComponentName.ListSearch
            }
            else -> {
                searchType.addToCartSearchComponent()
            }
        }
    }

    /**
     * Follows the same precedence as getComponentNameForAddToCart but yields plain strings:
     * broader-category, then shopping list, then the SearchType's own add-to-cart component
     * string.
     */
    private fun getComponentNameForAddToCartV1(
        isBroaderCategorySearch: Boolean,
        isFromShoppingList: Boolean,
        searchType: SearchType
    ): String {
        return when {
            isBroaderCategorySearch -> COMPONENT_NAME_ALL_DEPARTMENT_SEARCH
            isFromShoppingList -> COMPONENT_NAME_LIST_SEARCH
            else -> searchType.analyticsAddToCartComponent()
        }
    }

    /**
     * Reports that the switch-to-ship education modal was displayed on the ship-to-home page, as
     * an announcement alert.
     */
    suspend fun sendSwitchToShipModalShownAnalytics() {
        val scenario = DisplayAlertScenario(
            componentName = ComponentName.EducationModal,
            pageName = AnalyticsPageName.HomePages.ShipToHome,
            alertMessage = DisplayAlertMessage.Message(SWITCH_TO_SHIP_UC),
            alertType = AlertType.Announcement
        )
        bannerAnalytics.send(scenario)
    }

    /**
     * Pairs with the modal-shown alert: it reports the user choosing switch to ship, using the
     * same page, component and usage-context string.
     */
    suspend fun sendSwitchToShipSelectedAnalytics() {
        bannerAnalytics.send(
            StartNavigateScenario(
                pageName = AnalyticsPageName.HomePages.ShipToHome,
                componentName = ComponentName.EducationModal,
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                usageContext = UsageContext.Custom(SWITCH_TO_SHIP_UC),
                itemIndex = null,
                myAction = null
            )
        )
    }

    /**
     * Assembles a ProductAnalytic from search context alone. The only field read from the product
     * is its monetization details, and itemPosition is passed through unchanged. The basket type
     * is derived from the source view.
     */
    @Suppress("LongParameterList")
    fun getProductAnalytic(
        searchType: Int,
        searchTerm: String,
        sourceView: SourceView,
        filterDataResult: FilterDataResult?,
        categoryName: String?,
        product: EnrichedProduct,
        itemPosition: Int,
        productSearchId: String?,
        orderId: String?,
        basketId: String?
    ): ProductAnalytic {
        // The category is attached only for category searches; for any other search type it is
        // null even when categoryName is set.
        val selectedCategory = if (isCategorySearch(searchType = searchType)) {
            categoryName
        } else {
            null
        }
        val productAnalytic = ProductAnalytic.Builder()
            .withItemPosition(itemPosition)
            .withSearchTerm(searchTerm)
            .withBasketId(basketId)
            .withBasketType(sourceView.getBasketType())
            .withSearchType(SearchType.fromCficSearchEvent(searchType))
            .withOrderId(orderId)
            .withMonetizationDetails(product.monetizationDetails)
            .withSelectedCategory(selectedCategory)
            .withProductSearchId(productSearchId)
            .withFilterDataResult(filterDataResult)
            .build()
        return productAnalytic
    }

    // Log action for sort and filter
    @Suppress("FunctionNaming")
    suspend fun sendStartNavigateForSortAndFilter() {
        // Unlike the other start-navigate calls here, this one also sets myAction to
        // StartNavigate, with FilterAndSort as the usage context.
        bannerAnalytics.send(
            StartNavigateScenario(
                pageName = ProductSearchResults,
                componentName = InternalSearch,
                usageContext = UsageContext.FilterAndSort,
                exitAppType = IsNotLeavingApp,
                itemIndex = null,
                myAction = StartNavigate
            )
        )
    }

    // Log action for category navigation
    @Suppress("FunctionNaming")
    suspend fun sendStartNavigationForViewAllCategories(itemIndex: Int) {
        // The tapped index is forwarded unchanged as itemIndex under a fixed usage context.
        bannerAnalytics.send(
            StartNavigateScenario(
                pageName = ProductSearchResults,
                componentName = InternalSearch,
                usageContext = UsageContext.Custom("view all departments"),
                exitAppType = IsNotLeavingApp,
                itemIndex = itemIndex
            )
        )
    }

    /**
     * Records a customer-facing service error on the search products page. When no status code is
     * passed it defaults to -1, and that same value is sent as the response code.
     */
    @Suppress("MagicNumber")
    fun sendSearchErrorAnalytics(
        httpUrl: HttpUrl?,
        httpStatusCode: Int = -1,
        errorDescription: String,
        searchErrorCategory: ErrorCategory,
        componentName: ComponentName
    ) {

        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                componentName = componentName,
                appPageName = SearchProducts,
                errorDescription = errorDescription,
                errorCategory = searchErrorCategory,
                serviceEndpoint = buildString {
                    // The endpoint path is included only for HTTP client and server error
                    // statuses. For example, 404 on a URL with path segments v1 and search gives
                    // "v1/search", while the default -1 gives NO_RELEVANT_VALUE.
                    append(
                        if (httpStatusCode in 400..599) {
                            // Only the path segments are joined, so host and query string are left
                            // out. A null URL with an error status gives an empty string.
                            httpUrl?.pathSegments()?.joinToString("/") ?: ""
                        } else {
                            NO_RELEVANT_VALUE
                        }
                    )
                },
                responseCode = httpStatusCode
            )
        )
    }

    fun sendSelectCategoryScenario(
        index: Int,
        categoryName: String,
        isInternalSearch: Boolean
    ) {

        // Records the category tap with its index and name as given, without shifting the index.
        telemeter.record(
            SearchAnalyticsEvent.SelectCategoryClicked(
                itemIndex = index,
                categoryName = categoryName,
                isInternalSearch = isInternalSearch
            )
        )
    }

    // Log action for error event
    @Suppress("FunctionNaming")
    suspend fun sendDisplayAlertScenarioForEmpathyError() {
        // Reports the empty-suggestions state of predictive search as a search-results alert on
        // the results page.
        bannerAnalytics.send(
            DisplayAlertScenario(
                componentName = ComponentName.PredictiveSearch,
                pageName = ProductSearchResults,
                alertMessage = DisplayAlertMessage.Message(EMPATHY_ERROR_ALERT_MESSAGE),
                alertType = AlertType.SearchResults
            )
        )
    }

    /** A stepper reached its product's maximum quantity on a search page. */
    fun sendMaxQuantityReachedAnalytics(searchType: Int, categoryName: String?, isFromShoppingList: Boolean = false) {
        // Uses the same component and page resolution as the other search helpers, so a category
        // search attributes the event to the department page.
        telemeter.record(
            MaxQuantityReachedEvent(
                getComponentName(searchType),
                getAnalyticsPageName(searchType, categoryName, isFromShoppingList)
            )
        )
    }

    fun sendMinimumSearchCharacterErrorAnalytics(errorMessage: String) {
        // Passes the caller's error text through unchanged.
        telemeter.record(
            SearchAnalyticsEvent.SendMinimumSearchCharacterErrorAnalytics(
                errorMessage = errorMessage
            )
        )
    }

    // Log action for search tab selection
    @Suppress("FunctionNaming")
    suspend fun sendSearchTabSelectionAnalytic(usageContext: String) {
        // Follows the same start-navigate shape as sendUserEngagementAnalytics, with the tab's
        // usage context supplied by the caller.
        bannerAnalytics.send(
            StartNavigateScenario(
                pageName = ProductSearchResults,
                componentName = InternalSearch,
                usageContext = UsageContext.Custom(usageContext),
                exitAppType = IsNotLeavingApp
            )
        )
    }

    /**
     * Builds a query tagging payload. For a related-tag tap the query is the click event's
     * previous term, otherwise its current term. Missing store, division or login ids become empty
     * strings.
     */
    @Suppress("LongParameterList")
    private fun buildEmpathyData(
        totalHits: Int,
        empathyClickEvent: EmpathyClickEvent,
        isFromRelatedTag: Boolean = false,
        pageNumber: String = EMPATHY_DEFAULT_PAGE,
    ): EmpathyObjectValueBuilder.Query {
        val empathyTaggingUrl =
            applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl()
        return EmpathyObjectValueBuilder.Query(
            query = if (isFromRelatedTag) {
                empathyClickEvent.previousSearchTerm
            } else {
                empathyClickEvent.searchTerm
            },
            storeId = lafSelectors.storeNumber() ?: "",
            bannerName = taltelinBanner.bannerKey,
            divisionId = lafSelectors.divNumber() ?: "",
            GUID = userScopeIds.userLoginGuid ?: "",
            sessionId = userScopeIds.userSessionGuid,
            page = pageNumber,
            baseUrl = empathyTaggingUrl,
            deviceType = ANDROID,
            logToEcho = false,
            follow = false,
            totalHits = totalHits
        )
    }

    /**
     * Same payload as buildEmpathyData, but the query is the given term and the page is always the
     * default page.
     */
    fun buildEmpathyDataFromSearchTerm(
        totalHits: Int,
        searchTerm: String
    ): EmpathyObjectValueBuilder.Query {
        val empathyTaggingUrl =
            applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl()
        return EmpathyObjectValueBuilder.Query(
            query = searchTerm,
            storeId = lafSelectors.storeNumber() ?: "",
            bannerName = taltelinBanner.bannerKey,
            divisionId = lafSelectors.divNumber() ?: "",
            GUID = userScopeIds.userLoginGuid ?: "",
            sessionId = userScopeIds.userSessionGuid,
            page = EMPATHY_DEFAULT_PAGE,
            baseUrl = empathyTaggingUrl,
            deviceType = ANDROID,
            logToEcho = false,
            follow = false,
            totalHits = totalHits
        )
    }

    /**
     * Builds an add-to-cart tagging payload. The page name's value is used as the URL, and a
     * missing title or UPC becomes an empty string. position is passed through without adjustment.
     */
    private fun buildEmpathyDataForAddToCart(
        position: Int,
        empathyClickEvent: EmpathyClickEvent,
        updateProduct: EnrichedProduct,
        analyticsPageName: AnalyticsPageName,
        pageNumber: String = EMPATHY_DEFAULT_PAGE
    ) =
        EmpathyObjectValueBuilder.Add2Cart(
            query = empathyClickEvent.searchTerm,
            storeId = lafSelectors.storeNumber() ?: "",
            bannerName = taltelinBanner.bannerKey,
            divisionId = lafSelectors.divNumber() ?: "",
            GUID = userScopeIds.userLoginGuid ?: "",
            sessionId = userScopeIds.userSessionGuid,
            page = pageNumber,
            baseUrl = applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl(),
            deviceType = ANDROID,
            logToEcho = false,
            follow = false,
            url = analyticsPageName.value,
            title = updateProduct.title ?: "",
            productId = updateProduct.upc ?: "",
            position = position
        )

    /**
     * Identical fields to buildEmpathyDataForAddToCart, but produces a Click payload for product
     * views.
     */
    private fun buildEmpathyDataForViewProduct(
        position: Int,
        empathyClickEvent: EmpathyClickEvent,
        updateProduct: EnrichedProduct,
        analyticsPageName: AnalyticsPageName,
        pageNumber: String = EMPATHY_DEFAULT_PAGE
    ) =
        EmpathyObjectValueBuilder.Click(
            query = empathyClickEvent.searchTerm,
            storeId = lafSelectors.storeNumber() ?: "",
            bannerName = taltelinBanner.bannerKey,
            divisionId = lafSelectors.divNumber() ?: "",
            GUID = userScopeIds.userLoginGuid ?: "",
            sessionId = userScopeIds.userSessionGuid,
            page = pageNumber,
            baseUrl = applicationEnvironmentComponent.currentApplicationEnvironment.getEmpathyTaggingUrl(),
            deviceType = ANDROID,
            logToEcho = false,
            follow = false,
            url = analyticsPageName.value,
            title = updateProduct.title ?: "",
            productId = updateProduct.upc ?: "",
            position = position
        )

    private fun getInternalSearchType(
        searchType: SearchType,
        empathyClickEvent: EmpathyClickEvent?
    ): InternalSearchType {
        // When a predictive option and index are both present, the type is rebuilt as
        // PREDICTIVE_SEARCH with the tapped term as the choice. The `!!` relies on the itemIndex
        // check in this condition. Otherwise the given SearchType converts itself.
        return if (empathyClickEvent?.predictiveOption != null && empathyClickEvent.itemIndex != null) {
            SearchType.PREDICTIVE_SEARCH.toInternalSearchAnalyticsObject(
                predictiveOption = empathyClickEvent.predictiveOption,
                predictiveChoice = empathyClickEvent.searchTerm,
                itemIndex = empathyClickEvent.itemIndex!!
            )
        } else {
            searchType.toInternalSearchAnalyticsObject()
        }
    }

    private fun isCategorySearch(searchType: Int): Boolean {
        // Compares the raw integer against the code that CATEGORY_SEARCH converts to, so callers
        // holding a SearchType must convert it first, as the add-to-cart and add-to-list paths do.
        return searchType == SearchType.CATEGORY_SEARCH.toCficEventSearchType()
    }

    /**
     * A basket id is returned only for delivery, pickup and ship fulfillment; any other method, or
     * a null one, gives null.
     */
    private fun getBasketIDForV1(fulfillment: FulfillmentMethod?): String? =
        when (fulfillment) {
            FulfillmentMethod.Delivery,
            FulfillmentMethod.Pickup,
            FulfillmentMethod.Ship -> {
                CartUtils.getBasketId(
                    basketType = BasketType.FULFILLABLE,
                    preferenceManager = taltelinPreferencesManager
                )
            }

            else -> null
        }

    companion object {
        const val ANDROID = "android"
        /**
         * Page number sent as a string and used as the default page across the tagging and event
         * calls.
         */
        const val EMPATHY_DEFAULT_PAGE = "1"
        private const val EMPATHY_ERROR_ALERT_MESSAGE = "zero search term suggestions"

        private const val SUBCOM_LIMIT_ALERT = "limited item more information"
        /**
         * Plain-string component names used by the string-based event fields, alongside the
         * structured ComponentName values.
         */
        private const val COMPONENT_NAME_WAY_FINDER_SEARCH = "wayfinder search"
        private const val COMPONENT_NAME_ALL_DEPARTMENT_SEARCH = "all department search"
        private const val COMPONENT_NAME_LIST_SEARCH = "list search"
        private const val SEE_MORE_RESULTS_EVENT_SOURCE = "see more results"
        private const val SWITCH_TO_SHIP_UC = "switch to ship"
        /**
         * Sent as the service endpoint when the status code is outside 400..599.
         */
        private const val NO_RELEVANT_VALUE = "no relevant value"
    }
}
