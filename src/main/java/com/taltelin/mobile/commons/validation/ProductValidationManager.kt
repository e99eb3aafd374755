/*
 * Wraps the validation endpoint in a suspend call that runs off the caller's thread and turns any
 * non-successful response or thrown exception into the single Failure value. Callers pass the list
 * from Success into the max-quantity lookup to get the rejected item ids.
 */
package com.taltelin.mobile.commons.validation

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class is used to call the product validation api and to read the rejections
 * it returns for the validated items.
 */
internal class ProductValidationManager @Inject constructor(
  private val productValidationApi: ProductValidationApi
) {

  sealed class ProductValidationResults {
    class Success(val validations: List<ProductValidation>) : ProductValidationResults()
    object Failure : ProductValidationResults()
  }

  suspend fun checkProductValidation(
    validations: List<Validations>
  ): ProductValidationResults {
    // execute() is a blocking call, so the request runs on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      try {
        val request = buildRequest(validations)
        val response = productValidationApi.checkProductValidation(request).execute()
        if (response.isSuccessful) {
          ProductValidationResults.Success(response.body().data.validation)
        } else {
          ProductValidationResults.Failure
        }
      } catch (e: Exception) {
        // Exceptions thrown while building, executing or reading the request end here as Failure,
        // not propagated.
        ProductValidationResults.Failure
      }
    }
  }

  /**
   * Returns the itemId of every rejection whose code is MAX, skipping results whose rejection list
   * is null; e.g. lists [MAX a, QTY b] and [MAX c] give [a, c].
   */
  fun getUpcsContainingMaxQuantityError(validations: List<ProductValidation>): List<String> {
    val rejections = validations.mapNotNull { it.rejections }
    val maxErrors = rejections.map { rejectionsList ->
      rejectionsList.filter {
        it.code == PRODUCT_VALIDATION_MAX_ERROR
      }.map {
        it.itemId
      }
    }

    return maxErrors.flatten()
  }

  private fun buildRequest(validations: List<Validations>): ProductValidationRequest {
    return ProductValidationRequest(
      ValidationRequestData(validations)
    )
  }

  companion object {
    const val PRODUCT_VALIDATION_MAX_ERROR: String = "MAX"
  }
}
