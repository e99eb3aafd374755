package com.taltelin.mobile.http

import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Service for converting error response bodies into some object otherwise not retrieable
 *
 * @param retrofit the default retrofit instance to use for the conversions
 */
class ErrorConverter @Inject constructor(private val retrofit: Retrofit) {

    /**
     * Attempt to convert [errorBody] into an object of type [E].
     *
     * @param errorBody the serialized data to parse into type [E]
     * @param type the type to parse [errorBody] as.  Usually something obtained
     * from a [java.lang.reflect.ParameterizedType]
     * @return [errorBody] as an object of type [E], or null
     */
    fun <E> errorAs(type: Type, errorBody: ResponseBody?): E? = try {
        // A null body returns null before any converter is looked up; the empty annotation array
        // means no per-call converter annotations are applied.
        errorBody?.let { retrofit.responseBodyConverter<E>(type, arrayOfNulls(0)).convert(it) }
    } catch (e: Throwable) {
        // Any failure, whether no converter fits the type or parsing throws, is swallowed and
        // reported as null.
        null
    }
}
