/*
 * Stores and reads typed key-value settings in one private Android SharedPreferences file, opening
 * the file through getPreferences on each call and writing each change through a fresh editor that
 * is committed before the setter returns. Doubles are kept as strings so they keep full precision,
 * and getLong and getDouble also accept values saved under another type. Every read and write goes
 * through the protected hooks at the end, so a subclass can move the whole store by overriding
 * getStoreName or getApplicationContext.
 */
package com.taltelin.mobile.context.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import java.util.Map;
import java.util.Set;

public class SharedPreferencesManager implements TaltelinPreferencesManager
{
    /**
     * Default file name passed to getSharedPreferences; getStoreName returns it unless a subclass
     * overrides it.
     */
    private static final String STORE_NAME = "com.taltelin.mobile";
    /**
     * Used only to open the preferences file; the constructor keeps it as given.
     */
    private final Context mApplicationContext;

    public SharedPreferencesManager(Context applicationContext)
    {
        mApplicationContext = applicationContext;
    }

    @Override
    public boolean exists(String key)
    {
        return getPreferences().contains(key);
    }

    @Override
    public void remove(String key)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.remove(key);
        // commit writes synchronously before returning, so a read right after sees the removal;
        // its success flag is not checked.
        editor.commit();
    }

    @Override
    public void removeAll()
    {
        // Each key goes through remove, so every key gets its own editor and its own commit rather
        // than one batched write.
        for (String key : getAll().keySet())
        {
            remove(key);
        }
    }

    @Override
    public Map<String, ?> getAll()
    {
        return getPreferences().getAll();
    }

    @Override
    public String getString(String key)
    {
        // A missing key yields the empty string, not null.
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defValue)
    {
        return getPreferences().getString(key, defValue);
    }

    @Override
    public void setString(String key, String value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    public boolean getBoolean(String key)
    {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue)
    {
        return getPreferences().getBoolean(key, defValue);
    }

    @Override
    public void setBoolean(String key, boolean value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.commit();
    }

    @Override
    public long getLong(String key)
    {
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long defValue)
    {
        SharedPreferences preferences = getPreferences();

        try
        {
            // Tries the stored value as a native long first; a value stored under another type
            // makes the platform throw ClassCastException.
            return preferences.getLong(key, defValue);
        }
        catch (ClassCastException ex) // The value may have been saved as a string
        {
            // Covers a value saved as a string: for example "42" parses to 42, while "abc" fails
            // to parse and defValue is returned.
            String dateString = getString(key);
            try
            {
                return Long.parseLong(dateString);
            }
            catch (NumberFormatException exception) // Not a number, so fall back to the default value
            {
                return defValue;
            }
        }
    }

    @Override
    public void setLong(String key, long value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public int getInteger(String key)
    {
        return getInteger(key, 0);
    }

    @Override
    public int getInteger(String key, int defValue)
    {
        return getPreferences().getInt(key, defValue);
    }

    @Override
    public void setInteger(String key, int value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        editor.commit();
    }

    @Override
    public double getDouble(String key)
    {
        // The int literal 0 widens to 0.0 as the default.
        return getDouble(key, 0);
    }

    @Override
    public double getDouble(String key, double defValue)
    {
        SharedPreferences preferences = getPreferences();

        try
        {
            // Reads the string form that setDouble writes; null here means the key is absent, so
            // defValue is returned.
            final String value = preferences.getString(key, null);
            if (value == null)
            {
                return defValue;
            }
            // For example a stored "2.5" gives 2.5.
            return Double.parseDouble(value);
        }
        catch (ClassCastException ex) // The value may be stored as a float instead of a string
        {
            // Values written by setFloat come back widened, so 0.1f reads as about 0.10000000149
            // rather than 0.1.
            return (double) preferences.getFloat(key, (float) defValue);
        }
    }

    /**
     * Stores the value as a string.
     */
    @Override
    public void setDouble(String key, double value)
    {
        SharedPreferences.Editor editor = getEditor();
        // Double.toString keeps every digit a double needs to parse back to the same value, which
        // putFloat would lose.
        editor.putString(key, Double.toString(value));
        editor.commit();
    }

    @Override
    public float getFloat(String key)
    {
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, float defValue)
    {
        return getPreferences().getFloat(key, defValue);
    }

    @Override
    public void setFloat(String key, float value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, value);
        editor.commit();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues)
    {
        return getPreferences().getStringSet(key, defValues);
    }

    @Override
    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        // The platform keeps only a weak reference to the listener, so the caller must hold its
        // own reference or callbacks may stop.
        getPreferences().registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener)
    {
        getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void setStringSet(String key, Set<String> values)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putStringSet(key, values);
        editor.commit();
    }

    protected SharedPreferences getPreferences()
    {
        // MODE_PRIVATE keeps the file to this app; the platform caches the instance per name, so
        // repeated lookups stay cheap.
        return getApplicationContext().getSharedPreferences(getStoreName(), Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getEditor()
    {
        // A new editor per write means each setter's change is committed on its own.
        return getPreferences().edit();
    }

    protected Context getApplicationContext()
    {
        return mApplicationContext;
    }

    protected String getStoreName()
    {
        return STORE_NAME;
    }
}
