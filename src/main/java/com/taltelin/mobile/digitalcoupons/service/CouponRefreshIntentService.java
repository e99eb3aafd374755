/*
 * Runs coupon refreshes as queued background work. A caller builds an intent with
 * createRefreshIntent, which carries a reply Messenger, a store and a division, and passes it to
 * enqueueWork. onHandleWork dispatches on the action: a plain refresh is skipped while the cached
 * data is younger than 30 minutes and was fetched under the same login state, and a forced refresh
 * always runs. refreshCoupons marks the coupon table as loading, downloads a program
 * synchronously, replaces the cached tables, stamps the cache, posts a success event and replies
 * to the Messenger. Cache freshness lives in two preferences that are written together and removed
 * together.
 */
package com.taltelin.mobile.digitalcoupons.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.SaferJobIntentService;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.coupon.reformation.interactor.CouponRefreshInteractor;
import com.taltelin.mobile.digitalcoupons.domain.CouponCategory;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.digitalcoupons.domain.CouponProgram;
import com.taltelin.mobile.digitalcoupons.helper.CouponPersistor;
import com.taltelin.mobile.digitalcoupons.sql.CouponProgramSQLSchema;
import com.taltelin.mobile.digitalcoupons.sql.ProgramSQLSchema;
import com.taltelin.mobile.service.ServiceEvent;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.log.Log;

import dagger.android.AndroidInjection;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Inject;

/**
 * Service that handles Coupon web service calls in the background Uses: Refreshing coupons
 */
public class CouponRefreshIntentService extends SaferJobIntentService {

    private final static String LOG_TAG = "CouponRefreshIntentService";

    /**
     * onHandleWork compares the action with equals against these two values; any other action, or
     * none, ends the work without a reply or event.
     */
    public static final String ACTION_REFRESH =
            "com.taltelin.mobile.coupon.service.CouponIntentService.ACTION_REFRESH";

    public static final String ACTION_REFRESH_FORCE =
            "com.taltelin.mobile.coupon.service.CouponIntentService.ACTION_REFRESH_FORCE";

    /**
     * The extra keys are private, so intents this service can read must be built through
     * createRefreshIntent.
     */
    private static final String EXTRA_DIVISION_NUMBER = "EXTRA_DIVISION_NUMBER";
    private static final String EXTRA_STORE_NUMBER = "EXTRA_STORE_NUMBER";
    private static final String EXTRA_MESSENGER = "EXTRA_MESSENGER";

    /**
     * shouldRefresh treats a missing key as stale, so both keys must exist before a plain refresh
     * can be skipped.
     */
    private static final String PREF_COUPON_CACHE_TIMESTAMP = "PREF_COUPON_CACHE_TIMESTAMP";
    private static final String PREF_COUPON_CACHE_AUTHENTICATED =
            "PREF_COUPON_CACHE_AUTHENTICATED";
    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    private static final long CACHE_TTL = 30 * 60 * 1000;

    @Inject
    CouponPersistor couponPersistor;

    @Inject
    CouponRefreshInteractor couponRefreshInteractor;

    @Inject
    TaltelinUserManagerComponent userManager;

    @Inject
    TaltelinPreferencesManager preferences;

    /**
     * The handler is wrapped in a Messenger so the service can reply on the caller's handler.
     * refreshCoupons always sends to it, so a handler must be supplied. Store and division may be
     * null; refreshCoupons then passes a null StoreId.
     */
    public static Intent createRefreshIntent(Context context,
                                             final Handler handler,
                                             final String store,
                                             final String divisionNumber,
                                             final boolean forceRefresh) {
        Intent launchIntent = new Intent(context, CouponRefreshIntentService.class);
        launchIntent.setAction(forceRefresh ? CouponRefreshIntentService.ACTION_REFRESH_FORCE
                : CouponRefreshIntentService.ACTION_REFRESH);
        launchIntent.putExtra(CouponRefreshIntentService.EXTRA_MESSENGER, new Messenger(handler));
        launchIntent.putExtra(CouponRefreshIntentService.EXTRA_DIVISION_NUMBER, divisionNumber);
        launchIntent.putExtra(CouponRefreshIntentService.EXTRA_STORE_NUMBER, store);

        return launchIntent;
    }

    /**
     * Never forces a refresh. Note that storeId.getStore() fills the store parameter and
     * getDivision() fills the division parameter, which come in that order.
     */
    public static Intent createRefreshIntent(Context context,
                                             final Handler handler,
                                             final StoreId storeId) {
        return createRefreshIntent(context,
                handler,
                storeId.getStore(),
                storeId.getDivision(),
                false);
    }

