/*
 * Retrofit endpoint that POSTs a validation request with a fixed authorization token header,
 * returning a call typed with both the success body and the error body.
 */
package com.taltelin.mobile.commons.validation

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ProductValidationApi {
  @POST("mobileatlas/v1/products/validation/modality")
  @Headers(value = ["X-ApplicationAuthorizationToken: mobileatlas"])
  fun checkProductValidation(
    @Body body: ProductValidationRequest
  ): Call<ProductValidationResponse, ALayerErrorResponse>
}
