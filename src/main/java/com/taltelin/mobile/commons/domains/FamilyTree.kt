/*
 * Holds up to three optional classification levels and converts them to and from a JSONObject.
 * Each level is written under its own key by that level's own toJsonObject and read back by that
 * level's own fromJson. Parcelize supplies the Parcelable implementation.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import kotlin.jvm.JvmStatic
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class FamilyTree(
    val primaryDepartment: FamilyTreePrimaryDepartment? = null,
    val commodity: FamilyTreeCommodity? = null,
    val subCommodity: FamilyTreeSubCommodity? = null
) : Parcelable {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        // With org.json, putting a null value removes the key, so an absent level is left out of
        // the object instead of being written as null.
        return JSONObject().apply {
            put(PRIMARY_DEPARTMENT, primaryDepartment?.toJsonObject())
            put(COMMODITY, commodity?.toJsonObject())
            put(SUB_COMMODITY, subCommodity?.toJsonObject())
        }
    }
    companion object {

        private const val PRIMARY_DEPARTMENT = "primary_department"
        private const val COMMODITY = "commodity"
        private const val SUB_COMMODITY = "sub_commodity"

        @JvmStatic
        fun fromJson(jsonObject: JSONObject): FamilyTree {
            // optJSONObject gives null when a key is missing or is not an object, so that level
            // stays null and absent keys cause no failure.
            val primaryDepartment = jsonObject.optJSONObject(PRIMARY_DEPARTMENT)
                ?.run(FamilyTreePrimaryDepartment.Companion::fromJson)
            val commodity = jsonObject.optJSONObject(COMMODITY)
                ?.run(FamilyTreeCommodity.Companion::fromJson)
            val subCommodity = jsonObject.optJSONObject(SUB_COMMODITY)
                ?.run(FamilyTreeSubCommodity.Companion::fromJson)
            return FamilyTree(primaryDepartment, commodity, subCommodity)
        }
    }
}