    /**
     * Example: the cache is stamped at 10:00:00 while logged in. A plain refresh at 10:20 with the
     * same login state gives 1,200,000 < 1,800,000, so it is skipped. At 10:30:00 the difference
     * equals CACHE_TTL and >= allows the refresh. A logout at 10:05 forces a refresh whatever the
     * age.
     */
    private boolean shouldRefresh() {
        if (!preferences.exists(PREF_COUPON_CACHE_TIMESTAMP)
                || !preferences.exists(PREF_COUPON_CACHE_AUTHENTICATED)) {
            return true;
        }
        if (userManager.isAuthenticated() != getCouponsCacheAuthenticatedState()) {
            return true;
        }
        if (System.currentTimeMillis() - getCouponsCacheTimestamp() >= CACHE_TTL) {
            return true;
        }
        return false;
    }

    /**
     * The login state is saved with the time so that a later login or logout makes the cache
     * stale. This is called only after a successful cache write.
     */
    private void setCouponsCacheTimestamp() {
        preferences.setLong(PREF_COUPON_CACHE_TIMESTAMP, System.currentTimeMillis());
        preferences.setBoolean(PREF_COUPON_CACHE_AUTHENTICATED, userManager.isAuthenticated());
    }

    private long getCouponsCacheTimestamp() {
        return preferences.getLong(PREF_COUPON_CACHE_TIMESTAMP);
    }

    private boolean getCouponsCacheAuthenticatedState() {
        return preferences.getBoolean(PREF_COUPON_CACHE_AUTHENTICATED);
    }

    /**
     * Static so code outside the service can force the next plain refresh to run. The service also
     * calls it here when persisting fails.
     */
    public static void clearCouponsCache(TaltelinPreferencesManager preferences) {
        preferences.remove(PREF_COUPON_CACHE_TIMESTAMP);
        preferences.remove(PREF_COUPON_CACHE_AUTHENTICATED);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens in onCreate so the four fields are set before onHandleWork reads them.
        AndroidInjection.inject(this);
    }

    /**
     * Starts the intent service through the JobScheduler to handle the processing of commands for
     * initializing the coupon refresh.
     * Uses a fixed job id for this service.
     *
     * @param context Context to queue work in
     * @param work Intent containing the commands to execute
     */
    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService requires the same job id for all work enqueued for one class, so 91002
        // must not change between calls.
        JobIntentService.enqueueWork(context, CouponRefreshIntentService.class, 91002, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Log.d(LOG_TAG, "CouponIntentService was actually called!");
        // define a message from the calling task
        final Messenger msger = (Messenger) intent
                .getParcelableExtra(EXTRA_MESSENGER);
        final String action = intent.getAction();

        String store = intent.getStringExtra(EXTRA_STORE_NUMBER);
        String division = intent.getStringExtra(EXTRA_DIVISION_NUMBER);

        // A null action does nothing at all: no refresh, no event and no Messenger reply.
        if (action != null) {
            // COUPONS PROCESSING
            // ////////////////////////////////////////////////////////////////////////////
            if (action.equals(ACTION_REFRESH)) {
                Log.d(LOG_TAG, "Non Forced Refresh Requested");
                if (shouldRefresh()) {
                    refreshCoupons(msger, division, store);
                } else {
                    Log.d(LOG_TAG, "Non Forced Refresh Request DENIED");
                    // A skipped refresh still posts a success event for listeners, but it sends no
                    // Messenger reply.
                    new CouponServiceEvent(ServiceEvent.ServiceResponseType.Success, CouponServiceEvent.CouponServiceType.Refresh).post();
                }
            } else if (action.equals(ACTION_REFRESH_FORCE)) {
                Log.d(LOG_TAG, "Forced Refresh Requested");
                refreshCoupons(msger, division, store);
            }
        }
    }

