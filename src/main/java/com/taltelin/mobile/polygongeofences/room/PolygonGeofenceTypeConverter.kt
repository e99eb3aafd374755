package com.taltelin.mobile.polygongeofences.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation
import com.taltelin.mobile.polygongeofences.domain.GeometryShape
import com.taltelin.mobile.polygongeofences.domain.PolygonType

/**
 * This class is use by the Room persistence library to convert to and from objects to String for
 * SQLite storage and retrieval.
 */
class PolygonGeofenceTypeConverter {

    companion object {
        /**
         * Converts a GeofenceLocation to String
         */
        @TypeConverter
        @JvmStatic
        fun geoFenceTypeToString(type: GeofenceLocation): String {
            // Stores the enum's string value, which stringToGeoFenceType must map back through
            // byValue; changing that string breaks rows already saved.
            return type.geoFenceType
        }

        /**
         * Converts a String into a GeofenceLocation
         */
        @TypeConverter
        @JvmStatic
        fun stringToGeoFenceType(type: String): GeofenceLocation {
            return GeofenceLocation.byValue(type)
        }

        /**
         * Converts a GeometryShape to String
         */
        @TypeConverter
        @JvmStatic
        fun geoFenceShapeToString(shape: GeometryShape): String {
            // Stored shape strings must stay accepted by GeometryShape.byValue or existing rows no
            // longer round-trip.
            return shape.shape
        }

        /**
         * Converts a String into a GeometryShape
         */
        @TypeConverter
        @JvmStatic
        fun stringToGeoFenceShape(shape: String): GeometryShape {
            return GeometryShape.byValue(shape)
        }

        /**
         * One Gson instance is shared by all conversions since the companion holds no per-call
         * state.
         */
        private val gson = Gson()
        /**
         * Converts this object [PolygonType] to String
         */
        @TypeConverter
        @JvmStatic
        fun listOfListOfPlots(polygonType: PolygonType): String {
            // The whole PolygonType, shape and rings, is stored as one JSON text column and read
            // back by listOfListStringsToPlots.
            return gson.toJson(polygonType)
        }

        /**
         * Converts this String to object [PolygonType]
         */
        @TypeConverter
        @JvmStatic
        fun listOfListStringsToPlots(value: String): PolygonType {
            return if (value.isBlank()) {
                // A blank column still yields a usable PolygonType: shape UNKNOWN with one empty
                // ring, so callers that read the outer list always find an element.
                PolygonType(GeometryShape.UNKNOWN, listOf(emptyList()))
            } else {
                gson.fromJson(value, PolygonType::class.java)
            }
        }
    }
}
