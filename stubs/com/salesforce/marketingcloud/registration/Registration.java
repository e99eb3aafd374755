// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves: one snapshot of the device's registration.
package com.salesforce.marketingcloud.registration;

import java.util.Collections;
import java.util.Map;

public final class Registration {
    private final String deviceId;
    private final String contactKey;
    private final String systemToken;
    private final Map<String, String> attributes;

    Registration(String deviceId, String contactKey, String systemToken, Map<String, String> attributes) {
        this.deviceId = deviceId;
        this.contactKey = contactKey;
        this.systemToken = systemToken;
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public String deviceId() {
        return deviceId;
    }

    public String contactKey() {
        return contactKey;
    }

    public String systemToken() {
        return systemToken;
    }

    public Map<String, String> attributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return "Registration{deviceId=" + deviceId + ", contactKey=" + contactKey + ", attributes=" + attributes + "}";
    }
}
