/*
 * Calls BootstrapApi on the IO dispatcher and turns the outcome into a BootstrapResult, catching
 * any thrown Exception instead of passing it on. Success needs a 2xx status and a non-null body.
 * Otherwise the error body supplies a detail message, with a generic string resource as the
 * fallback.
 */
package com.taltelin.mobile.bootstrap.network

import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.ErrorConverter
import com.taltelin.mobile.http.R
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.util.app.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BootstrapService @Inject constructor(
    private val banner: TaltelinBanner,
    private val api: BootstrapApi,
    private val errorConverter: ErrorConverter,
) {
    suspend fun getBootstrapResponse(
        storeId: StoreId?,
        options: Array<String>
    ): BootstrapResult{
        return withContext(Dispatchers.IO) {
            try {
                // Division and store come from the optional StoreId; when it is null both
                // parameters are left out and the request covers the banner alone.
                val response = api.getBootstrapFeaturesForStore(
                    banner.bannerKey,
                    storeId?.division,
                    storeId?.store,
                    options,
                )
                val body = response.body()
                // A 2xx reply with no body, such as 204, is handled as an error.
                if(response.isSuccessful && body != null) {
                    BootstrapResult.Response(body)
                } else {
                    // The cast allows a null converter result, in which case the
                    // http_response_error resource is used instead of a literal message.
                    val errorResponse =
                        errorConverter.errorAs(
                            ErrorResponse::class.java,
                            response.errorBody()
                        ) as ErrorResponse?
                    BootstrapResult.Exception(
                        errorResponse?.let {
                            StringResult.Literal(it.detailMessage)
                        } ?:
                        StringResult.Resource(
                            R.string.http_response_error
                        )
                    )
                }
            } catch(e: Exception) {
                // The exception's own message is used as is, or the generic resource when it has
                // none.
                BootstrapResult.Exception(
                    e.message?.let {
                        StringResult.Literal(it)
                    } ?: StringResult.Resource(
                        R.string.http_response_error
                    )
                )
            }
        }
    }
}
