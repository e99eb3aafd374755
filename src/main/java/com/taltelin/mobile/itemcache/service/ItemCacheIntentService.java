/*
 * Refreshes the content-provider cache of product items in a background job, and writes rank
 * updates into cached rows. Callers build an intent with one of the static builders and pass it to
 * enqueueWork; the actionType extra then picks the branch in onHandleWork. For getItems, each
 * expired ItemCacheSource for the division and store is reloaded, either through ProductRepository
 * or by fetching products, deleting that source's rows, inserting one row per UPC and restamping
 * the source. Results go out on three channels: an optional Messenger reply, a posted
 * ItemCacheServiceEvent and the ItemCacheNotifier. The injected fields are filled in onCreate,
 * before any work is handled.
 */
package com.taltelin.mobile.itemcache.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.app.SaferJobIntentService;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinContextProvider;
import com.taltelin.mobile.itemcache.domain.Item;
import com.taltelin.mobile.itemcache.domain.ItemCacheSource;
import com.taltelin.mobile.service.ServiceEvent;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.ItemCacheNotifier;
import com.taltelin.mobile.util.log.Log;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A {@link androidx.core.app.SaferJobIntentService} to populate the cache with recommended deals
 */
public class ItemCacheIntentService extends SaferJobIntentService implements TaltelinContextProvider {

