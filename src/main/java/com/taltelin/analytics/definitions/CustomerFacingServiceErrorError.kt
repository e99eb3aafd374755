/*
 * Holds the details of a failed service call as a serializable, parcelable value, and reports each
 * blank required text field through validate. The checks run one after another without stopping,
 * so a caller sees every problem at once.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomerFacingServiceErrorError
    (

    
    /**
     * Description of the error      */
    val errorDescription: String,
    
    /**
     * Error category      */
    val errorCategory: String,
    
    /**
     * Specific endpoint failed      */
    val errorEndpoint: String,
    
    /**
     * The failed response code      */
    val errorResponseCode: Long,
    
    val failedCorrelationID: String? = null,
    
): Parcelable, Validatable {

    // currentPath places this object inside a larger structure, so with "event.error" a blank
    // category gets the path "event.error.errorCategory".
    override fun validate(currentPath: String): List<ValidationError> {
        val errors = mutableListOf<ValidationError>()
        
            // isBlank rejects whitespace-only text such as "  " as well as empty text.
            if (this.errorDescription.isBlank()) {
                errors.add(ValidationError(
                    path = "$currentPath.errorDescription",
                    message = "errorDescription must not be blank"
                ))
            }
            
        
            if (this.errorCategory.isBlank()) {
                errors.add(ValidationError(
                    path = "$currentPath.errorCategory",
                    message = "errorCategory must not be blank"
                ))
            }
            
        
            if (this.errorEndpoint.isBlank()) {
                errors.add(ValidationError(
                    path = "$currentPath.errorEndpoint",
                    message = "errorEndpoint must not be blank"
                ))
            }
            
        
        // An empty list means all three text fields passed; errorResponseCode and
        // failedCorrelationID are never checked.
        return errors
    }
}
