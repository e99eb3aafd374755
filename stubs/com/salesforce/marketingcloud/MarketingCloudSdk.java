// Stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which no registry here serves. It keeps the device's registration and push token and shows the
// Marketing Cloud pushes it is handed; it sends nothing to a Marketing Cloud server.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public final class MarketingCloudSdk {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    private static final String TAG = "MarketingCloudSdk";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<WhenReadyListener> WAITING = new ArrayList<>();
    private static int logLevel = MCLogListener.WARN;
    private static MCLogListener logListener;
    private static MarketingCloudSdk instance;

    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager;
    private final PushMessageManager pushMessageManager;

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        this.registrationManager = new RegistrationManager(context);
        this.pushMessageManager = new PushMessageManager(context, config, registrationManager);
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    static void log(int level, String message) {
        MCLogListener listener = logListener;
        if (listener != null && level >= logLevel) {
            listener.out(level, TAG, message, null);
        }
    }

    /**
     * Starts the SDK with the given settings. A configuration without an application id or access
     * token is not usable; the listener hears the outcome on the main thread.
     */
    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        InitializationStatus status;
        List<WhenReadyListener> ready = new ArrayList<>();
        synchronized (MarketingCloudSdk.class) {
            if (TextUtils.isEmpty(config.applicationId()) || TextUtils.isEmpty(config.accessToken())) {
                status = new InitializationStatus(InitializationStatus.Status.FAILED,
                        "an application id and an access token are required");
            } else {
                if (instance == null) {
                    instance = new MarketingCloudSdk(app, config);
                }
                status = new InitializationStatus(InitializationStatus.Status.SUCCESS, null);
                ready.addAll(WAITING);
                WAITING.clear();
            }
        }
        log(MCLogListener.INFO, "init: " + status);
        final InitializationStatus outcome = status;
        MAIN.post(() -> {
            if (listener != null) {
                listener.complete(outcome);
            }
            for (WhenReadyListener r : ready) {
                r.ready(instance);
            }
        });
    }

    /** The started SDK, or null before a usable init. */
    public static synchronized MarketingCloudSdk getInstance() {
        return instance;
    }

    /** Hands the SDK to the listener on the main thread once a usable init has run. */
    public static void requestSdk(WhenReadyListener listener) {
        MarketingCloudSdk sdk;
        synchronized (MarketingCloudSdk.class) {
            sdk = instance;
            if (sdk == null) {
                WAITING.add(listener);
                return;
            }
        }
        MAIN.post(() -> listener.ready(sdk));
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
