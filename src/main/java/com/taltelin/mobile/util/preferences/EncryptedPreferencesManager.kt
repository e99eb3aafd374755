package com.taltelin.mobile.util.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.taltelin.mobile.context.TaltelinBanner
import dagger.Reusable
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject

/**
 * Manages the storage and retrieval of encrypted preference data.
 *
 * @param context context used to open the encrypted preferences store.
 * @param taltelinBanner banner whose package name is used to name the preferences store.
 */
@Reusable
class EncryptedPreferencesManager @Inject constructor(
    private val context: Context,
    private val taltelinBanner: TaltelinBanner
) {

    /**
     * Determines if preference retrieval should be possible with the given [key].
     *
     * @param key preference key.
     */
    fun exists(key: String) = preferences.contains(key)

    /**
     * Performs a preference [String] [value] retrieval with the given [key] with
     * an optional [defaultValue] value.
     *
     * @param key preference key.
     * @param defaultValue value to be used if there are no associated values stored with the [key].
     */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = DEFAULT_STRING_VALUE) = preferences
        .getString(key, defaultValue)

    /**
     * Performs a preference [String] [value] set with the given [key].
     *
     * @param key preference key for a [String] [value] association.
     * @param value object instance to store with an associated [key] value.
     */
    fun setString(key: String, value: String) {
        // commit() writes synchronously on the calling thread, so the value is on disk when this
        // returns.
        editor?.putString(key, value)?.commit()
    }

    /**
     * Performs a preference [Boolean] [value] retrieval with the given [key] with
     * an optional [defaultValue] value.
     *
     * @param key preference key.
     * @param defaultValue value to be used if there are no associated values stored with the [key].
     */
    @JvmOverloads
    fun getBoolean(key: String, defaultValue: Boolean = false) = preferences
        .getBoolean(key, defaultValue)

    /**
     * Performs a preference [Boolean] [value] set with the given [key].
     *
     * @param key preference key for a [Boolean] [value] association.
     * @param value object instance to store with an associated [key] value.
     */
    fun setBoolean(key: String, value: Boolean) {
        editor?.putBoolean(key, value)?.commit()
    }

    /**
     * Removes the preference associated with the given [key].
     *
     * @param key preference key.
     */
    fun remove(key: String) {
        editor?.remove(key)?.commit()
    }

    /**
     * This getter runs on every access, so each read or write reopens the store and calls the
     * master key lookup again; any exception from creation surfaces from the calling method.
     */
    private val preferences: SharedPreferences get() = EncryptedSharedPreferences.create(
        sharedPrefStoreName(),
        masterKeyAlias(),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Each access returns a new editor from a freshly opened store, so edits cannot be batched
     * across separate set or remove calls.
     */
    private val editor: SharedPreferences.Editor?
        get() = preferences.edit()

    /**
     * The key is created on first use and reused afterwards; failures propagate as IOException or
     * GeneralSecurityException.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    private fun masterKeyAlias(): String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * The store name depends on the banner, so each banner reads and writes its own separate
     * encrypted file.
     */
    private fun sharedPrefStoreName() = taltelinBanner.packageName + STORE_NAME_SUFFIX

    companion object {
        private const val STORE_NAME_SUFFIX = ".enc"
        /**
         * Callers that omit a default get this value back for a missing key, so a missing key
         * cannot be told apart from one stored with this value.
         */
        private const val DEFAULT_STRING_VALUE = ""
    }
}
