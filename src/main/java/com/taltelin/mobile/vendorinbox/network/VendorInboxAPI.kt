/*
 * Retrofit interface for order messaging with sellers: fetching one seller thread, listing every
 * seller conversation on a sub-order, posting a message and downloading an attachment. Each method
 * sends the same fixed authorization header. The methods that return Call do nothing until the
 * caller executes them, while the suspend methods run the request when awaited.
 */
package com.taltelin.mobile.vendorinbox.network

import com.taltelin.mobile.util.V3Response
import com.taltelin.mobile.vendorinbox.model.GetAllMessagesBody
import com.taltelin.mobile.vendorinbox.model.MessagesForOrder
import com.taltelin.mobile.vendorinbox.model.SendMessageRequest
import com.taltelin.mobile.vendorinbox.model.SendMessageResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

public interface VendorInboxAPI {
    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("mobileatlas/v1/post-order-messaging/v1/post-order-messaging/{logisticalOrderId}/{subOrderId}")
    public fun getMessages(
        @Path("logisticalOrderId") logisticalOrderId: String,
        @Path("subOrderId") subOrderId: String,
    ): Call<V3Response<MessagesForOrder>>

    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @GET("mobileatlas/v1/post-order-messaging/v1/post-order-messaging-by-sub-order/{subOrderId}")
    public suspend fun getAllConversations(@Path("subOrderId") subOrderId: String): V3Response<GetAllMessagesBody>

    @Headers("X-ApplicationAuthorizationToken: mobileatlas")
    @POST("mobileatlas/v1/post-order-messaging/v1/post-order-messaging/{logisticalOrderId}/{subOrderId}")
    public fun sendMessage(
        @Path("logisticalOrderId") logisticalOrderId: String,
        @Path("subOrderId") subOrderId: String,
        @Body message: SendMessageRequest,
    ): Call<V3Response<SendMessageResponse>>

    @Headers(
        "X-ApplicationAuthorizationToken: mobileatlas",
        "Content-Type:application/octet-stream"
    )
    /**
     * encoded = true keeps slashes and escapes in the attachment path as given instead of
     * percent-encoding them, so this one placeholder can hold a relative path of several segments.
     */
    @GET("{path}")
    public suspend fun getAttachment(@Path("path", encoded = true) path: String): Response<ResponseBody>
}
