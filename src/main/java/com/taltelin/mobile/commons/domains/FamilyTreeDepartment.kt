/*
 * Stores a department's name and code and converts them to and from a JSONObject with the same
 * keys used for commodities.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
data class FamilyTreeDepartment(
    val name: String,
    val code: String
) : Parcelable {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put(JSON_KEY_NAME, name)
            put(JSON_KEY_CODE, code)
        }
    }
    companion object {
        /**
         * Returns FamilyTreeDepartment("", "") for a null object, and a missing key becomes an
         * empty string, so an object with only the name key yields code "".
         */
        fun fromJson(jsonObject: JSONObject?): FamilyTreeDepartment {
            return jsonObject?.run {
                val name = optString(JSON_KEY_NAME, "")
                val code = optString(JSON_KEY_CODE, "")
                FamilyTreeDepartment(name, code)
            } ?: FamilyTreeDepartment("", "")
        }
    }
}
