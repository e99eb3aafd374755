/*
 * Stores assigned variant strings by key in a private SharedPreferences store, with reads, single
 * and bulk removal, and a full dump. Each call fetches the store from the context again, so no
 * state lives in the instance.
 */
package com.taltelin.mobile.abacus.internal

import android.content.Context

internal class SharedPreferencesAssignedVariantRepo(
    private val context: Context
) {
    fun exists(key: String): Boolean = getPreferences().contains(key)

    /**
     * A missing key or a stored null both come back as an empty string, so use exists to tell them
     * apart.
     */
    operator fun get(key: String): String = getPreferences().getString(key, STRING_DEFAULT_VALUE).orEmpty()

    fun save(key: String, value: String) {
        getEditor().apply {
            putString(key, value)
            // commit writes synchronously, so the value is on disk before save returns.
            commit()
        }
    }

    fun remove(key: String) {
        getEditor().apply {
            remove(key)
            commit()
        }
    }

    fun removeAll(keys: List<String>) {
        getEditor().apply {
            keys.forEach { remove(it) }
            commit()
        }
    }

    /**
     * Each key goes through remove, so every key is committed separately.
     */
    fun removeAll() = getAll().keys.forEach { remove(it) }

    fun getAll(): Map<String, *> = getPreferences().all

    private fun getPreferences() = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    private fun getEditor() = getPreferences().edit()

    companion object {
        const val STORE_NAME = "com.taltelin.mobile.abacus"
        const val STRING_DEFAULT_VALUE = ""
    }
}