    /**
     * Returned by getTaltelinContext and used for every content resolver and cache-timestamp call
     * below.
     */
    @Inject
    public TaltelinContext taltelinContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must run before any work is handled, because onHandleWork reads
        // userManagerComponent, configuration and taltelinContext at once.
        AndroidInjection.inject(this);
    }

    /**
     * Read only in reloadItems, where a feature toggle chooses between the repository sync path
     * and the fetcher path.
     */
    @Inject
    public ConfigurationComponent configuration;

    private static final String LOG_TAG = "ItemCacheIntentService";
    /**
     * Values of the ACTION_TYPE extra that onHandleWork compares against to choose a branch.
     */
    private static final String ACTION_GET_ITEMS = "getItems";
    private static final String ACTION_UPDATE_PRODUCT_RANK = "updateProductRank";
    private static final String EXTRA_DIVISION = "divisionNumber";
    private static final String EXTRA_STORE = "storeNumber";
    private static final String EXTRA_BANNER = "banner";
    private static final String EXTRA_SHOPPING_CONTEXT_UPDATE = "EXTRA_SHOPPING_CONTEXT_UPDATE";
    private static final String ACTION_TYPE = "actionType";
    private static final String MESSAGE_HANDLER = "messageHandler";
    private static final String ITEM_OBJECT = "ItemObject";
    private static final String WHERE = "where";
    private static final String SELECT_ARGS = "selectArgs";

    /**
     * Used only when the product migration toggle is off.
     */
    @Inject
    @Named("RecommendedProductsFetcher")
    public EnrichedProductFetcher enrichedProductFetcher;

    /**
     * Used only when the product migration toggle is on.
     */
    @Inject
    public ProductRepository productRepository;

    /**
     * Told Success or Failure each time a status reply is sent.
     */
    @Inject
    ItemCacheNotifier itemCacheNotifier;

    /**
     * When it reports no authenticated user, onHandleWork touches no cache and still reports
     * success.
     */
    @Inject
    TaltelinUserManagerComponent userManagerComponent;

    /**
     * The handler is wrapped in a Messenger, which is Parcelable and so can travel in the intent;
     * sendMessage replies through it later. With a null handler no MESSAGE_HANDLER extra is set,
     * and replies are skipped.
     */
    public static Intent buildGetItemsIntent(Context context, String divisionNumberIn,
                                             String storeNumberIn, String bannerIn, @Nullable Handler handler) {
        Intent intent = new Intent(context, ItemCacheIntentService.class);
        intent.putExtra(ACTION_TYPE, ACTION_GET_ITEMS);
        if (handler != null) {
            intent.putExtra(MESSAGE_HANDLER, new Messenger(handler));
        }
        intent.putExtra(EXTRA_DIVISION, divisionNumberIn);
        intent.putExtra(EXTRA_STORE, storeNumberIn);
        intent.putExtra(EXTRA_BANNER, bannerIn);
        return intent;
    }

    /**
     * @param context the context to use
     * @param divisionNumberIn the division number to use.
     * @param storeNumberIn the store number to use.
     * @return Will return an intent to use when calling the ItemCacheIntentService.
     */
    public static Intent buildGetItemsIntent(Context context, String divisionNumberIn,
                                             String storeNumberIn,String bannerIn) {
        // Passes a null handler, so this intent gets no Messenger replies.
        return buildGetItemsIntent(context, divisionNumberIn, storeNumberIn, bannerIn, null);
    }

    /**
     * Splits the StoreId into division and store strings. The extra flag makes onHandleWork notify
     * item observers even when no source has expired.
     */
    public static Intent buildGetItemsWithShoppingContextUpdateIntent(Context context, StoreId storeId, String bannerIn) {
        Intent intent = buildGetItemsIntent(context,
                    storeId.getDivision(),
                    storeId.getStore(), bannerIn,
                    null);
        intent.putExtra(EXTRA_SHOPPING_CONTEXT_UPDATE, true);
        return intent;
    }

    /**
     * @param context the context to use
     * @param updatedItem the item whose values are written.
     * @param where the selection to update.
     * @param selectArgs the arguments of the selection.
     * @return Will return an intent to use when calling the ItemCacheIntentService.
     */
    public static Intent buildUpdateProductRankIntent(@NonNull Context context,
                                                      @NonNull Item updatedItem,
                                                      @Nullable String where,
                                                      @Nullable String[] selectArgs) {
        // Sets no division or store extras, so onHandleWork calls getExpiredCacheItems with null
        // for both before it reaches the rank branch. The where and selectArgs values go unchanged
        // to ContentResolver.update.
        return (new Intent(context, ItemCacheIntentService.class))
            .putExtra(ACTION_TYPE, ACTION_UPDATE_PRODUCT_RANK)
            .putExtra(ITEM_OBJECT, updatedItem)
            .putExtra(WHERE, where)
            .putExtra(SELECT_ARGS, selectArgs);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            // Calling .getStringExtra on a null intent causes a crash.
            return;
        }
        // These extras are read before the action is checked, and they are null for
        // updateProductRank intents.
        String divisionNumber = intent.getStringExtra(EXTRA_DIVISION);
        String storeNumber = intent.getStringExtra(EXTRA_STORE);
        String banner = intent.getStringExtra(EXTRA_BANNER);
        // Computed for every intent, including rank updates and unauthenticated users, even though
        // only the getItems branch uses the result.
        ItemCacheSource[] expiredCacheItems = ItemCacheSource.getExpiredCacheItems(
                getTaltelinContext(),
                divisionNumber,
                storeNumber);
        String actionType = intent.getStringExtra(ACTION_TYPE);
        boolean isShoppingContextUpdate = intent.getBooleanExtra(EXTRA_SHOPPING_CONTEXT_UPDATE, false);
        // For an unauthenticated user the cache is left untouched, but listeners still receive the
        // success reply, event and notifier call.
        if (!userManagerComponent.isAuthenticated()) {
            sendServiceSuccessMessage(intent);
        } else {
            if (ACTION_GET_ITEMS.equals(actionType)) {
                // Each source is reloaded on its own. An exception from one source is reported
                // through sendServiceErrorMessage and the loop moves on to the next source. The
                // success message after the loop is sent in every case. For example, with two
                // expired sources where the first throws, the client receives an error reply and
                // then a success reply.
                for (ItemCacheSource source : expiredCacheItems) {
                    try {
                        reloadItems(divisionNumber, storeNumber, banner, source);
                    } catch (Exception e) {
                        sendServiceErrorMessage(intent, e);
                    }
                }
                if (isShoppingContextUpdate && expiredCacheItems.length == 0) {
                    // Make sure to notify the ItemsObserver so that the UI gets
                    // updated with the new 'isOnList' icons. Otherwise the reload does not fire.
                    getContentResolver().notifyChange(Item.buildUriForItems(), null);
                }
                sendServiceSuccessMessage(intent);
            } else if (ACTION_UPDATE_PRODUCT_RANK.equals(actionType)) {
                // This branch sends no success message on success; only a failure produces a
                // reply. An unrecognised action type sends nothing at all.
                try {
                    // If the ITEM_OBJECT extra is absent, updatedItem is null. The call on the
                    // next lines then throws, and the catch below reports that as an error.
                    Item updatedItem = intent.getParcelableExtra(ITEM_OBJECT);
                    String where = intent.getStringExtra(WHERE);
                    String[] selectArgs = intent.getStringArrayExtra(SELECT_ARGS);
                    // Whatever columns toInsertContentValues fills are written to every row that
                    // the selection matches.
                    ContentValues values = updatedItem.toInsertContentValues();
                    getTaltelinContext().getApplicationContext().getContentResolver()
                        .update(Item.buildUriForItems(), values, where, selectArgs);
                    // Make sure to notify the ItemsObserver so that the UI gets
                    // updated with the new rank. Otherwise the update does not fire.
                    getTaltelinContext().getApplicationContext().getContentResolver()
                        .notifyChange(Item.buildUriForItems(), null);
                } catch (Exception e) {
                    sendServiceErrorMessage(intent, e);
                }
            }
        }
    }

    private void reloadItems(String divisionNumber, String storeNumber, String banner,
                             ItemCacheSource source) throws IOException {
        // The toggle decides which path refreshes the source.
        if (configuration.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
            // The source is restamped only when the callback reports success. This path neither
            // rewrites rows nor calls notifyChange here. The lambda returns null because its
            // functional type requires a return value.
            productRepository.syncFavoriteItems(banner, success -> {
                if (success) {
                    source.updateCacheTimestampAndTTL(getTaltelinContext(), divisionNumber, storeNumber);
                }
                return null;
            });
        } else {
            // An IOException from the fetch propagates to the per-source catch in onHandleWork, so
            // that source's rows stay as they were.
            List<EnrichedProduct> products = enrichedProductFetcher.getProducts(banner, Arrays.asList("mostRelevantCoupon"));
            updateItemCache(divisionNumber, source, products);
            // Observers are notified after the rows are replaced, so they reload the new contents.
            getTaltelinContext().getApplicationContext().getContentResolver()
                .notifyChange(Item.buildUriForItems(), null);
            // An empty list leaves the timestamp that updateItemCache cleared, so the source is
            // not marked fresh. For example, 0 products means all rows are deleted, none are
            // inserted, and there is no restamp.
            if (!products.isEmpty()) {
                source.updateCacheTimestampAndTTL(getTaltelinContext(), divisionNumber, storeNumber);
            }
        }
    }

    private void updateItemCache(String divisionNumber,
                                 ItemCacheSource src,
                                 List<EnrichedProduct> produceItems) {
        ContentResolver contentResolver = getTaltelinContext()
            .getApplicationContext().getContentResolver();
        // Rows are deleted first, so products that are no longer returned do not linger. Rows are
        // keyed by the source name and division; the store number is not part of the key.
        Item.deleteAllItemsBySource(contentResolver, src.toString(), divisionNumber);
        // The timestamp is cleared before the insert and set again only after this method returns.
        // If the insert throws, the source is therefore not left marked fresh.
        src.clearCacheTimestampAndTTL(taltelinContext);
        List<Item> items = new ArrayList<Item>();
        // Builds one Item per product, keyed by UPC. For example, 3 products give 3 rows with the
        // same source string and division.
        for (EnrichedProduct produceItem : produceItems) {
            items.add(new Item(produceItem.getUpc(), src.toString(), divisionNumber));
        }
        Item.insertItems(contentResolver, items);
    }



    /**
     * Reports success with an empty Bundle reply, a Success event and a Success notifier status.
     */
    private void sendServiceSuccessMessage(Intent intent) {
        Log.v(LOG_TAG, "populateItemsCache returned success");
        sendMessage(intent, new Bundle());
        new ItemCacheServiceEvent(ServiceEvent.ServiceResponseType.Success).post();
        itemCacheNotifier.itemCacheRefreshed(ItemCacheNotifier.ItemCacheUpdateStatus.Success.INSTANCE);
    }

    /**
     * The reply Bundle carries the exception message under "ERROR", and that value is null when
     * the exception has no message. The event is posted with error code 0.
     */
    private void sendServiceErrorMessage(Intent intent, Exception e) {
        Log.e(LOG_TAG, "populateItemsCache returned an error: " + e.getMessage());
        sendMessage(intent, getErrorBundle(e.getMessage()));
        ServiceEvent event = new ItemCacheServiceEvent(ServiceEvent.ServiceResponseType.Error);
        event.setError(0, e.getMessage());
        event.post();
        itemCacheNotifier.itemCacheRefreshed(ItemCacheNotifier.ItemCacheUpdateStatus.Failure.INSTANCE);
    }

    private Bundle getErrorBundle(String reason) {
        Bundle b = new Bundle();
        b.putString("ERROR", reason);
        return b;
    }

    private void sendMessage(Intent intent, Bundle data) {
        // The Message comes from the platform pool, and Messenger.send hands it to the target
        // handler.
        Message msg = Message.obtain();
        msg.setData(data);
        try {
            Messenger messanger = intent.getParcelableExtra(MESSAGE_HANDLER);
            // This is null when the intent was built without a handler.
            if (messanger != null) {
                messanger.send(msg);
            }
        } catch (RemoteException e) {
            // Do nothing as the client must no longer be connected
        }
    }

    /**
     * Static call to enqueue work for this service.
     * @param context application context
     * @param work intent with the relevant work
     */
    static public void enqueueWork(Context context, Intent work) {
        // JobIntentService expects the same job ID for all work enqueued for one service class.
        // Every call here passes 91006.
        JobIntentService.enqueueWork(context, ItemCacheIntentService.class, 91006,
            work);
    }

    /**
     * Returns the injected field, which is null until onCreate has run injection.
     */
    @Override
    public TaltelinContext getTaltelinContext() {
        return taltelinContext;
    }
}
