/*
 * Fetches a product's Bazaarvoice ratings and reviews and turns them into an ordered list of row
 * types for a reviews screen. initBazaarVoice must run first, because it builds the client and
 * sets the product-page or dedicated-page flag that later calls rely on. A product display request
 * fills the rating statistics. On the product page its few reviews fill the review list, while the
 * dedicated page pages through reviews with repeated review requests that append to that list.
 * Both LiveData feed a mediator that rebuilds the whole row list on every change, and lifecycle
 * callbacks send analytics and move the paging offset.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.bazaarvoice.bvandroidsdk.BVConversationsClient
import com.bazaarvoice.bvandroidsdk.BVSDK
import com.bazaarvoice.bvandroidsdk.ConversationsDisplayCallback
import com.bazaarvoice.bvandroidsdk.ConversationsException
import com.bazaarvoice.bvandroidsdk.PDPContentType
import com.bazaarvoice.bvandroidsdk.Product
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageRequest
import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse
import com.bazaarvoice.bvandroidsdk.Review
import com.bazaarvoice.bvandroidsdk.ReviewResponse
import com.bazaarvoice.bvandroidsdk.ReviewStatistics
import com.bazaarvoice.bvandroidsdk.ReviewsRequest
import com.taltelin.mobile.analyticsmanager.AnalyticsManager
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.ProductDetailUtil.Companion.addCheckDigitToUpc
import com.taltelin.mobile.productcatalog.productdetails.ui.utils.ProductDetailUtil.Companion.roundUpRating
import javax.inject.Inject

/**
 * ViewModel class for Product Reviews and Ratings
 */
