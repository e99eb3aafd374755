package com.taltelin.mobile.util.preferences

import com.taltelin.mobile.context.impl.SharedPreferencesManager
import com.taltelin.mobile.util.crypto.EncryptionMigrator
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Values stored with the old insecure key (the old SHA1PRNG seeded with the passphrase) are read
 * once through the legacy key and stored again in the cipher-string format.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    private val prefs = SharedPreferencesManager(RuntimeEnvironment.getApplication())

    /** The key the old SHA1PRNG gave for the passphrase, worked out apart from the app's code. */
    private val legacyKey = "dd7aa54b7fa90e5ac46151b20d48aac9".chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    private fun legacyEncrypted(plain: String): String {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(legacyKey, "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray()))
    }

    @Test
    fun legacyValueIsReadAndMigratedToTheCipherStringFormat() {
        prefs.setString("CREDENTIALS", legacyEncrypted("{\"accessToken\":\"abc\"}"))

        assertEquals("{\"accessToken\":\"abc\"}", PreferencesManager.getEncryptedString(prefs, "CREDENTIALS"))

        val stored = prefs.getString("CREDENTIALS", "")
        assertFalse(EncryptionMigrator.isDataStoredWithInsecureKey(stored))
        assertEquals("{\"accessToken\":\"abc\"}", PreferencesManager.getEncryptedString(prefs, "CREDENTIALS"))
    }

    @Test
    fun legacyValueThatDoesNotDecryptIsKeptAsStored() {
        val notOurs = Base64.getEncoder().encodeToString(ByteArray(16) { it.toByte() })

        assertEquals(notOurs, EncryptionMigrator.getLegacyEncryptedString("ENCRYPTION_KEY_PLACEHOLDER", notOurs))
    }
}
