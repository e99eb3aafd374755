/*
 * Fetches, lists and deletes a customer's payment cards through a blocking wallet API and turns
 * each HTTP outcome into a result type. The suspend entry points switch to Dispatchers.IO and hand
 * off to worker-thread helpers. Each helper looks up the profile id, runs the call synchronously
 * and converts the response. A thrown exception becomes a failure result instead of propagating.
 * The two fetch helpers share one error mapper, while deletion maps its statuses itself.
 */
package com.taltelin.mobile.walletservice.manager

import androidx.annotation.WorkerThread
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.util.app.BaseDetailErrorResponse
import com.taltelin.mobile.util.app.DetailItem
import com.taltelin.mobile.walletservice.domain.NewPaymentCard
import com.taltelin.mobile.walletservice.service.LegacyWalletApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LegacyWalletServiceManager @Inject constructor(
    private val customerProfileRepo: CustomerProfileRepository,
    private val walletApi: LegacyWalletApi
) {

    /**
     * Passes no id, so the helper's empty-string default is sent as the card id.
     */
    internal suspend fun getDefaultCard(): LegacyGetCardsResults {
        return withContext(Dispatchers.IO) { getCardFromService() }
    }

    internal suspend fun getCardById(cardId: String): LegacyGetCardsResults {
        return withContext(Dispatchers.IO) { getCardFromService(cardId) }
    }

    internal suspend fun getCardsList(): LegacyGetCardsResults {
        return withContext(Dispatchers.IO) { getCardsFromService() }
    }

    internal suspend fun deleteCard(cardId: String): DeleteCardResults {
        return withContext(Dispatchers.IO) { deleteCardServiceCall(cardId) }
    }

    @WorkerThread
    private fun getCardFromService(cardId: String = ""): LegacyGetCardsResults {
        return try {
            val profileId = customerProfileRepo.getProfileId()
            val walletCardResponse = walletApi.getPaymentCard(profileId, cardId).execute()

            if (walletCardResponse.isSuccessful) {
                // The return inside let exits the function: a present card becomes a one-element
                // Success, while a missing card yields Empty with no add or edit URLs.
                walletCardResponse.body().card?.let {
                    val newCard = NewPaymentCard.buildPaymentCard(it)
                    return LegacyGetCardsResults.Success(listOf(newCard))
                } ?: return LegacyGetCardsResults.Empty()
            } else {
                val error = walletCardResponse.error()
                handleServiceError(error)
            }
        } catch (e: Exception) {
            handleServiceError(null)
        }
    }

    @WorkerThread
    private fun getCardsFromService(): LegacyGetCardsResults {
        return try {
            val profileId = customerProfileRepo.getProfileId()
            val walletCardsResponse = walletApi.getPaymentCards(profileId).execute()

            if (walletCardsResponse.isSuccessful) {
                val body = walletCardsResponse.body()
                if (body.cards.isEmpty()) {
                    val addUrl = body.addUrl
                    val editUrl = body.editUrl
                    return LegacyGetCardsResults.Empty(addUrl, editUrl)
                } else {
                    val newCards = body.cards.map { NewPaymentCard.buildPaymentCard(it) }
                    // Booleans sort false before true, so descending order puts default cards
                    // first, and the stable sort keeps server order among the rest; for example
                    // [A(false), B(true), C(false)] becomes [B, A, C].
                    val cards = newCards.sortedByDescending { it.isDefault }
                    val addUrl = body.addUrl
                    val editUrl = body.editUrl
                    return LegacyGetCardsResults.Success(cards, addUrl, editUrl)
                }
            } else {
                val error = walletCardsResponse.error()

                handleServiceError(error)
            }
        } catch (e: Exception) {
            handleServiceError(null)
        }
    }

    @WorkerThread
    private fun deleteCardServiceCall(cardId: String): DeleteCardResults {
        return try {
            // A blank id makes check throw IllegalStateException, which the catch below turns into
            // Failure before any network call.
            check(cardId.isNotBlank()) { "Card Id Can't be Empty" }
            val profileId = customerProfileRepo.getProfileId()

            val deleteCardResponse = walletApi.deletePaymentCard(profileId, cardId).execute()

            if (deleteCardResponse.isSuccessful) DeleteCardResults.Success
            else {
                // A missing error body gives a null status, which falls to the else branch and
                // returns Failure.
                when(deleteCardResponse.error()?.httpStatus) {
                    404 -> DeleteCardResults.NotFound
                    405 -> DeleteCardResults.NotAllowed
                    else -> DeleteCardResults.Failure
                }
            }
        } catch (e: Exception) {
            DeleteCardResults.Failure
        }
    }

    /**
     * A 409 counts as retryable only when the detail's problem area is RETRY; other 409s, null
     * errors and unlisted statuses become Unknown.
     */
    private fun handleServiceError(error: BaseDetailErrorResponse?): LegacyGetCardsResults.Failure {
        return when {
            error?.httpStatus == 409 &&
                error.detail.problemArea == DetailItem.ProblemArea.RETRY ->
                LegacyGetCardsResults.Failure.RetryError
            error?.httpStatus == 404 ->
                LegacyGetCardsResults.Failure.NotFoundError
            else -> LegacyGetCardsResults.Failure.Unknown
        }
    }
}
