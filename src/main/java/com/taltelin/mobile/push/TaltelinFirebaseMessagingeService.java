package com.taltelin.mobile.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

/**
 * Extend {@link FirebaseMessagingService} from google to handle marketing cloud push notification
 */
public class TaltelinFirebaseMessagingeService extends FirebaseMessagingService implements TaltelinContextProvider {

    private static String TAG = "TaltelinFirebaseMessagingService";

    /**
     * The onMessageReceived callback will be triggered when a push message is received.
     * Only Marketing Cloud pushes are handled; others are ignored.
     * @param remoteMessage from google FCM
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Pushes from other senders are dropped without any handling here.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // The SDK may not be ready yet, so the message is handed over in a callback that runs
            // once it is.
            MarketingCloudSdk.requestSdk(marketingCloudSdk -> marketingCloudSdk.getPushMessageManager().handleMessage(remoteMessage));
        }
    }

    /**
     * Override {@link FirebaseMessagingService#onNewToken(String)}
     * This is used to enable marketing cloud push notification.
     * @param token Push Token from google FCM
     */
    @Override
    public void onNewToken(String token) {
        // The token is passed on in the same way, once the SDK is ready, so Marketing Cloud can
        // reach this device.
        MarketingCloudSdk.requestSdk(marketingCloudSdk -> marketingCloudSdk.getPushMessageManager().setPushToken(token));
    }

    @Override
    public TaltelinContext getTaltelinContext() {
        // The cast fails unless the Application itself implements TaltelinContextProvider.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();
    }
}