    private void refreshCoupons(Messenger msger, final String divisonNumber,
                                 final String storeNumber) {

        // specify the data to send to the activity
        CouponProgram couponProgram = null;
        // One empty Message is obtained up front and sent on both the success and failure paths,
        // so the reply itself carries no data.
        Message reply = Message.obtain();

        try {
            StoreId storeId = null;
            // A StoreId is built only when both numbers are present. Otherwise null goes to the
            // interactor.
            if(divisonNumber != null && storeNumber != null) {
                storeId = new StoreId(divisonNumber, storeNumber);
            }

            // Notify UI that Coupons are processing
            setAllProcessing();

            // Coupons are downloaded here
            Future<CouponProgram> programOptional =
                    couponRefreshInteractor.executeSync(userManager.isAuthenticated(), storeId);
            // get() blocks this worker thread until the download finishes. A failure surfaces as
            // ExecutionException and an interruption as InterruptedException; both are routed to
            // notifyRefreshFailed.
            couponProgram = programOptional.get();
            // Parse coupons and add them to the DB
            writeCouponDataIntoCache(couponProgram);
            // Reached only if the cache write returned normally. A persist failure arrives as
            // IllegalStateException and skips the stamp, event and reply here.
            setCouponsCacheTimestamp();

            new CouponServiceEvent(ServiceEvent.ServiceResponseType.Success, CouponServiceEvent.CouponServiceType.Refresh).post();

            // send a message to the activity
            msger.send(reply);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            notifyRefreshFailed(msger, reply);
        } catch (InterruptedException ie) {
            ie.printStackTrace();
            notifyRefreshFailed(msger, reply);
        } catch (ExecutionException ee) {
            ee.printStackTrace();
            notifyRefreshFailed(msger, reply);
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            notifyRefreshFailed(msger, reply);
        }
        catch (RemoteException e) {
            // A RemoteException from the success-path send is only logged. By then the cache,
            // timestamp and event are already done, and the loading flag is not reset.
            e.printStackTrace();
        }

    }

    /**
     * Clears the loading flag first, then sends the shared reply. A send failure here is only
     * logged.
     */
    private void notifyRefreshFailed(Messenger msger, Message reply) {
        setAllLoaded();
        try {
            msger.send(reply);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null selection lets the provider apply the update to every row behind the coupons URI.
     */
    private void setAllLoaded() {
        ContentValues values = new ContentValues();
        values.put("couponTableLoading", false);
        getContentResolver().update(CouponContentUri.CONTENT_URI_COUPONS, values, null, null);
    }

    /**
     * Counterpart of setAllLoaded, run before the download. Only the failure path and the
     * null-program path call setAllLoaded to reset the flag.
     */
    private void setAllProcessing() {
        ContentResolver cr = getContentResolver();
        // Mark all coupons as loading
        ContentValues values = new ContentValues();
        values.put("couponTableLoading", true);

        cr.update(CouponContentUri.CONTENT_URI_COUPONS, values, null, null);

    }

    /**
     * Deletes every row from four tables (coupon programs, coupons, programs and categories) with
     * no selection. It is called only just before persisting a non-null program, so the old data
     * is gone before the new data is written.
     */
    private void purgeCouponsFromCache() {

        ContentResolver cr = getContentResolver();

        // Drop the coupon programs table
        cr.delete(CouponProgramSQLSchema.getContentUriCouponPrograms(), null,
                null);

        // Drop the coupons table
        cr.delete(CouponContentUri.CONTENT_URI_COUPONS, null, null);

        // Drop the program table
        cr.delete(ProgramSQLSchema.getContentUriPrograms(), null, null);

        // Drop the categories table
        cr.delete(CouponCategory.CONTENT_URI_COUPON_CATEGORIES, null, null);
    }

    /**
     * A null program leaves the previous tables untouched. Any persist failure clears the cache
     * preferences and is rethrown as IllegalStateException, which refreshCoupons reports as a
     * failed refresh.
     */
    private void writeCouponDataIntoCache(CouponProgram couponProgram) {
        // Coupons may be null if there are none
        long startBulkInsert = System.currentTimeMillis();

        // If couponProgram is not null, parse and persist
        if (couponProgram != null) {
            purgeCouponsFromCache();
            try {
                // Any Throwable from persisting clears the cache record and is rethrown, so the
                // timestamp is not written.
                couponPersistor.persist(
                        couponProgram.coupons,
                        couponProgram.getFilterGroups(),
                        getContentResolver());
            } catch (Throwable e) { // NOPMD
                // persistence failures invalidate the cache record
                clearCouponsCache(preferences);
                // Wrapping as IllegalStateException makes the failure match a catch clause in
                // refreshCoupons, which has no catch for a general Throwable.
                throw new IllegalStateException(e);
            }
        } else {
            // With no program, the cached rows stay as they were and only the loading flag is
            // cleared. The caller still stamps the cache and posts success.
            setAllLoaded();
        }

        // The measured time covers the purge and the persist, or only setAllLoaded when the
        // program is null.
        long finishBulkInsert = System.currentTimeMillis();
        long bulkInsertDuration = finishBulkInsert - startBulkInsert;
        Log.v(LOG_TAG, "Response parsing took: " + bulkInsertDuration + "ms");

    }
}
