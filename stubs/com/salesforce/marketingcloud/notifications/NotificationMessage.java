// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves: one Marketing Cloud push, read from the push's data.
package com.salesforce.marketingcloud.notifications;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NotificationMessage {
    private static final String[] SDK_KEYS = {"alert", "title", "subtitle", "sound", "_m", "_sid", "_r", "_h", "_x", "_od"};

    private final String id;
    private final String title;
    private final String alert;
    private final Map<String, String> customKeys;

    private NotificationMessage(String id, String title, String alert, Map<String, String> customKeys) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.customKeys = Collections.unmodifiableMap(customKeys);
    }

    /** The message's own keys become its fields; every other key of the data is a custom key. */
    public static NotificationMessage fromData(Map<String, String> data) {
        Map<String, String> custom = new HashMap<>(data);
        for (String key : SDK_KEYS) {
            custom.remove(key);
        }
        return new NotificationMessage(data.get("_m"), data.get("title"), data.get("alert"), custom);
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public String alert() {
        return alert;
    }

    public Map<String, String> customKeys() {
        return customKeys;
    }
}
