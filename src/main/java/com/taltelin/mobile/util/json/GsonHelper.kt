package com.taltelin.mobile.util.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A helper method that lets you use a TypeToken with reification to get and use its type.
 *
 * This removes the need to use reflections to keep the generic information on the class.
 *
 * @see fromJson
 * @see TypeToken
 */
inline fun <reified T : Any> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)
