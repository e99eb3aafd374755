/*
 * Keeps preferences in two in-memory maps. Each value is written with Java object serialization
 * into a byte array in mPrefs, and its Types tag goes into mPrefTypes under the same key. Setters
 * go through put, which boxes primitives and serializes them. Getters go through get, which
 * returns the default for absent or null values and throws TestPreferencesException when the
 * stored tag differs from the requested one. Because values are serialized, each read returns a
 * fresh copy, and later changes to a set that was passed in do not reach the store.
 */
package com.taltelin.mobile.context.impl;

import android.content.SharedPreferences;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is meant for testing.  All the preferences are stored in memory and cleared when the JVM exits.  This implementation does
 * not support onChange listeners.
 */
public class MemoryPreferencesManager implements TaltelinPreferencesManager {

	/**
	 * Tags recorded per key so that get can reject reads of the wrong type. Serialization failures
	 * are turned into the unchecked TestPreferencesException.
	 */
	private enum Types {
		
		String,
		Boolean,
		Long,
		Integer,
		Double,
		Float,
		StringSet;
		
		<T> byte[] serializeData(T data) {
			try {
				return serializeDataToByteArray(data);
			} catch (IOException e) {
				e.printStackTrace();
				throw new TestPreferencesException("Unable to serialize preference.", e);
			}
		}

		
		<T> T deserializeData(byte[] data) {
			try {
				return (T) deserializeDataFromByteArray(data);
			} catch (IOException e) {
				e.printStackTrace();
				throw new TestPreferencesException("Unable to deserialize preference.", e);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				throw new TestPreferencesException("Unable to deserialize preference.", e);
			}
		}
		
	}

	/**
	 * This exception can be thrown for various cases when managing test shared preferences.
	 */
	public static class TestPreferencesException extends RuntimeException {
		
		private static final long serialVersionUID = 543611204021755L;

		public TestPreferencesException(String detailMessage) {
			super(detailMessage);
		}
		
		public TestPreferencesException(String detailMessage, Throwable throwable) {
			super(detailMessage, throwable);
		}

	}

	/**
	 * Serialized values by key. A key may map to null when a null String or set was stored.
	 */
	private HashMap<String, byte[]> mPrefs = new HashMap<String, byte[]>();
	
	/**
	 * The type tag for every key in mPrefs. put and remove update both maps together.
	 */
	private HashMap<String, Types> mPrefTypes = new HashMap<String, MemoryPreferencesManager.Types>();

	/**
	 * Serializes the object into a byte array.
	 */
	public static byte[] serializeDataToByteArray(Object obj) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(obj);
		// Closing flushes the object stream's buffered data, which is why the array is read only
		// afterwards.
		oos.close();

		return baos.toByteArray();
	}

	/**
	 * This static method will take a output of the serializeDataToByteArray and return the deserialized object.
	 */
	public static Object deserializeDataFromByteArray(byte[] data) throws IOException, ClassNotFoundException {
		ByteArrayInputStream bais = new ByteArrayInputStream(data);
		ObjectInputStream ois = new ObjectInputStream(bais);
		Object obj = ois.readObject();
		ois.close();

		return obj;
	}

	private void put(String key, Object data, Types type) {
		mPrefTypes.put(key, type);
		if (data == null) {
			mPrefs.put(key, null);
		} else {
			mPrefs.put(key, type.serializeData(data));
		}
	}

	private <T> T get(String key, Types type, T defaultVal) {
		if (!exists(key)) {
			return defaultVal;
		}
		// Example: after setInteger("k", 1), getLong("k") throws with Integer -> Long instead of
		// converting the value.
		if (mPrefTypes.get(key) != type) {
			throw new TestPreferencesException("Invaild Type Request: " + mPrefTypes.get(key).name() + " -> " + type.name());
		}

		// A key stored with a null value still exists, yet reads return the default. Only
		// setString and setStringSet can store null, because the primitive setters box their
		// argument.
		if (mPrefs.get(key) == null || type.deserializeData(mPrefs.get(key)) == null) {
			// Preferences stored as null fall back to the default.
			return defaultVal;
		}
		// Each read deserializes a new object, so callers cannot alter the stored value through
		// it. T is inferred from the default, so for the primitive getters the result is unboxed.
		return (T) type.deserializeData(mPrefs.get(key));
	}

	@Override
	public boolean exists(String key) {
		return mPrefs.containsKey(key);
	}

	@Override
	public void remove(String key) {
		mPrefTypes.remove(key);
		mPrefs.remove(key);
	}
	
	@Override
	public void removeAll() {
		// getAll returns a copy, so removing entries while looping over its keys does not disturb
		// the iteration.
		for(String key : getAll().keySet()) remove(key);
	}
	
	@Override
	public Map<String, ?> getAll() {
		// The values in this map are the serialized byte arrays, not the decoded preferences.
		return new HashMap<String, Object>(mPrefs);
	}

	@Override
	public String getString(String key) {
		return getString(key, DEFAULT_STRING_VALUE);
	}

	@Override
	public String getString(String key, String defaultValue) {
		return get(key, Types.String, defaultValue);
	}

	@Override
	public void setString(String key, String value) {
		put(key, value, Types.String);
	}

	@Override
	public boolean getBoolean(String key) {
		return getBoolean(key, DEFAULT_BOOLEAN_VALUE);
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		return get(key, Types.Boolean, defaultValue);
	}

	@Override
	public void setBoolean(String key, boolean value) {
		put(key, value, Types.Boolean);
	}

	@Override
	public long getLong(String key) {
		return getLong(key, DEFAULT_LONG_VALUE);
	}

	@Override
	public long getLong(String key, long defaultValue) {
		return get(key, Types.Long, defaultValue);
	}

	@Override
	public void setLong(String key, long value) {
		put(key, value, Types.Long);
	}

	@Override
	public int getInteger(String key) {
		return getInteger(key, DEFAULT_INTEGER_VALUE);
	}

	@Override
	public int getInteger(String key, int defaultValue) {
		return get(key, Types.Integer, defaultValue);
	}

	@Override
	public void setInteger(String key, int value) {
		put(key, value, Types.Integer);
	}
	
	@Override
	public double getDouble(String key) {
		return getDouble(key, DEFAULT_DOUBLE_VALUE);
	}

	@Override
	public double getDouble(String key, double defaultValue) {
		return get(key, Types.Double, defaultValue);
	}

	@Override
	public void setDouble(String key, double value) {
		put(key, value, Types.Double); 
	}
	
	@Override
	public float getFloat(String key) {
		return getFloat(key, DEFAULT_FLOAT_VALUE);
	}
	
	@Override
	public float getFloat(String key, float defaultValue) {
		return get(key, Types.Float, defaultValue);
	}
	
	@Override
	public void setFloat(String key, float value) {
		put(key, value, Types.Float); 
	}

	@Override
	public Set<String> getStringSet(String key, Set<String> defaultValue) {
		return get(key, Types.StringSet, defaultValue);
	}

	@Override
	public void setStringSet(String key, Set<String> value) {
		Object data;
		// ObjectOutputStream needs a Serializable object, so any other Set implementation is
		// copied into a HashSet. A null value is stored as null.
		if (!(value instanceof Serializable) && value != null) {
			data = new HashSet<String>(value);
		} else {
			data = value;
		}
		put(key, data, Types.StringSet);
	}

	@Override
	public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// Preference change listeners are not supported in memory only preferences.
		return;
	}

	@Override
	public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// Preference change listeners are not supported in memory only preferences.
		return;
	}

}
