package com.taltelin.mobile.digitalcoupons.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import com.taltelin.mobile.HasApplicationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.domain.Coupon;
import com.taltelin.mobile.digitalcoupons.domain.CouponContentUri;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.app.ValidIdButNotConfirmedException;

import java.util.LinkedList;

import javax.inject.Inject;

/**
 * Asynchronously calls the coupon details service and returns information about a specific coupon.
 */
public class CouponDetailTask {
    // to be assigned by the class that creates an instance of this; it
    // implements the task's callback interface
    public CouponDetailTaskHost host = null;
    //region injected members

    @Inject
    CouponWebServiceAdapter couponWebServiceAdapter;

    @Inject
    TaltelinContext taltelinContext;

    //endregion

    /**
     * A very simple callback interface to pass things back to the host which initiated the
     * asynctask
     */
    public interface CouponDetailTaskHost {
        /**
         * Reports back to the calling entity once a coupon detail request has
         * finished.
         *
         * @param completedCoupon - Coupon just persisted, or null if the request failed.
         */
        void couponDetailTaskComplete(Coupon completedCoupon);

        /**
         * Reports back to calling entity that an error has occurred with one of
         * the DetailTasks.
         *
         * @param errorMessage - Error message that occurred
         */
        void couponDetailTaskError(String errorMessage);
    }

    /**
     * Create the coupon detail task
     */
    public CouponDetailTask(Context context) {
        // Throws ClassCastException if the application object does not implement
        // HasApplicationComponent.
        HasApplicationComponent hasApplicationComponent = (HasApplicationComponent) context.getApplicationContext();

        // Field injection must finish here, before any task runs, because the web service adapter
        // and context are read on the background thread.
        hasApplicationComponent.getAppComponent()
                .couponDetailTaskComponent()
                .inject(this);
    }

    /**
     * Execute a coupon detail task.
     */
    public void performGetCouponDetailAsyncTask(String offerId) {

        // Each call starts a new AsyncTask; only ids[0] is read, so pass exactly one offer id per
        // call.
        new CouponDetailAsyncTask().execute(offerId);
    }

    /**
     * Execute a test coupon detail task.
     */
    public void performGetGouponDetailSyncTask_ForTesting() {
        // Delivers an empty Coupon synchronously on the caller's thread without touching the
        // network or the content provider.
        if (host != null) {
            Coupon testCoupon = new Coupon();
            host.couponDetailTaskComplete(testCoupon);
        }
    }

    /**
     * Insert a coupon into the ContentProvider
     *
     * @param coupon
     *         - Coupon to insert into the content provider
     */
    public void addCouponToContentProvider(Coupon coupon) {
        // Construct the content values to insert into the database
        ContentValues newCouponAndPlacesContentValues = Coupon
                .toInsertContentValue(coupon);
        // Wrapped in a list of one so the single-coupon path reuses the bulk insert code.
        LinkedList<ContentValues> newCouponAndPlacesList = new LinkedList<ContentValues>();
        newCouponAndPlacesList.add(newCouponAndPlacesContentValues);

        // Insert the content values for the new coupon into the database
        buildInsertCouponList(newCouponAndPlacesList);
    }

    /////                  Private Methods                        /////

    /**
     * Retrieves the coupon detail and stores it in the content provider.
     *
     * @param offerId
     *            - the Id of the offer coupon to retrieve
     * @throws com.taltelin.mobile.util.app.ApplicationException
     */
    private Coupon processCouponDetailRequest(String offerId) throws ApplicationException, ValidIdButNotConfirmedException {

        // Any exception other than the two declared types propagates out of doInBackground.
        Coupon coupon = couponWebServiceAdapter.getCouponDetail(offerId);

        // Persisted before returning, so the host is only told of success after the row is
        // written.
        addCouponToContentProvider(coupon);

        return coupon;
    }

    /**
     * This method will prepare the content values to bulk insert into the
     * database.
     *
     * @param newCouponList
     *            - coupons to insert.
     */
    private void buildInsertCouponList(LinkedList<ContentValues> newCouponList) {
        // Insert the coupons into the local cache
        ContentResolver cr = taltelinContext.getApplicationContext()
                .getContentResolver();

        // Presizing the array lets toArray fill it in place instead of allocating a second one.
        ContentValues[] locationArrays =
                new ContentValues[newCouponList.size()];
        locationArrays = newCouponList.toArray(locationArrays);

        cr.bulkInsert(CouponContentUri.CONTENT_URI_COUPONS, locationArrays);
    }

    /**
     * This class will call the processCouponDetailRequest method that fetches
     * the coupon detail from the web service.
     */
    private class CouponDetailAsyncTask extends AsyncTask<String, String, Coupon> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs on a worker thread; failures are reported through publishProgress so the host's
         * error callback runs on the main thread.
         */
        @Override
        protected Coupon doInBackground(String... ids) {
            Coupon coupon = null;
            String offerId = ids[0];
            try {
                coupon = processCouponDetailRequest(offerId);

            } catch (ApplicationException e) {
                // On failure coupon stays null, so the host receives both couponDetailTaskError
                // and then couponDetailTaskComplete(null).
                publishProgress(e.getMessage());
            } catch (ValidIdButNotConfirmedException e) {
                publishProgress(e.getMessage());
            }

            return coupon;
        }

        @Override
        protected void onProgressUpdate(String... errorMessages) {

            final String errorMessage = errorMessages[0];

            // The host is read again at delivery time, so clearing it before completion suppresses
            // the callback.
            CouponDetailTaskHost host = CouponDetailTask.this.host;

            if (host != null) {
                host.couponDetailTaskError(errorMessage);
            }
        }

        @Override
        protected void onPostExecute(Coupon result) {
            super.onPostExecute(result);

            CouponDetailTaskHost host = CouponDetailTask.this.host;
            if (host != null) {
                host.couponDetailTaskComplete(result);
            }
        }
    }
}
