/*
 * Handles mock responses for the order modification endpoint by removing the order id from the URL
 * before the parent interceptor looks for a mock, so one mock can answer for every order. The
 * Retrofit extension builds ModifyAPI from this Retrofit and adds the interceptor only when the
 * config enables Cuckoo.
 */
package com.taltelin.mobile.modifyorder.network

import android.content.Context
import com.taltelin.cuckoo.Cuckoo
import com.taltelin.cuckoo.CuckooInterceptor
import com.taltelin.cuckoo.conditionalmock.DataSource
import com.taltelin.mobile.cuckoo.flagship.CuckooConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit

class ModifyProvideMockResponseInterceptor(
    context: Context,
    loader: Cuckoo.Configuration.Loader,
    dataSource: DataSource
) : CuckooInterceptor(context, loader, dataSource) {

    override fun generateResponse(request: Request): Response? {
        val requestUrl = request.url().toString()
        // Matches any version after "api/v" and any order id, for example
        // ".../mobilecheckout/api/v2/order/123/modification/release".
        val regex = Regex("mobilecheckout/api/v.+/order/.+/modification/.*")
        return if (regex.containsMatchIn(requestUrl)) {
            // Strip the order id segment so mocks match regardless of the order
            val orderId = requestUrl.substringAfter("order/").substringBefore("/modification") + "/"
            // Every occurrence of "123/" is removed, giving ".../order/modification/release".
            val formattedUrl = requestUrl.replace(orderId, "")
            // The new request keeps the headers, method and body, so only the URL differs from the
            // one that came in.
            val formattedRequest = Request.Builder()
                .headers(request.headers())
                .method(request.method(), request.body())
                .url(formattedUrl)
                .build()
            super.generateResponse(formattedRequest)
        } else {
            super.generateResponse(request)
        }
    }
}

fun Retrofit.createModifyMockOrDefault(
    context: Context,
    loader: Cuckoo.Configuration.Loader,
    cuckooConfig: CuckooConfig,
): ModifyAPI {
    var localRetrofit: Retrofit = this
    if (cuckooConfig.cuckooIsEnabled) {
        // The mock client is a new OkHttpClient with this interceptor added, and newBuilder keeps
        // the rest of this Retrofit's setup.
        val client = OkHttpClient.Builder()
            .addInterceptor(ModifyProvideMockResponseInterceptor(context, loader, cuckooConfig))
            .build()
        localRetrofit = localRetrofit.newBuilder().client(client).build()
    }
    return localRetrofit.create(ModifyAPI::class.java)
}
