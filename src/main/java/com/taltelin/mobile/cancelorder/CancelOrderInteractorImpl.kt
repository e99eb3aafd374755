/*
 * Cancels an order on the IO dispatcher, records telemetry, and maps the outcome to a Result.
 * Thrown exceptions become Failed, and a returned response is classified by its HTTP status, with
 * 400 and 409 pointing the user to the banner's support phone.
 */
package com.taltelin.mobile.cancelorder

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.modifyorder.domain.ModifyOrderEvent
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class CancelOrderInteractorImpl @Inject constructor(
    private val api: CancelOrderApi,
    private val telemeter: Telemeter,
    private val banner: TaltelinBanner,
    @param:IoDispatcher
    private val dispatcher: CoroutineDispatcher,
) : CancelOrderInteractor {
    override suspend fun cancelOrder(details: PurchaseDetails): CancelOrderInteractor.Result = withContext(dispatcher) {
        // The order number is sent as the sub-order path id, and runCatching turns thrown
        // exceptions into a failed result instead of propagating them.
        val result = runCatching { api.cancelOrder(details.orderNo) }

        // isSuccess only means nothing was thrown, so this event is recorded for any returned HTTP
        // status.
        if (result.isSuccess) {
            telemeter.record(ModifyOrderEvent.CancelOrderEvent(details))
        }

        result.exceptionOrNull()?.let {
            telemeter.e(TAG, "Error in cancel order call: ${it.message}", it)
        }

        result.fold(
            onSuccess = { it.handleSuccess() },
            onFailure = { CancelOrderInteractor.Result.Failed(it) }
        )
    }

    private fun Response<Unit>.handleSuccess(): CancelOrderInteractor.Result {
        return when {
            isSuccessful -> CancelOrderInteractor.Result.Success
            // For example, a 409 yields Unavailable with the banner's phone, while a 500 yields
            // Failed with "Cancel order failed with error code 500" plus the status message.
            UNAVAILABLE_ERROR_CODES.contains(code()) -> CancelOrderInteractor.Result.Unavailable(supportNumber = banner.supportPhone)
            else -> CancelOrderInteractor.Result.Failed(Exception("Cancel order failed with error code ${code()}: ${message()}"))
        }
    }

    companion object {
        private val UNAVAILABLE_ERROR_CODES = listOf(409, 400)
        private val TAG: String = CancelOrderInteractorImpl::class.java.name
    }
}
