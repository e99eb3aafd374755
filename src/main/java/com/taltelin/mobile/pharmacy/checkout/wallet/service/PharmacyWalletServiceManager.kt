/*
 * Runs the wallet API calls synchronously and turns each outcome, including any Exception thrown
 * along the way, into a sealed result value instead of letting it propagate. getCardList sorts a
 * response into Empty, Success or Failure and converts each card to the shared wallet model.
 * deleteCard reports Success or Failure. Both call execute() directly, so callers must invoke them
 * off the main thread, as @WorkerThread marks.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service

import androidx.annotation.WorkerThread

import com.taltelin.mobile.pharmacy.checkout.payment.PaymentCard
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApi.Companion.DELETE_CARD_PATH
import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletApi.Companion.GET_CARDS_PATH
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import com.taltelin.mobile.walletservice.domain.WalletCardType

import javax.inject.Inject

/**
 * This class is responsible for retrieving and deleting pharmacy payment cards.
 */
class PharmacyWalletServiceManager @Inject constructor(
    val api: PharmacyWalletApi
) {

    @WorkerThread
    fun getCardList(cardId: String = ""): GetPharmacyCardsResult {
        return try {
            // execute() runs the request on the calling thread; anything thrown here or while
            // reading the body lands in the catch below and becomes Failure with code -1.
            val response = api.getPaymentCards(cardId).execute()
            if (response.isSuccessful) {
                val cardsBody = response.body()
                val addCardUrl = cardsBody.addUrl
                val editCardUrl = cardsBody.editUrl
                val cardListResponse = cardsBody.cards

                // A null list and an empty list both map to Empty, which still passes along both
                // URLs.
                if (cardListResponse.isNullOrEmpty()) {
                    GetPharmacyCardsResult.Empty(addCardUrl, editCardUrl)
                } else {
                    val cardList = cardListResponse.map(this::convertToNewPaymentCard)
                    GetPharmacyCardsResult.Success(addCardUrl, editCardUrl, cardList)
                }
            } else {
                // Prefers the status parsed from the error body over the raw HTTP code: an HTTP
                // 400 whose error body says 409 reports 409, and with no parsed error it reports
                // 400.
                GetPharmacyCardsResult.Failure(
                    responseCode = response.error()?.httpStatus ?: response.code(),
                    url = GET_CARDS_PATH
                )
            }
        } catch (e: Exception) {
            // -1 means no usable HTTP status was obtained because an exception was thrown.
            GetPharmacyCardsResult.Failure(
                responseCode = -1,
                url = GET_CARDS_PATH
            )
        }
    }

    @WorkerThread
    fun deleteCard(cardId: String): DeletePharmacyCardResult {
        return try {
            // A blank id never reaches the network: the exception thrown in the else branch is
            // caught below and returned as Failure with code -1 and the delete path.
            if (cardId.isNotBlank()) {
                val response = api.deletePaymentCard(cardId).execute()
                if (response.isSuccessful) {
                    DeletePharmacyCardResult.Success
                } else {
                    DeletePharmacyCardResult.Failure(
                        responseCode = response.error()?.httpStatus ?: response.code(),
                        url = DELETE_CARD_PATH
                    )
                }
            } else {
                throw IllegalStateException("Card Id Can't be Blank")
            }
        } catch (e: Exception) {
            DeletePharmacyCardResult.Failure(
                responseCode = -1,
                url = DELETE_CARD_PATH
            )
        }
    }

    /**
     * Maps a pharmacy PaymentCard to the shared NewPaymentCard. A missing billing address sets
     * isBillingAddressMissing, and a card counts as valid only when it is both unexpired and has a
     * billing address.
     */
    private fun convertToNewPaymentCard(paymentCard: PaymentCard): NewPaymentCard {
        return paymentCard.run {
            NewPaymentCard(
                cardId = id,
                cardType = WalletCardType.getTypeByString(extendedDetails.type.typeString),
                cardName = extendedDetails.name,
                last4Digits = maskedCardNumber,
                expirationDate = "$cardExpirationMonth/$cardExpirationYear",
                isDefault = isDefault,
                isExpired = isExpired,
                isBillingAddressMissing = (billingAddress == null),
                isValid = !isExpired && billingAddress != null
            )
        }
    }
}
