package com.taltelin.mobile.context;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * This interface serves as a way to access shared preferences in a Context wrapped manner.
 */
public interface TaltelinPreferencesManager {

    /** The default Integer. */
    final static int DEFAULT_INTEGER_VALUE = 0;

    /** The default String. */
    final static String DEFAULT_STRING_VALUE = "";

    /** The default boolean. */
    final static boolean DEFAULT_BOOLEAN_VALUE = false;

    /** The default float. */
    final static float DEFAULT_FLOAT_VALUE = 0.0f;

    /** The default long. */
    final static long DEFAULT_LONG_VALUE = 0L;
    
    /** The default double. */
    final static double DEFAULT_DOUBLE_VALUE = 0D;

    /**
     * Returns whether the preference exists.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     */
    boolean exists(String key);

    /**
     * Remove the preference identified by the given key if it exists.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     */
    void remove(String key);

    /**
     * Remove all the preferences
     */
    void removeAll();
    
    /**
     * Returns a map containing all currently stored preferences.
     */
    Map<String, ?> getAll();

    /**
     * Return the String value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_STRING_VALUE}.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    String getString(String key);

    /**
     * Return the String value for the given key. If no value or the default is available return the provided default.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    String getString(String key, String defaultValue);

    /**
     * Set the String value for the given key.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setString(String key, String value);

    /**
     * Return the boolean value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_BOOLEAN_VALUE}
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    boolean getBoolean(String key);

    /**
     * Return the boolean value for the given key. If no value or the default is available return the provided default.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Set the boolean value for the given key.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setBoolean(String key, boolean value);

    /**
     * Return the long value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_LONG_VALUE}
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    long getLong(String key);

    /**
     * Return the long value for the given key. If no value or the default is available return the provided default.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    long getLong(String key, long defaultValue);

    /**
     * Set the long value for the given key.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setLong(String key, long value);

    /**
     * Return the int value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_INTEGER_VALUE}
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    int getInteger(String key);

    /**
     * Return the int value for the given key. If no value or the default is available return the provided default.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    int getInteger(String key, int defaultValue);

    /**
     * Set the int value for the given key.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setInteger(String key, int value);

    /**
     * Return the double value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_DOUBLE_VALUE}
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    double getDouble(String key);

    /**
     * Return the double value for the given key. If no value or the default is available return the provided default.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    double getDouble(String key, double defaultValue);

    /**
     * Set the double value for the given key.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setDouble(String key, double value);
    
    /**
     * Return the float value for the given key. If no value or the default is available return the default
     * {@link TaltelinPreferencesManager#DEFAULT_FLOAT_VALUE}
     *
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @return The preference value or the default.
     */
    float getFloat(String key);
    
    /**
     * Return the float value for the given key. If no value or the default is available return the provided default.
     *
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    float getFloat(String key, float defaultValue);
    
    /**
     * Set the float value for the given key.
     *
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setFloat(String key, float value);

    /**
     * Return the String Set value for the given key. If no value is available the provided default is returned.
     * 
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param defaultValue
     *            The default value to return if the preference contains no value.
     * @return The preference value or the default.
     */
    Set<String> getStringSet(String key, Set<String> defaultValue);

    /**
     * Set the String Set value for the given key.
     * @param key
     *            The name that represents the preference. An empty String as a key is a valid key.
     * @param value
     *            The new preference value.
     */
    void setStringSet(String key, Set<String> value);
    
    /**
     * Registers a callback to be invoked when a change happens to a preference.
     * 
     * @param listener
     *            The callback that will run.
     * @see #unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener)
     */
    void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    /**
     * Unregisters a previous callback.
     * 
     * @param listener
     *            The callback that should be unregistered.
     * @see #registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener)
     */
    void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
