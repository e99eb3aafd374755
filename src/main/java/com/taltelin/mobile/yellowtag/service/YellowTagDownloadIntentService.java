package com.taltelin.mobile.yellowtag.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.SaferJobIntentService;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.cache.CacheHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;
import com.taltelin.mobile.yellowtag.YellowTagQualifier;
import com.taltelin.mobile.yellowtag.domain.YellowTag;
import com.taltelin.mobile.yellowtag.provider.YellowTagUriDelegate;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Service that calls out yellow tag items from the remote store and persists them to the local device.
 */
public class YellowTagDownloadIntentService extends SaferJobIntentService implements TaltelinContextProvider {

    /**
     * Keys used for the extras in the intent.
     */
    public static final String EXTRA_BANNER = "EXTRA_BANNER";
    public static final String EXTRA_SHOPPING_CONTEXT_REFRESH = "EXTRA_SHOPPING_CONTEXT_REFRESH";
    private static final String MESSENGER = "Messenger";

    /**
     * The cache key name for yellow tags.
     */
    private static final String YELLOW_TAG_CACHE = "YellowTag";
    /**
     * One hour in milliseconds: 1000 × 60 × 60 = 3,600,000.
     */
    private static final long YELLOW_TAG_CACHE_LENGTH = 1000 * 60 * 60;

    @Inject
    @YellowTagQualifier
    EnrichedProductFetcher enrichedProductFetcher;

    @Inject
    ProductRepository productRepository;

    @Inject
    ConfigurationComponent configurationComponent;

    /**
     * Constant {@link String} representing the logging tag for this class.
     */
    private static final String LOG_TAG = YellowTagDownloadIntentService.class.getSimpleName();

    /**
     * Builds an intent to download the yellow tag items.
     * 
     * @param context
     *            The current {@link Context}
     * @param handler
     *            The {@link Handler} to use for notification when the service is complete
     * @param banner
     * 	          The Banner associated to the yellow tag data
     * @return
     *            An {@link Intent} that will download yellow tag items from the
     *            remote store.
     */
    public static Intent buildIntent(final Context context, Handler handler, String banner) {
        Intent mServiceIntent = new Intent(context, YellowTagDownloadIntentService.class);
        mServiceIntent.putExtra(MESSENGER, new Messenger(handler));
        mServiceIntent.putExtra(EXTRA_BANNER, banner);
        return mServiceIntent;
    }

    /**
     * Builds an intent (same as buildIntent) but sets a flag that is used to refresh the yellow tag data with
     * shopping context information. This ensures that the qty on list is set on all necessary product rows.
     * @param context the current {@link Context}
     * @param handler the {@link Handler} to use for notification when the service is complete
     * @param banner the Banner associated to the yellow tag data
     * @return the {@link Intent} that will download yellow tag items from the remote store.
     */
    public static Intent buildIntentForShoppingContextRefresh(
            final Context context, Handler handler, String banner) {
        Intent mServiceIntent = buildIntent(context, handler, banner);
        mServiceIntent.putExtra(EXTRA_SHOPPING_CONTEXT_REFRESH, true);
        return mServiceIntent;
    }

    public static void enqueueWork(Context context,
                                   Intent work) {

        // The job id must stay stable and unique among this app's JobIntentService classes.
        JobIntentService.enqueueWork(context, YellowTagDownloadIntentService.class, 91003, work);
    }

    /**
     * Default constructor.
     */
    public YellowTagDownloadIntentService() {
        super();
    }

    /* (non-Javadoc)
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
    }

    /**
     * Calls the service to retrieve the Yellow Tag items to
     * be cached on the device.
     * 
     * @param intent The {@link Intent} requesting the item download.
     */
    @Override
    protected void onHandleWork(@Nullable Intent intent) {
        /*
         * This may take some time. Don't upset the UI thread.
         */
        Log.v(LOG_TAG, "onHandleIntent invoked");

        // A null intent skips every reply, but the FINISH event below is still posted.
        if (intent != null) {
            Messenger messenger = (Messenger) intent.getParcelableExtra(MESSENGER);
            Message message = Message.obtain();

            // With the feature disabled the handler still gets an empty message, so callers
            // waiting on it are released.
            if (configurationComponent.isBootstrapFeatureEnabled(
                    BootstrapFeatureWrapper.BootstrapFeature.YELLOW_TAG_FEATURE_ID)) {
                try {
                    processGetYellowTagItemsData(messenger, intent.getStringExtra(EXTRA_BANNER),
                            intent.getBooleanExtra(EXTRA_SHOPPING_CONTEXT_REFRESH, false));
                } catch (ApplicationException e) {
                    handleException(messenger, message, e);
                }
            } else {
                sendMessage(messenger, message);
            }
        }

        // Posted on every path, including errors and the disabled feature.
        new YellowTagServiceEvent(YellowTagServiceEvent.FINISH).post();
    }

    /**
     * Handles the {@link ApplicationException} exception.
     * 
     * Sends a message to the Handler containing the {@link Message} object.
     * The {@link Message} object is sent without any product information.
     * 
     * @param messenger     the {@link Messenger} object
     * @param message       the {@link Message} object
     * @param ex            the {@link Exception} that was thrown
     */
    private void handleException(final Messenger messenger, final Message message, final Exception ex) {
        Log.v(LOG_TAG, "handleException: onHandleIntent threw exception " + ex.getMessage());

        Bundle bundle = new Bundle();
        // The ERROR key in the message data is how the handler tells failure from success.
        bundle.putString(
                "ERROR",
                "We are experiencing technical difficulties. "
                + "Please try to view this feature again in a few moments.");
        message.setData(bundle);
        sendMessage(messenger, message);
    }

