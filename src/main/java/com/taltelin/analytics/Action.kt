/*
 * Bundles metadata, scenario data and an optional fudge block into a record that can be serialized
 * or parcelled. Validation gathers errors from the first two parts only.
 */
package com.taltelin.analytics

import android.os.Parcelable
import com.taltelin.analytics.definitions.MetaData
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Action(
    val metaData: MetaData,
    val scenarioData: ScenarioData,
    val fudgeBlock: FudgeBlock? = null) : Validatable, Parcelable {

    override fun validate(currentPath: String): List<ValidationError> {
        // Metadata errors come first, then scenario data errors.
        val errors = mutableListOf<ValidationError>()

        errors.addAll(metaData.validate(currentPath))
        errors.addAll(scenarioData.validate(currentPath))

        return errors
    }

    /**
     * Validation starts at the root path "$".
     */
    fun validate() = validate("$")
}
