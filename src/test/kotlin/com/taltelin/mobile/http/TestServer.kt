/*
 * Gives tests a Retrofit whose OkHttp client answers every call inside one interceptor, so no
 * request ever reaches the base URL's host.
 */
package com.taltelin.mobile.http

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A Retrofit whose every call gets [answer] (status to JSON body) without a network; [requests] records the calls. */
class TestServer(gson: Gson = Gson()) {
    /**
     * Read on every call, so a test may change the status and body between calls.
     */
    var answer = 200 to "{}"
    /**
     * Appended in call order, before the answer is built.
     */
    val requests = mutableListOf<Request>()
    /**
     * Only the error-handling call adapter is installed, and the Gson passed in does the JSON
     * conversion.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("https://api.test.example/")
        .client(OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests += chain.request()
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(answer.first).message("status")
                .body(ResponseBody.create(MediaType.parse("application/json"), answer.second)).build()
        }).build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandlingCallAdapter.Factory())
        .build()
}
