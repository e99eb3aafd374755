package com.taltelin.cuckoo

import android.content.Context
import com.taltelin.cuckoo.conditionalmock.DataSource
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/*
 * Extend this class, if you intend to enable Cuckoo.
 */
open class CuckooInterceptor(
    loader: Cuckoo.Configuration.Loader,
    dataSource: DataSource,
    readJson: (String) -> String,
) : CuckooRepository(loader, dataSource, readJson), Interceptor {

    /**
     * Allow Cuckoo to have it's own intercept mechanism D.N.I
     */
    override fun intercept(chain: Interceptor.Chain) = run {
        // The request is read once and used for mock lookup; the real call gets the unchanged
        // request from the chain.
        val request = chain.request()

        // When no mock matches, the request goes to the network unchanged, so requests without a
        // mock keep working.
        generateResponse(request)
            ?: chain.proceed(chain.request())
    }

    /**
     * @suppress
     */
    @Deprecated("This function will become final soon. If you have a use case that currently requires subclassing to achieve, please contact Ground Kontrol.")
    open fun generateResponse(request: Request) = run {
        // The full URL, including scheme, host and query, is the lookup key, so query parameters
        // take part in matching.
        val path = request.url().toString()
        // A null result means no mock matched this URL, and a null return tells intercept to
        // proceed over the network.
        when (val mRes = findMockResponse(path)) {
            null -> null
            else -> buildResponse(mRes, request)
        }
    }

    /**
     * Builds a synthetic response locally; no network connection is opened for a mocked call.
     */
    private fun buildResponse(mockResponse: MockResponse, request: Request): Response {
        val response = Response.Builder()
            .code(mockResponse.responseCode)
            .protocol(Protocol.HTTP_2)
            .message("$successString ${request.url()}")

        // Every mocked body is served as JSON, whatever the file holds.
        val type = "application/json"

        // MediaType.parse returns null on bad input; this constant is well formed, so a media type
        // is always set.
        val mediaType = MediaType.parse(type)

        return response.body(
            ResponseBody.create(
                mediaType,
                mockResponse.responseBody.toByteArray()
            )
        )
            .request(request)
            .build()
    }

    /**
     * Declared after buildResponse but initialized during construction, before any call can reach
     * it.
     */
    private val successString = "Successful mock call for:"

    /**
     * Construct a Cuckoo Interceptor to assist with adding mock responses into your force.
     *
     * @param context Used to lookup assets.
     * @param loader Use to configure mock behavior.
     * @param readJson Used to help read json stored in the asset folder.
     * @param dataSource A place to store data. Such as a counter for repeating a mock call.
     *
     */
    constructor(
        context: Context,
        loader: Cuckoo.Configuration.Loader,
        dataSource: DataSource,
        readJson: (String) -> String = Cuckoo.defaultReadAssetAsJson(context)
    ) : this(
        loader = loader,
        dataSource = dataSource,
        readJson = readJson
    )
}
