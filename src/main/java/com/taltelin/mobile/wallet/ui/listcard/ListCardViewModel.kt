/*
 * Loads the user's payment cards through walletHelper and turns each outcome into one
 * ListCardViewWrapper state published on listCardView. initViewModel posts Loading and then
 * fetches, while deleteCard deletes and, when the card is gone, posts a snackbar state and fetches
 * again. Every branch writes to the same _listCardView from viewModelScope coroutines. The display
 * flags are read fresh from bannerCardsUtil, lafSelectors and configurationComponent each time a
 * state is built. Add and edit URLs from a fetch are saved in walletDataManager only when both are
 * present.
 */
package com.taltelin.mobile.wallet.ui.listcard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.util.BannerCardsUtil
import com.taltelin.mobile.wallet.util.WalletDataManager
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import com.taltelin.mobile.walletservice.manager.DeleteCardResults
import com.taltelin.mobile.walletservice.manager.LegacyGetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class ListCardViewModel @Inject constructor(
    private val context: Context,
    private val walletHelper: WalletHelper,
    private val bannerCardsUtil: BannerCardsUtil,
    private val lafSelectors: LAFSelectors,
    private val walletDataManager: WalletDataManager,
    private val configurationComponent: ConfigurationComponent
) : ViewModel() {
    /**
     * postValue hands values to the main thread, and only the last value set before that thread
     * runs is delivered, so observers see the latest state rather than every state.
     */
    private val _listCardView = MutableLiveData<ListCardViewWrapper>()
    val listCardView: LiveData<ListCardViewWrapper> = _listCardView

    /**
     * Nothing loads until this is called, and every call shows Loading again and starts a new
     * fetch.
     */
    fun initViewModel() {
        viewModelScope.launch {
            _listCardView.postValue(ListCardViewWrapper.Loading)
            getCardsList()
        }
    }

    /**
     * position is not used to find the card; it is only echoed back in the resulting Error or
     * ShowDeleteSnackBar state.
     */
    fun deleteCard(cardId: String, position: Int) {
        viewModelScope.launch {
            deleteCardById(cardId, position)
        }
    }

    /**
     * The when has only an else branch, so every result goes to handleGetCardsResult.
     */
    private suspend fun getCardsList() {
        when (val results = walletHelper.getCardsList(false)) {
            else -> handleGetCardsResult(results)
        }
    }

    private suspend fun deleteCardById(cardId: String, position: Int) {
        when (val results = walletHelper.deleteCard(cardId)) {
            // Both refusal outcomes show the same generic error, with deleteCardError set and the
            // row position attached.
            DeleteCardResults.Failure, DeleteCardResults.NotAllowed -> {
                _listCardView.postValue(
                    ListCardViewWrapper.Error(
                        title = context.getString(R.string.generic_error_title),
                        body = context.getString(R.string.generic_error_message),
                        deleteCardError = true,
                        deletePosition = position,
                        showTaltelinPay = showTaltelinPay()
                    )
                )
            }

            // NotFound is handled like Success because in both cases the card is no longer in the
            // wallet.
            DeleteCardResults.Success, DeleteCardResults.NotFound -> {
                _listCardView.postValue(
                    ListCardViewWrapper.ShowDeleteSnackBar(
                        position = position
                    )
                )
                // The refetch posts a newer list state after the snackbar state, with no Loading
                // state in between.
                getCardsList()
            }

            else -> { /* no-op */
            }
        }
    }

    private suspend fun handleGetCardsResult(results: LegacyGetCardsResults) {
        when (results) {
            // All three failure kinds collapse into one generic error, and deletePosition keeps
            // its null default.
            LegacyGetCardsResults.Failure.RetryError,
            LegacyGetCardsResults.Failure.NotFoundError,
            LegacyGetCardsResults.Failure.Unknown -> {
                _listCardView.postValue(
                    ListCardViewWrapper.Error(
                        title = context.getString(R.string.generic_error_title),
                        body = context.getString(R.string.generic_error_message),
                        deleteCardError = false,
                        showTaltelinPay = showTaltelinPay()
                    )
                )
            }

            is LegacyGetCardsResults.Empty -> {
                val addCardUrl = results.addUrl
                val editCardUrl = results.editUrl

                // URLs are stored only if neither is null or blank. For example, addUrl "a" with
                // editUrl null stores nothing and leaves earlier values in place. Because of this
                // check, the !! below cannot throw.
                if (!(addCardUrl.isNullOrBlank() || editCardUrl.isNullOrBlank())) {
                    walletDataManager.setAddCardAndEditCardUrls(
                        addCardUrl!!, editCardUrl!!
                    )
                }

                // An empty wallet still carries every banner flag, so the view can offer ways to
                // add a card.
                _listCardView.postValue(
                    ListCardViewWrapper.Empty(
                        showEbtWarning = showEbtWarning(),
                        showKPFPayment = showKpfPayment(),
                        showTaltelinPay = showTaltelinPay()
                    )
                )
            }

            is LegacyGetCardsResults.Success -> {
                val addCardUrl = results.addUrl
                val editCardUrl = results.editUrl
                // This is the same both-or-nothing URL rule as in the Empty branch.
                if (!(addCardUrl.isNullOrBlank() || editCardUrl.isNullOrBlank())) {
                    walletDataManager.setAddCardAndEditCardUrls(
                        addCardUrl!!, editCardUrl!!
                    )
                }
                _listCardView.postValue(
                    ListCardViewWrapper.Success(
                        showEbtWarning = showEbtWarning(),
                        showKPFPayment = showKpfPayment(),
                        cardsList = results.cardsList,
                        showTaltelinPay = showTaltelinPay()
                    )
                )
            }

            else -> { /* no-op */
            }
        }
    }

    /**
     * This is true if either URL is non-blank; a credit URL of "" with a debit URL of "u" still
     * gives true.
     */
    private fun showKpfPayment(): Boolean {
        return bannerCardsUtil.getCreditCardUrl(true).isNotBlank() ||
                bannerCardsUtil.getDebitCardUrl(true).isNotBlank()
    }

    private fun showEbtWarning(): Boolean {
        // This is true only when the active modality is PICKUP.
        return lafSelectors.activeModalityType() == ModalityType.PICKUP
    }

    private fun showTaltelinPay(): Boolean {
        // The flag is read each time a state is built, so a later refresh reflects the current
        // configuration.
        return configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.TALTELIN_PAY)
    }

    sealed class ListCardViewWrapper {
        object Loading : ListCardViewWrapper()

        data class Success(
            val showEbtWarning: Boolean,
            val showKPFPayment: Boolean,
            val cardsList: List<NewPaymentCard>,
            val showTaltelinPay: Boolean
        ) : ListCardViewWrapper()

        /**
         * deletePosition is non-null only for delete failures, which tells them apart from load
         * failures alongside deleteCardError.
         */
        data class Error(
            val title: String,
            val body: String,
            val deleteCardError: Boolean,
            val deletePosition: Int? = null,
            val showTaltelinPay: Boolean
        ) : ListCardViewWrapper()

        data class Empty(
            val showEbtWarning: Boolean,
            val showKPFPayment: Boolean,
            val showTaltelinPay: Boolean
        ) : ListCardViewWrapper()

        /**
         * position holds the value that was passed to deleteCard for the successful or not-found
         * delete.
         */
        data class ShowDeleteSnackBar(
            val position: Int
        ) : ListCardViewWrapper()
    }
}
