/*
 * Drives a multi-step return flow for one order: the screen hands over the order, and each user
 * action moves a LiveData state between selection, item details, review, purchase details and the
 * submission result. Item edits change the ReturnableItem objects inside the order in place, and
 * the derived getters recompute from the order's items on every read. Submission runs on
 * viewModelScope and posts either a per-seller result list or an error event. Errors are sent as a
 * separate LiveData of ErrorMessage, each holding title and message string resources.
 */
package com.taltelin.mobile.returns.view

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.datetime.isLessThanDaysAgo
import com.taltelin.mobile.returns.R
import com.taltelin.mobile.returns.analytics.ReturnsAnalytics
import com.taltelin.mobile.returns.model.ReturnReason
import com.taltelin.mobile.returns.model.ReturnableItem
import com.taltelin.mobile.returns.model.ReturnableOrder
import com.taltelin.mobile.returns.network.SubmitReturnInteractor
import com.taltelin.mobile.returns.view.common.SellerData
import com.taltelin.mobile.returns.view.common.SellerDataMapper
import com.taltelin.mobile.returns.view.result.SellerResponseViewData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class ReturnsViewModel @Inject constructor(
    private val interactor: SubmitReturnInteractor,
    private val analytics: ReturnsAnalytics,
    private val sellerDataMapper: SellerDataMapper,
    banner: TaltelinBanner
) : ViewModel() {
    /**
     * Set only by setOrder. Reading any getter or calling any handler before setOrder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order: ReturnableOrder

    private val _state = MutableLiveData<ReturnsState>()
    val state: LiveData<ReturnsState>
        get() = _state

    private val _showErrorEvent = MutableLiveData<ErrorMessage>()
    val showErrorEvent: LiveData<ErrorMessage>
        get() = _showErrorEvent

    val allItemsBySeller: List<SellerData>
        get() = sellerDataMapper.fromReturnableItems(order.items)

    val itemsToReturnBySeller: List<SellerData>
        get() = sellerDataMapper.fromReturnableItems(order.itemsToReturn)

    /**
     * Sums refundTotal over the items to return, so items priced 10.0 and 5.5 give 15.5. With no
     * items to return it gives 0.0.
     */
    val estimatedRefund: Double
        get() = order.itemsToReturn.fold(0.0) { acc, item -> acc + item.refundTotal }

    val isAddingItems
        get() = order.itemsToReturn.isNotEmpty()

    val canReturnMarketplaceItems
        get() = order.orderDate.isLessThanDaysAgo(30)

    private val bannerName = banner.displayText

    fun setOrder(order: ReturnableOrder) {
        this.order = order
        _state.value = ReturnsState.Select
    }

    /**
     * A quantityToRefund of 0 means the item has not been picked yet, so it is logged as opening
     * details. Any other value is logged as editing.
     */
    fun onItemClicked(item: ReturnableItem) {
        _state.value = ReturnsState.Details(item)
        if (item.quantityToRefund == 0) {
            analytics.navigateToItemDetails()
        } else {
            analytics.navigateToEditItem()
        }
    }

    fun onReviewButtonClicked(
        upc: String,
        newQuantity: Int,
        newReason: ReturnReason,
        comments: String
    ) {
        // Only the first item with a matching upc is updated. When none matches, the error event
        // fires, but the state is still recomputed and the review analytics call still runs.
        val item = order.items.find { it.upc == upc }
        if (item != null) {
            item.quantityToRefund = newQuantity
            item.returnReason = newReason
            // Comments are stored only for marketplace items and dropped for all others.
            if (item.isMarketplaceItem) {
                item.note = comments
            }
        } else {
            _showErrorEvent.value = ErrorMessage.CouldNotSaveChanges
        }
        // Returns to Select when no items remain to return, for example after setting the only
        // chosen item's quantity to 0.
        _state.value = if (itemsToReturnBySeller.isEmpty()) ReturnsState.Select else ReturnsState.Review
        analytics.navigateToReview()
    }

    fun onAddItemsClicked() {
        _state.value = ReturnsState.Select
        analytics.navigateToAddItem()
    }

    fun onBackToPurchaseDetailsClicked() {
        _state.value = ReturnsState.PurchaseDetails
        analytics.navigateToPurchaseDetails()
    }

    /**
     * The returned Job lets callers wait for or cancel the submission. postValue is used for both
     * outcomes, so observers receive the change asynchronously.
     */
    fun onSubmitReturnButtonClicked(): Job = viewModelScope.launch {
        when (val result = interactor.submitReturn(order)) {
            is SubmitReturnInteractor.Result.Success -> {
                val data = result.body.data
                val returns = data.returns
                // Builds one entry per distinct seller id from the successes, then one per
                // distinct seller id from the errors. A seller with both successes and errors
                // therefore appears twice. First-party entries keep that order.
                _state.postValue(
                    ReturnsState.Result(
                        returns.items
                            .distinctBy { returnedItem -> returnedItem.sellerId }
                            .map { SellerResponseViewData.create(it, findSellerNameById(it.sellerId)) }
                            .plus(
                                returns.errors
                                    .distinctBy { errorReturn -> errorReturn.sellerId }
                                    .map { SellerResponseViewData.create(it, findSellerNameById(it.sellerId)) }
                            ).let { sorted ->
                                if (sorted.size == 1) {
                                    // Flagged before sorting. With exactly one entry, the
                                    // partition leaves it as the only element either way.
                                    sorted[0].isOnlySeller = true
                                }
                                // First-party sellers first, then marketplace sellers by name
                                sorted.partition { it.isMarketplaceSeller }
                                    .let { (marketplace, firstParty) ->
                                        firstParty + marketplace.sortedBy { it.displayName }
                                    }
                            }
                    )
                )

                // Logged only after the result state has been posted.
                analytics.submitReturnRequest(order.itemsToReturn, returns.items)
            }
            is SubmitReturnInteractor.Result.Failure -> {
                analytics.errorDuringSubmission(result.url, result.errorCode)
                _showErrorEvent.postValue(ErrorMessage.SubmissionFailed)
            }
        }
    }

    /**
     * Falls back to the banner's display text when the seller id is null or matches no item in the
     * order.
     */
    private fun findSellerNameById(sellerId: String?): String =
        sellerId?.let {
            order.items.find { it.sellerId == sellerId }?.sellerName
        } ?: bannerName

    enum class ErrorMessage(@StringRes val title: Int, @StringRes val message: Int) {
        CouldNotSaveChanges(
            R.string.common_something_went_wrong,
            R.string.cant_save_changes_message
        ),
        SubmissionFailed(
            R.string.common_technical_difficulties,
            R.string.http_response_error_try_again
        )
    }
}
