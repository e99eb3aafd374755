/*
 * Holds a nutritionRating flag and an optional colour category that can be serialized, parcelled
 * and validated, with validate enforcing the one rule that links the two fields.
 */
package com.taltelin.analytics.definitions

import android.os.Parcelable
import com.taltelin.analytics.Validatable
import com.taltelin.analytics.ValidationError
import com.taltelin.analytics.values.Value
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Nutrition(
    val nutritionRating: Boolean,
    val nutritionRatingCategory: NutritionRatingCategory? = null
) : Parcelable, Validatable {

    /**
     * Each constant's value matches its serial name, so the serialized form and Value.value give
     * the same string.
     */
    @Serializable
    enum class NutritionRatingCategory(override val value: String ) : Value {
        @SerialName("green")
        Green("green"),
        @SerialName("yellow")
        Yellow("yellow"),
        @SerialName("red")
        Red("red");
    }

    override fun validate(currentPath: String): List<ValidationError> {
        val res = mutableListOf<ValidationError>()
        // A category without the flag is allowed; for example, nutritionRating true with no
        // category yields one error at currentPath.nutritionRatingCategory, while nutritionRating
        // false with Red passes.
        if (nutritionRating && nutritionRatingCategory == null) {
            res.add(ValidationError("$currentPath.nutritionRatingCategory", "if nutritionRating is true, nutritionRatingCategory must " +
                    "not be null"))
        }
        return res
    }
}
