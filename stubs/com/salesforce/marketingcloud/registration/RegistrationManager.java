// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves. Keeps the device's registration (device id, contact key,
// attributes, push token) on the device and tells the registered listeners of each change.
package com.salesforce.marketingcloud.registration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Unlike the Marketing Cloud SDK, which sends the registration to its servers and tells listeners
 * once they accept it, this stub sends nothing: setSystemToken and each commit that changes
 * something call the listeners straight away on the calling thread, and only the device id
 * outlives the process.
 */
public final class RegistrationManager {
    public interface RegistrationEventListener {
        void onRegistrationReceived(Registration registration);
    }

    private final Set<RegistrationEventListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<String, String> attributes = new HashMap<>();
    private final String deviceId;
    private String contactKey;
    private String systemToken;

    public RegistrationManager(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("marketingcloud_registration", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public synchronized String getSystemToken() {
        return systemToken;
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public void registerForRegistrationEvents(RegistrationEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterForRegistrationEvents(RegistrationEventListener listener) {
        listeners.remove(listener);
    }

    /** Called by the push manager when the push token changes. */
    public void setSystemToken(String token) {
        synchronized (this) {
            systemToken = token;
        }
        notifyListeners();
    }

    public Editor edit() {
        return new Editor();
    }

    private void notifyListeners() {
        Registration registration;
        synchronized (this) {
            registration = new Registration(deviceId, contactKey, systemToken, new HashMap<>(attributes));
        }
        for (RegistrationEventListener listener : listeners) {
            listener.onRegistrationReceived(registration);
        }
    }

    public final class Editor {
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String contactKey) {
            newContactKey = contactKey;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        /** Applies the edits together; returns false when nothing changed. */
        public boolean commit() {
            synchronized (RegistrationManager.this) {
                Map<String, String> merged = new HashMap<>(attributes);
                merged.putAll(newAttributes);
                String key = newContactKey != null ? newContactKey : contactKey;
                if (merged.equals(attributes) && (key == null ? contactKey == null : key.equals(contactKey))) {
                    return false;
                }
                attributes.clear();
                attributes.putAll(merged);
                contactKey = key;
            }
            notifyListeners();
            return true;
        }
    }
}
