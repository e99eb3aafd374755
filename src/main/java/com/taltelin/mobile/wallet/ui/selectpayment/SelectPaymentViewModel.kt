/*
 * Loads the wallet's payment cards for a selection sheet and exposes the outcome as observable
 * view states. initViewModel posts Loading, fetches cards in a coroutine and hands the result to
 * handleResult. handleResult stores the add and edit URLs and maps each card to a UiPaymentCard
 * whose selectability depends on the sheet config and a toggle value. Error title and message
 * resources have their own LiveData and are posted just before the Error view state. The analytics
 * methods for add and edit navigation work without a prior load.
 */
package com.taltelin.mobile.wallet.ui.selectpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.wallet.R
import com.taltelin.mobile.wallet.domain.SelectPaymentSheetConfig
import com.taltelin.mobile.wallet.ui.UiPaymentCard
import com.taltelin.mobile.wallet.util.WalletAnalytics
import com.taltelin.mobile.wallet.util.WalletDataManager
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.domain.Selectable
import com.taltelin.mobile.walletservice.domain.WalletCardType
import com.taltelin.mobile.walletservice.manager.GetCardsResults
import com.taltelin.mobile.walletservice.utils.WalletHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class SelectPaymentViewModel @Inject constructor(
    private val walletHelper: WalletHelper,
    private val walletDataManager: WalletDataManager,
    private val toggles: Toggles,
    private val walletAnalytics: WalletAnalytics
) : ViewModel() {

    private val _selectPaymentView = MutableLiveData<SelectPaymentViewWrapper>()
    internal val selectPaymentView: LiveData<SelectPaymentViewWrapper> = _selectPaymentView

    private val _errorTitle = MutableLiveData<Int>()
    internal val errorTitle: LiveData<Int> = _errorTitle

    private val _errorMessage = MutableLiveData<Int>()
    internal val errorMessage: LiveData<Int> = _errorMessage

    /**
     * postValue lets this run from any thread. Loading is posted before the fetch starts, so
     * observers see it until handleResult posts a final state.
     */
    internal fun initViewModel(config: SelectPaymentSheetConfig) {
        _selectPaymentView.postValue(SelectPaymentViewWrapper.Loading)

        viewModelScope.launch {
            val getCardsResults = walletHelper.getCardsListV2(config.useLegacy)
            handleResult(getCardsResults, config)
        }
    }

    internal fun fireAddCardStartNavigate() {
        walletAnalytics.fireAddCardSelectedAnalytic()
    }

    internal fun fireEditCardStartNavigate() {
        walletAnalytics.fireEditCardSelectedAnalytic()
    }

    private fun handleResult(result: GetCardsResults, config: SelectPaymentSheetConfig) {
        when (result) {
            is GetCardsResults.Empty -> {
                // URLs are stored even when the list is empty, before the Empty state is posted.
                setUrls(result.addUrl, result.editUrl)
                _selectPaymentView.postValue(SelectPaymentViewWrapper.Empty)
            }
            // Only this failure case posts to the title and message LiveData, and its Error state
            // always carries selectCardError = false.
            GetCardsResults.Failure.Unknown -> {
                _errorTitle.postValue(R.string.generic_error_title)
                _errorMessage.postValue(R.string.generic_error_message)
                _selectPaymentView.postValue(SelectPaymentViewWrapper.Error(selectCardError = false))
            }
            is GetCardsResults.Success -> {
                setUrls(result.addUrl, result.editUrl)
                // The branches are checked in order. An ACH card under allowACH = false gets the
                // "type not allowed" reason even if it is also restricted for fuel pay.
                var cards = result.cardsList.map {
                    when {
                        !config.allowACH && it.walletCardType == WalletCardType.ACH -> {
                            // Do not allow ACH cards to be selected for certain payment options
                            // Show card disabled with the reason why
                            UiPaymentCard(
                                it,
                                Selectable.SelectDisabled(
                                    StringResult.Resource(R.string.payment_payment_type_not_allowed)
                                )
                            )
                        }
                        config.restrictForFuelPay && it.isNotAllowedForFuelPay -> {
                            // Show card disabled with message based on
                            // Toggle.FuelPayRestrictedPaymentsMessage
                            // Generic message if no value with toggle
                            val toggleValue = toggles.get(Toggle.FuelPayRestrictedPaymentsMessage).value
                            val rightMessage = toggleValue?.let { message -> UiPaymentCard(
                                it,
                                Selectable.SelectDisabled(StringResult.Literal(message))
                            ) }
                            rightMessage ?: UiPaymentCard(
                                it,
                                Selectable.SelectDisabled()
                            )
                        }
                        else -> {
                            // Selectable and can be selected
                            UiPaymentCard(it, Selectable.CanBeSelected)
                        }
                    }
                }
                // The EBT card is appended after mapping into the ui data model
                if (config.showEBT) {
                    // map returns a read-only List, so it is copied to a mutable list before
                    // adding. The EBT entry always goes last and is always selectable, whatever
                    // allowACH or the fuel pay restriction say.
                    cards = cards.toMutableList()
                    val ebtCard = UiPaymentCard(PaymentMethod.EbtCard(), Selectable.CanBeSelected)
                    cards.add(ebtCard)
                }
                _selectPaymentView.postValue(SelectPaymentViewWrapper.Success(cards))
            }
        }
    }

    /**
     * The manager is only called when both URLs are non-null and non-blank. For example, a present
     * addUrl with a blank editUrl stores neither.
     */
    private fun setUrls(addUrl: String?, editUrl: String?) {
        if (!addUrl.isNullOrBlank() && !editUrl.isNullOrBlank()) {
            walletDataManager.setAddCardAndEditCardUrls(addUrl, editUrl)
        }
    }

    /**
     * Loading covers the fetch, Empty means no cards came back, Error comes from an unknown
     * failure, and Success carries the mapped list, including any appended EBT entry.
     */
    internal sealed class SelectPaymentViewWrapper {
        internal object Loading : SelectPaymentViewWrapper()
        internal object Empty : SelectPaymentViewWrapper()
        internal data class Error(val selectCardError: Boolean) : SelectPaymentViewWrapper()
        internal data class Success(val cardsList: List<UiPaymentCard>) : SelectPaymentViewWrapper()
    }
}
