/*
 * Converts a product's primary department, with an optional nested recap department, to and from
 * org.json objects; fromJson never returns null and falls back to empty fields when input is
 * missing.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

/**
 * CMU Family Tree Primary Department - A description of a product's primary department
 *
 */
@Parcelize
data class FamilyTreePrimaryDepartment(
    val name: String,
    val code: String,
    val recapDepartment: RecapDepartment?
) : Parcelable {

    fun toJsonObject(): JSONObject {
        val obj = JSONObject()
        obj.put(JSON_KEY_NAME, name)
        obj.put(JSON_KEY_CODE, code)
        // A null recap department passes null to put, which in org.json removes the key instead of
        // writing a JSON null.
        obj.put(JSON_KEY_RECAP_DEPARTMENT, recapDepartment?.toJsonObject())

        return obj
    }

    companion object {
        private const val JSON_KEY_RECAP_DEPARTMENT = "recap_department"

        fun fromJson(jsonObject: JSONObject?): FamilyTreePrimaryDepartment {
            val recapDepartment = RecapDepartment.fromJson(jsonObject?.optJSONObject(JSON_KEY_RECAP_DEPARTMENT))
            val primaryDepartment = jsonObject?.let {
                // Missing keys read as empty strings through optString's default.
                var name = jsonObject.optString(JSON_KEY_NAME, "")
                var code = jsonObject.optString(JSON_KEY_CODE, "")
                FamilyTreePrimaryDepartment(name, code, recapDepartment)
            }

            // Null input yields empty name and code and drops the recap department.
            return primaryDepartment ?: FamilyTreePrimaryDepartment("", "", null)
        }
    }
}
