// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves. Tells Marketing Cloud pushes from others, shows them, and keeps
// the device's push token in the registration.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudConfig;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.Map;

public final class PushMessageManager {
    private final Context context;
    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager;

    public PushMessageManager(Context context, MarketingCloudConfig config, RegistrationManager registrationManager) {
        this.context = context;
        this.config = config;
        this.registrationManager = registrationManager;
    }

    /** A Marketing Cloud push carries "_sid" = "SFMC" in its data. */
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && isMarketingCloudPush(message.getData());
    }

    public static boolean isMarketingCloudPush(Map<String, String> data) {
        return data != null && "SFMC".equals(data.get("_sid"));
    }

    /** Shows a Marketing Cloud push; returns false for any other message. */
    public boolean handleMessage(RemoteMessage message) {
        if (!isMarketingCloudPush(message)) {
            return false;
        }
        NotificationManager.show(context, NotificationMessage.fromData(message.getData()),
                config.notificationCustomizationOptions());
        return true;
    }

    public void setPushToken(String token) {
        registrationManager.setSystemToken(token);
    }
}
