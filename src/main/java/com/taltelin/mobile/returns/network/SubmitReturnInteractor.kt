package com.taltelin.mobile.returns.network

import com.taltelin.mobile.returns.model.ReturnableOrder
import com.taltelin.mobile.returns.network.model.StartReturn
import javax.inject.Inject

/**
 * Sends the chosen items to the returns service; a failed or empty response becomes a Failure with
 * the called url and the HTTP code (-1 when the call did not reach the server).
 */
class SubmitReturnInteractor @Inject constructor(
    private val api: ReturnsApi,
    private val returnsRequestMapper: ReturnsRequestMapper
) {
    sealed class Result {
        data class Success(val body: StartReturn) : Result()
        data class Failure(val url: String, val errorCode: Int) : Result()
    }

    suspend fun submitReturn(order: ReturnableOrder): Result = try {
        val response = api.startReturn(returnsRequestMapper.toRequest(order))
        val body = response.body()
        if (response.isSuccessful && body != null) {
            Result.Success(body)
        } else {
            Result.Failure(response.raw().request().url().toString(), response.code())
        }
    } catch (e: java.io.IOException) {
        Result.Failure(RETURNS_PATH, -1)
    }

    private companion object {
        const val RETURNS_PATH = "returns/v1/returns"
    }
}
