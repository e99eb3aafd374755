/*
 * Converts a department recap to and from JSON and carries it between Android components as a
 * Parcelable; the nested FamilyTreeDepartment goes through its own toJsonObject and fromJson.
 */
package com.taltelin.mobile.commons.domains

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.json.JSONObject

@Parcelize
data class RecapDepartment(
    val name: String,
    val code: String,
    val department: FamilyTreeDepartment?
) : Parcelable {

    fun toJsonObject(): JSONObject =
        JSONObject().apply {
            put("KEY", name)
            put("CODE", code)

            // A null department makes org.json drop the key, so the output has no "department"
            // entry.
            put(JSON_KEY_FAMILY_TREE_DEPARTMENT, department?.toJsonObject())
        }

    companion object {

        private const val JSON_KEY_FAMILY_TREE_DEPARTMENT = "department"

        /**
         * Missing keys become empty strings; a null object gives empty name and code and a null
         * department.
         */
        fun fromJson(jsonObject: JSONObject?): RecapDepartment {
            // Parsed even for null input, but that result is discarded in favour of null.
            val department = FamilyTreeDepartment.fromJson(
                jsonObject?.optJSONObject(JSON_KEY_FAMILY_TREE_DEPARTMENT)
            )

            return jsonObject?.let {
                RecapDepartment(
                    name = jsonObject.optString("KEY", ""),
                    code = jsonObject.optString("CODE", ""),
                    department = department
                )
            } ?: RecapDepartment(
                name = "",
                code = "",
                department = null
            )
        }
    }
}
