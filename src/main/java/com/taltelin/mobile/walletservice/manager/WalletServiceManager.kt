/*
 * Loads the customer's wallet cards and maps them to WalletCard payment methods, returning either
 * the full list or a single selected card. Both suspend entry points run on Dispatchers.IO through
 * one worker helper. That helper chooses the vault flag, executes the call synchronously, marks
 * the default card and maps errors. Exceptions are logged and reported as failures.
 */
package com.taltelin.mobile.walletservice.manager

import androidx.annotation.WorkerThread
import com.taltelin.mobile.FeatureSet
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.util.log.Log
import com.taltelin.mobile.walletservice.domain.GetCardsResponse
import com.taltelin.mobile.walletservice.domain.PaymentData
import com.taltelin.mobile.walletservice.domain.PaymentMethod
import com.taltelin.mobile.walletservice.service.WalletApi
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletServiceManager @Inject constructor(
    private val customerProfileRepository: CustomerProfileRepository,
    private val walletApi: WalletApi,
    private val configurationComponent: ConfigurationComponent
) {

    suspend fun getCards(fromOldVault: Boolean?): GetCardsResults {
        return withContext(Dispatchers.IO) { getCardsFromService(fromOldVault) }
    }

    suspend fun getOneCard(cardId: String?, fromOldVault: Boolean?): GetCardsResults {
        return withContext(Dispatchers.IO) {
            getCardsFromService(
                fromOldVault = fromOldVault,
                onlyOneCard = true,
                cardId = cardId
            )
        }
    }

    @WorkerThread
    private fun getCardsFromService(
        fromOldVault: Boolean?,
        onlyOneCard: Boolean = false,
        cardId: String? = null
    ): GetCardsResults {
        return try {
            // An enabled toggle forces the flag to true whatever the caller passed; otherwise the
            // caller's nullable value, null included, is sent unchanged.
            val cardVaultFlag = if (configurationComponent
                    .isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_WALLET_GET_CARDS_V2_VAULT)
            ) true else fromOldVault

            val response: Response<GetCardsResponse, ALayerErrorResponse> = walletApi.getPaymentCards(
                customerProfileRepository.getProfileId(),
                cardVaultFlag
            ).execute()

            if (response.isSuccessful) {
                val cardsList = response.body().data.payment.walletAccounts.cards
                if (cardsList.isEmpty()) {
                    GetCardsResults.Empty()
                } else {
                    // Keys are uppercased with Locale.ROOT so that a key such as "clickList" still
                    // matches "CLICKLIST"; with no default map or no such key the id is null and
                    // no card is marked default.
                    val defaultCardId = response.body().data.payment.walletAccounts.default?.let { defaultCard ->
                        defaultCard.mapKeys { it.key.uppercase(Locale.ROOT) }
                            .run { this["CLICKLIST"] }
                    }

                    val cards = cardsList.map {
                        PaymentMethod.WalletCard(
                            PaymentData.create(it),
                            defaultCardId == it.id,
                            it.imageType,
                            it.expired,
                            it.isNotAllowedForFuelPay
                        )
                    }

                    // The list is non-empty here, so findOneCard's fallback to first() cannot fail
                    // for a null id.
                    GetCardsResults.Success(if (!onlyOneCard) cards else listOf(findOneCard(cards, cardId)))
                }
            } else {
                handleServiceError(response.error())
            }
        } catch (e: Exception) {
            Log.e(LOG_TAG, "Exception occurred: ", e)

            handleServiceError(null)
        }
    }

    /**
     * A null id selects the first default card, or else the first card; a non-null id must match
     * exactly or first throws.
     */
    private fun findOneCard(cards: List<PaymentMethod.WalletCard>, cardId: String?): PaymentMethod.WalletCard {
        return if (cardId == null) {
            cards.firstOrNull { it.isDefault } ?: cards.first()
        } else {
            cards.first { it.paymentV2Data.id == cardId }
        }
    }

    private fun handleServiceError(error: ALayerErrorResponse?): GetCardsResults {

        // A 404 is reported as an empty wallet rather than a failure; every other error, and a
        // null error, becomes Unknown.
        return if (error?.errors?.statusCode == 404) {
            GetCardsResults.Empty()
        } else {
            GetCardsResults.Failure.Unknown
        }
    }

    companion object {
        private val LOG_TAG: String? = WalletServiceManager::class.simpleName
    }
}
