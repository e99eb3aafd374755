// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves: how the SDK builds the notification of a push.
package com.salesforce.marketingcloud.notifications;

public final class NotificationCustomizationOptions {
    private final int smallIconResId;
    private final NotificationManager.NotificationLaunchIntentProvider launchIntentProvider;
    private final NotificationManager.NotificationChannelIdProvider channelIdProvider;

    private NotificationCustomizationOptions(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
    }

    public static NotificationCustomizationOptions create(int smallIconResId,
            NotificationManager.NotificationLaunchIntentProvider launchIntentProvider,
            NotificationManager.NotificationChannelIdProvider channelIdProvider) {
        return new NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider);
    }

    public int smallIconResId() {
        return smallIconResId;
    }

    public NotificationManager.NotificationLaunchIntentProvider launchIntentProvider() {
        return launchIntentProvider;
    }

    public NotificationManager.NotificationChannelIdProvider channelIdProvider() {
        return channelIdProvider;
    }
}
