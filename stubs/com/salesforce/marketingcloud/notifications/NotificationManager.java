// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves. Shows a push as a system notification built from the app's
// customization options.
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public final class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    private NotificationManager() {
    }

    /** Creates (once) the channel for Marketing Cloud pushes and returns its id. */
    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager system = context.getSystemService(android.app.NotificationManager.class);
            if (system != null && system.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                system.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    /**
     * The SDK would record the open of the notification before launching the app's intent; no
     * opens are recorded here, so the app's intent is returned as it is.
     */
    public static PendingIntent redirectIntentForAnalytics(Context context, PendingIntent pendingIntent,
            NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }

    /** Posts the message as a notification; returns its notification id. */
    public static int show(Context context, NotificationMessage message, NotificationCustomizationOptions options) {
        String channel = options != null && options.channelIdProvider() != null
                ? options.channelIdProvider().getNotificationChannelId(context, message)
                : createDefaultNotificationChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setContentTitle(message.title())
                .setContentText(message.alert())
                .setAutoCancel(true);
        if (options != null) {
            builder.setSmallIcon(options.smallIconResId());
            if (options.launchIntentProvider() != null) {
                builder.setContentIntent(options.launchIntentProvider().getNotificationPendingIntent(context, message));
            }
        } else {
            builder.setSmallIcon(context.getApplicationInfo().icon);
        }
        int id = message.id() != null ? message.id().hashCode() : (int) System.currentTimeMillis();
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
        } catch (SecurityException noPermission) {
            // Without the notification permission nothing is shown.
        }
        return id;
    }
}
