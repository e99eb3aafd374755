package com.taltelin.mobile.util.preferences;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.util.crypto.DecryptionException;
import com.taltelin.mobile.util.crypto.Encrypter;
import com.taltelin.mobile.util.crypto.EncryptionException;
import com.taltelin.mobile.util.crypto.EncryptionMigrator;
import com.taltelin.mobile.util.log.Log;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Local persistence helper.
 */
public class PreferencesManager {
    private static final String LOG_TAG = PreferencesManager.class.getSimpleName();
    /**
     * Gets a list of all of the keys whose name contain a passed in string.
     *
     * @param prefsManager prefsManager
     * @param stringToLookFor the string to look for in the name of the key
     * @return a list of all of the keys whose name contain a the string to look for
     */
    public static Set<String> getKeysContain(TaltelinPreferencesManager prefsManager, String stringToLookFor) {
        // TreeSet returns the matches sorted by name, with no duplicates.
        Set<String> foundKeys = new TreeSet<>();

        Map<String,?> keys = prefsManager.getAll();
        for(Map.Entry<String,?> entry : keys.entrySet()){
            // Case-sensitive substring match; an empty search string matches every key.
            if(entry.getKey().contains(stringToLookFor)){
                foundKeys.add(entry.getKey());
            }
        }

        return foundKeys;
    }

    /**
     * Gets the String associated with the given key.  If the String returned is encrypted (all
     * strings saved using setEncryptedString are encrypted), then the value will be decrypted.
     *
     * However, we had a bug that stored keys using an insecure master key.
     * This means sites using the key that works may have encrypted data that
     * key back through the old, insecure API.  If this indeed happens, we won't allow the
     * old, insecure data to be deleted.  Instead we will migrate the data to the new, secure
     * API.
     *
     * @deprecated This should never exist in a perfect world, we should convert junk to passwordProtectedDB.
     *
     * @param prefsManager prefsManager
     * @param key The key for the String to retrieve
     * @return The String that was associated with the given key, which may be null if no value is
     * found (and thus no String was returned)
     */
    @Deprecated
    public static String getEncryptedString(TaltelinPreferencesManager prefsManager, String key) {
        String encryptionKey = getEncryptionKey();

        // A missing key reads as "", so a null result only comes from a stored null.
        String result = prefsManager.getString(key,"");

        // If the resulting string is null or empty, simply return it.  getDecryptedString(...)
        // handles this case already, but we also have to consider the insecure API case.
        if (result == null || result.isEmpty()) {
            return result;
        }

        // Legacy values are decrypted and written back encrypted, so each stored value is migrated
        // on its first read.
        if (EncryptionMigrator.isDataStoredWithInsecureKey(result)) {

            Log.v(LOG_TAG, "Data encrypted with insecure key. Migrating.");

            // Get the data now that we know it's insecure.
            result = EncryptionMigrator.getLegacyEncryptedString(encryptionKey,result);

            // Set it encrypted with the right key.
            setEncryptedString(prefsManager, key, result);
        } else {
            try {
                result = Encrypter.getDecryptedString(encryptionKey, result);
            } catch (EncryptionException e) {
                Log.e(LOG_TAG, "Unable to encrypt the value.", e);
            } catch (DecryptionException e) {
                Log.e(LOG_TAG, "Unable to decrypt the value.", e);
            }
        }

        return result;
    }

    /**
     * Associates a String value with the given key.  The value will be encrypted.
     *
     * @deprecated This should never exist in a perfect world, we should convert junk to passwordProtectedDB.
     *
     * @param prefsManager prefsManager
     * @param key The key to associate with the new String
     * @param value The String value for the given key
     */
    @Deprecated
    public static void setEncryptedString(TaltelinPreferencesManager prefsManager, String key, String value) {
        Log.v(LOG_TAG, "Setting encrypted string for key: " + key);

        String encryptionKey = getEncryptionKey();

        try {
            prefsManager.setString(key, Encrypter.getEncryptedString(encryptionKey, value));
        } catch (EncryptionException e) {
            Log.e(LOG_TAG, "Unable to encrypt value for storage", e);
            // If encryption fails, the plain value is stored instead, and later reads go through
            // the decrypt path.
            prefsManager.setString(key, value);
        }
    }

    @Deprecated
    private static String getEncryptionKey() {
        return "ENCRYPTION_KEY_PLACEHOLDER";
    }
}
