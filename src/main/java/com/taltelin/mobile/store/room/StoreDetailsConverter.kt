/*
 * Room type converters that turn the StoreDetails column types into forms SQLite can store:
 * java.sql.Date becomes epoch milliseconds, and each contract list becomes a JSON string through
 * one shared Gson instance. Each type has a ToJson and FromJson pair that Room calls on write and
 * read. A null list is kept as a null column, and reading a null column gives back null.
 */
package com.taltelin.mobile.store.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taltelin.mobile.alayer.store.CapabilitiesContract
import com.taltelin.mobile.alayer.store.DepartmentsContract
import com.taltelin.mobile.alayer.store.FormattedHoursContract
import com.taltelin.mobile.alayer.store.FulfillmentMethodsContract
import com.taltelin.mobile.alayer.store.OnlineServicesContract
import java.sql.Date

class StoreDetailsConverter {

    companion object {
        /**
         * One Gson instance serves every converter, since Gson holds no per-call state and is
         * thread-safe.
         */
        private val gson = Gson()

        /**
         * The anonymous TypeToken keeps the generic element type at runtime; with a plain List
         * class Gson would decode elements as generic maps instead of DepartmentsContract.
         */
        private val departmentListTokenType =
            object : TypeToken<List<DepartmentsContract>>() {}.type

        private val stringListTokenType = object : TypeToken<List<String>>() {}.type

        private val capabilitiesListTokenType =
            object : TypeToken<List<CapabilitiesContract>>() {}.type

        private val onlineServicesListTokenType =
            object : TypeToken<List<OnlineServicesContract>>() {}.type

        private val fulfillmentListTokenType =
            object : TypeToken<List<FulfillmentMethodsContract>>() {}.type

        private val formattedHoursListTokenType =
            object : TypeToken<List<FormattedHoursContract>>() {}.type

        @TypeConverter
        @JvmStatic
        fun convertToTimestamp(date: Date): Long {
            return date.time
        }

        @TypeConverter
        @JvmStatic
        fun convertFromTimestamp(timeMillis: Long): Date {
            return Date(timeMillis)
        }

        @TypeConverter
        @JvmStatic
        fun departmentsConvertToJson(departments: List<DepartmentsContract>?): String? {
            // The let keeps a null list as a null column, because gson.toJson(null) would write
            // the text "null" instead.
            return departments?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun departmentsConvertFromJson(json: String?): List<DepartmentsContract>? {
            return gson.fromJson(json, departmentListTokenType)
        }

        @TypeConverter
        @JvmStatic
        fun listStringConvertToJson(list: List<String>?): String? {
            // filterNotNull drops null elements that a Java caller could still put in the list, so
            // ["a", null] is stored as ["a"].
            return list?.filterNotNull()?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun listStringConvertFromJson(json: String?): List<String>? {
            // A null column yields null from Gson, which the nullable return type passes on.
            return gson.fromJson(json, stringListTokenType)
        }

        @TypeConverter
        @JvmStatic
        fun capabilitiesConvertToJson(capabilities: List<CapabilitiesContract>?): String? {
            return capabilities?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun capabilitiesConvertFromJson(json: String?): List<CapabilitiesContract>? {
            // Like the string list, a null column passes null through the nullable return type.
            return gson.fromJson(json, capabilitiesListTokenType)
        }

        @TypeConverter
        @JvmStatic
        fun onlineServicesConvertToJson(onlineServices: List<OnlineServicesContract>?): String? {
            return onlineServices?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun onlineServicesConvertFromJson(json: String?): List<OnlineServicesContract>? {
            return gson.fromJson(json, onlineServicesListTokenType)
        }

        @TypeConverter
        @JvmStatic
        fun fulfillmentMethodsConvertToJson(
            fulfillmentMethods: List<FulfillmentMethodsContract>?
        ): String? {
            return fulfillmentMethods?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun fulfillmentMethodsConvertFromJson(json: String?): List<FulfillmentMethodsContract>? {
            // Each FromJson must decode with the token for the same type its ToJson pair wrote, or
            // rows come back with the wrong element type.
            return gson.fromJson(json, fulfillmentListTokenType)
        }

        @TypeConverter
        @JvmStatic
        fun formattedHoursContractConvertToJson(
            formattedHoursContract: List<FormattedHoursContract>?
        ): String? {
            return formattedHoursContract?.let { gson.toJson(it) }
        }

        @TypeConverter
        @JvmStatic
        fun formattedHoursContractConvertFromJson(json: String?): List<FormattedHoursContract>? {
            return gson.fromJson(json, formattedHoursListTokenType)
        }
    }
}