    /**
     * Calls the service to retrieve the Yellow tag items to
     * be cached on the device and sends a {@link Message} object
     * to the {@link Handler} to let the UI thread know the service has completed.
     * 
     * Sends a message to the Handler containing the {@link Message} object.
     * The {@link Message} object is sent without any product information.
     *
     * @param messenger     the {@link Messenger} object
     * @param banner        the banner designation for the Taltelin banner
     */
    private void processGetYellowTagItemsData(final Messenger messenger, final String banner, final Boolean shoppingContextUpdate)
            throws ApplicationException {

        // A fresh cache skips the download entirely, unless a shopping-context refresh asks for a
        // notify.
        if (isCacheUpdateNeeded()) {

            if (configurationComponent.isFeatureToggleEnabled(
                    FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
                // Here the cache timestamp is set by the callback only on success, so a failed
                // sync is retried on the next run.
                syncYellowTags(banner);
            } else {
                fetchAndPersistYellowTags(banner);
            }

        } else if (shoppingContextUpdate) {
            // because there's no cache update, we need to still call notifyChange
            // in order to catch situations where the shopping list changes while the yellow tag cache is still valid
            getContentResolver().notifyChange(YellowTagUriDelegate.YELLOW_TAG_ROOT_URI, null);
        }

        // Sent even when nothing was downloaded, so the handler always gets one reply per
        // successful run.
        sendNotificationsMessage(messenger);
    }

    private void syncYellowTags(String banner) {
        productRepository.syncYellowTags(banner, b -> {
            if (b) {
                CacheHelper.setCacheTimestamp(getTaltelinContext().getPreferencesManager(), getCacheName());
            }
            return null;
        });
    }

    private void fetchAndPersistYellowTags(String banner) throws ApplicationException {
        Log.v(LOG_TAG, "processGetYellowTagItemsData invoking adapter with:" + banner);

        // We want to post the response back into the content provider.
        List<EnrichedProduct> yellowTagItemServiceCallResults = enrichedProductFetcher.getProducts(banner);
        List<YellowTag> data = convertProductToYellowTag(yellowTagItemServiceCallResults);

        Log.v(LOG_TAG, "processGetYellowTagItemsData returning list size:"
                + yellowTagItemServiceCallResults.size());

        RefreshDataOperation refresh = new RefreshDataOperation();
        refresh.execute(getContentResolver(), data);

        // Set only after the refresh batch succeeds; an exception above leaves the cache stale so
        // the next call retries.
        CacheHelper.setCacheTimestamp(getTaltelinContext().getPreferencesManager(), getCacheName());
    }

    private List<YellowTag> convertProductToYellowTag(List<EnrichedProduct> yellowTagItemServiceCallResults) {
        List<YellowTag> data = new ArrayList<>();
        int index = 0;
        for (EnrichedProduct product : yellowTagItemServiceCallResults) {
            // Rank is 1-based in service order: the first product gets 1, the third gets 3.
            data.add(new YellowTag(product, ++index));
        }
        return data;
    }

    /**
     * Checks for update of Yellow Tag.
     * @return true if yes, no otherwise.
     */
    private boolean isCacheUpdateNeeded() {
        long now = System.currentTimeMillis();
        TaltelinContext taltelinContext = getTaltelinContext();
        long cacheTimestamp = CacheHelper
                .getCacheTimestamp(taltelinContext.getPreferencesManager(), getCacheName());
        // Stale when the timestamp is older than one hour, e.g. now = 10,000,000 needs a timestamp
        // ≥ 6,400,000 to be fresh.
        return !(cacheTimestamp >= now - YELLOW_TAG_CACHE_LENGTH);
    }


    /**
     * Send a notification to the Handler informing it of the status of the
     * service. Sends a message to the Handler containing the
     * {@link Messenger} object. The {@link Message} object is sent without
     * any product information.
     * 
     * @param messenger     the {@link Messenger} object
     */
    private void sendNotificationsMessage(final Messenger messenger) {
        Log.v(LOG_TAG, "sendNotificationsMessage invoked");
        Message message = Message.obtain();
        sendMessage(messenger, message);
    }

    /**
     * Uses the {@link Messenger} to pass along the product information.
     * 
     * @param messenger     the {@link Messenger} object
     * @param message       the {@link Message} object
     */
    private void sendMessage(final Messenger messenger, final Message message) {
        Log.v(LOG_TAG, "sendMessage invoked");
        try {
            // A dead receiver is only logged, so the work counts as complete either way.
            messenger.send(message);
        } catch (RemoteException e) {
            Log.v(LOG_TAG, "Error sending message:" + e.getMessage());
        }
    }

    @Override
    public TaltelinContext getTaltelinContext() {

        // Requires the Application to implement TaltelinContextProvider; otherwise this cast throws.
        return ((TaltelinContextProvider) getApplication()).getTaltelinContext();

    }

    /**
     * @return the cache name
     */
    private String getCacheName() {
        return YELLOW_TAG_CACHE;
    }
}