class ProductReviewsViewModel @Inject constructor(
    private val bazaarVoiceSdk: BVSDK,
    private val analyticsManager: AnalyticsManager
) : ViewModel(), LifecycleObserver {

    companion object {
        /**
         * Number of reviews requested alongside the statistics in the product display request.
         */
        private const val MAX_REVIEWS_ON_PDP = 3
        /**
         * Page size of each review request, and the amount OFFSET advances after each successful
         * page.
         */
        private const val COMMENT_LIMIT = 10
        const val REVIEW_RATINGS = "review rating"
    }

    /**
     * OFFSET belongs to this ViewModel instance. On ON_DESTROY resetOffSetValue sets it to the
     * number of reviews already loaded, so paging continues from there.
     */
    private var OFFSET = 0

    /**
     * Set only by initBazaarVoice, so any request made before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bvClient: BVConversationsClient

    val productBVRatingStatistics = MutableLiveData<RatingStatistics>()
    private val productBVReviewStatistics = MutableLiveData<ReviewsStatisticsData>()
    private val isDedicatedReviewsPage = MutableLiveData<Boolean>()
    /**
     * Starts with no value, so loadMoreReviews does nothing until a first review request has set
     * this to true and its callback has set it back to false.
     */
    private var isLoading = MutableLiveData<Boolean>()
    private val _showView = MutableLiveData<Boolean>()
    val showView: LiveData<Boolean> = _showView

    private val _pageViewData = MediatorLiveData<List<ReviewPageViewType>>()
    val pageViewData: LiveData<List<ReviewPageViewType>> get() = _pageViewData

    private var bazaarProduct = MutableLiveData<Product?>()

    /**
     * Either source changing rebuilds the full row list, so the first posted result may produce a
     * list with only the rating rows or only the review rows.
     */
    init {
        _pageViewData.addSource(productBVRatingStatistics) { createViews() }
        _pageViewData.addSource(productBVReviewStatistics) { createViews() }
    }

    /**
     * Runs only while this object is registered as an observer of a lifecycle; an unset flag
     * counts as false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun sendAnalytics() {
        if (isDedicatedReviewsPage.value ?: false) {
            sendReviewInitAnalytics()
        }
    }

    /**
     * The reported index is one-based, so scroll position 0 is sent as 1 and a null position stays
     * null.
     */
    @VisibleForTesting
    fun sendReviewViewAnalytics(scrollPosition: Int?) {
        analyticsManager.sendScenarioAnalytics(
            StartNavigateScenario(
                pageName = AnalyticsPageName.Products.ItemDetails,
                componentName = ComponentName.ProductDetails,
                usageContext = UsageContext.Custom(REVIEW_RATINGS),
                exitAppType = StartNavigateExitApp.IsNotLeavingApp,
                itemIndex = scrollPosition?.plus(1)
            )
        )
    }

    fun sendReviewInitAnalytics() {
        analyticsManager.sendScenarioAnalytics(
            InitAppScenario(
                pageName = AnalyticsPageName.Products.ProductReviewRating
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun resetOffSetValue() {
        // With no review data loaded this resets the offset to 0.
        OFFSET = productBVReviewStatistics.value?.reviewsList?.size ?: 0
    }

    /**
     * Creates different Views Types with in a List of type ReviewPageViewType
     */
    private fun createViews() {
        val productRatingStats = productBVRatingStatistics.value
        val reviewsStats = productBVReviewStatistics.value
        val isDedicatedReviewsPage = isDedicatedReviewsPage.value == true
        // Row order on the dedicated page with statistics and two reviews: Blank,
        // RatingsStatistics, DedicatedPageDivider, then two ReviewsStatistics rows. On the product
        // page it is RatingsStatistics, PdpDivider, the reviews, then ViewAllReviews. Without
        // statistics, the header rows and divider are left out.
        val items = mutableListOf<ReviewPageViewType>()
        productRatingStats?.let {
            if (isDedicatedReviewsPage) {
                items.add(ReviewPageViewType.Blank)
            }
            items.add(ReviewPageViewType.RatingsStatistics(productRatingStats))
            items.add(if (isDedicatedReviewsPage) ReviewPageViewType.DedicatedPageDivider else ReviewPageViewType.PdpDivider)
        }
        reviewsStats?.reviewsList?.forEach {
            items.add(ReviewPageViewType.ReviewsStatistics(it))
        }
        if (isDedicatedReviewsPage.not()) {
            items.add(ReviewPageViewType.ViewAllReviews)
        }
        _pageViewData.postValue(items)
    }

    /**
     * Initialize BV SDK
     */
    fun initBazaarVoice(isDedicatedReviewPage: Boolean) {
        // The flag is set with setValue, so this must be called on the main thread.
        bvClient = BVConversationsClient.Builder(bazaarVoiceSdk).build()
        this.isDedicatedReviewsPage.value = isDedicatedReviewPage
    }

    /**
     * Load Product reviews and ratings data from Bazaar Voice for a product upc
     *
     * @param productUpc product upc
     */
    fun loadProductReviews(productUpc: String) {
        // A null or empty converted code hides the view and sends no request. The ratings request
        // gets the converted code, while the review request gets the raw code and converts it
        // itself.
        val upc = addCheckDigitToUpc(productUpc)
        if (upc.isNullOrEmpty()) {
            _showView.postValue(false)
        } else {
            initProductRatingRequest(upc)
            if (isDedicatedReviewsPage.value == true) {
                initProductReviewRequest(productUpc)
            }
        }
    }

    /**
     * Load Product reviews and ratings data that has already been fetched from Bazaar Voice for a product upc
     *
     * @param productUpc product upc
     */
    fun loadForProductReviewsFragment(productUpc: String) {
        val upc = addCheckDigitToUpc(productUpc)
        if (upc.isNullOrEmpty()) {
            _showView.postValue(false)
        } else {
            // Reuses the product kept from an earlier ratings response; if there is none, no
            // statistics are posted and the view state is left as it was.
            val bazaarVoiceProductDetail = bazaarProduct.value
            bazaarVoiceProductDetail?.reviewStatistics?.let {
                // A rating that rounds to 0 is treated as having no ratings and hides the view.
                if (roundUpRating(it.averageOverallRating.toFloat()) > 0) {
                    processBazaarVoiceRatings(it, bazaarVoiceProductDetail)
                } else {
                    _showView.postValue(false)
                }
            }
            if (isDedicatedReviewsPage.value == true) {
                initProductReviewRequest(productUpc)
            }
        }
    }

    /**
     * BV Call back to load Product Rating Statictics
     *
     */
    private val productRatingsCallBack = object :
        ConversationsDisplayCallback<ProductDisplayPageResponse>() {
        override fun onSuccess(response: ProductDisplayPageResponse) {
            // An empty result list stores null, and then neither statistics nor a hide signal are
            // posted.
            bazaarProduct.value = response.results.getOrNull(0)
            bazaarProduct.value?.reviewStatistics?.let {
                if (roundUpRating(it.averageOverallRating.toFloat()) > 0) {
                    processBazaarVoiceRatings(
                        it,
                        bazaarProduct.value!!
                    )
                } else {
                    _showView.postValue(false)
                }
            }
        }

        override fun onFailure(exception: ConversationsException) {
            _showView.postValue(false)
        }
    }

    /**
     * BV Call back to fetch Product Reviews from BV
     *
     */

    private val productReviewsCallBack = object : ConversationsDisplayCallback<ReviewResponse>() {
        override fun onSuccess(response: ReviewResponse) {
            // The offset advances by the full page size whatever the number of results, so after
            // two successful pages the next request starts at 20.
            OFFSET += COMMENT_LIMIT
            // Inside apply, reviewsList refers to the currently held data. A first page is posted
            // as it is, and later pages are appended after the reviews already held before the
            // combined list is posted.
            productBVReviewStatistics.value.apply {
                if (this == null) {
                    productBVReviewStatistics.postValue(
                        ReviewsStatisticsData(reviewsList = response.results)
                    )
                    isLoading.value = false
                } else {
                    val reviewsList = if (reviewsList.isNullOrEmpty()) {
                        arrayListOf<Review>()
                    } else {
                        reviewsList as ArrayList<Review>
                    }
                    reviewsList.addAll(response.results)
                    productBVReviewStatistics.postValue(
                        ReviewsStatisticsData(
                            reviewsList
                        )
                    )
                    isLoading.value = false
                }
            }
        }

        // On failure isLoading is cleared, so a later loadMoreReviews call can request the page
        // again.
        override fun onFailure(exception: ConversationsException) {
            isLoading.value = false
        }
    }

    /**
     * Load Product Ratings and Statistics
     */
    private fun initProductRatingRequest(productUpc: String) {
        // Asks for the review statistics plus up to MAX_REVIEWS_ON_PDP reviews, which the product
        // page shows under its ratings.
        val productDisplayPageRequest =
            ProductDisplayPageRequest.Builder(productUpc)
                .addIncludeStatistics(PDPContentType.Reviews)
                .addIncludeContent(PDPContentType.Reviews, MAX_REVIEWS_ON_PDP)
                .build()
        bvClient.prepareCall(productDisplayPageRequest).loadAsync(productRatingsCallBack)
    }

    /**
     * Load the next page of product reviews starting at the current offset
     */
    private fun initProductReviewRequest(productUpc: String) {
        val upc = addCheckDigitToUpc(productUpc)
        // Marked as loading before sending, which blocks loadMoreReviews until the callback clears
        // the flag.
        isLoading.value = true
        if (upc.isNullOrEmpty()) {
            _showView.postValue(false)
        } else {
            val reviewsRequest =
                ReviewsRequest.Builder(upc, COMMENT_LIMIT, OFFSET).build()
            bvClient.prepareCall(reviewsRequest).loadAsync(productReviewsCallBack)
        }
    }

    /**
     * Load more reviews
     *
     * @param productUpc product upc
     */
    fun loadMoreReviews(productUpc: String) {
        // More reviews are fetched only on the dedicated page, and only while no review request is
        // in flight.
        if (isDedicatedReviewsPage.value == true && isLoading.value == false) {
            initProductReviewRequest(productUpc)
        }
    }

    /**
     * Process Ratings and Statistics Data from BV
     *
     * @param statsData review statistics of the product
     * @param bazaarVoiceProductDetail product returned by BV
     */
    private fun processBazaarVoiceRatings(
        statsData: ReviewStatistics,
        bazaarVoiceProductDetail: Product
    ) {
        // The view is shown once the rounded average rating is above zero, since both callers
        // check that before calling here.
        _showView.postValue(true)
        val ratingsValue = roundUpRating(statsData.averageOverallRating.toFloat())
        val totalReviewCount = statsData.totalReviewCount
        // Each star count is null when the statistics carry no rating distribution.
        val fiveStarCount = statsData.ratingDistribution?.fiveStarCount
        val fourStarCount = statsData.ratingDistribution?.fourStarCount
        val threeStarCount = statsData.ratingDistribution?.threeStarCount
        val twoStarCount = statsData.ratingDistribution?.twoStarCount
        val oneStarCount = statsData.ratingDistribution?.oneStarCount
        productBVRatingStatistics.postValue(
            RatingStatistics(
                ratingsValue, totalReviewCount, fiveStarCount,
                fourStarCount, threeStarCount, twoStarCount, oneStarCount
            )
        )
        // On the product page the reviews bundled with the product response fill the review list;
        // the dedicated page fills it from paged review requests instead.
        if (isDedicatedReviewsPage.value == false) {
            val reviewsList: List<Review> = bazaarVoiceProductDetail.reviews
            productBVReviewStatistics.postValue(
                ReviewsStatisticsData(
                    reviewsList
                )
            )
        }
    }
}
