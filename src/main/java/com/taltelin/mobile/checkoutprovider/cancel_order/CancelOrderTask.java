/*
 * Runs the cancel request for one sub-order id off the main thread and hands a Result back on the
 * main thread. doInBackground calls CancelOrderWebServiceAdapter.cancelOrder and turns either a
 * normal return or an ApplicationException into a Result. onPostExecute then passes that Result to
 * the Callback given at construction.
 */
package com.taltelin.mobile.checkoutprovider.cancel_order;

import android.os.AsyncTask;

import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.log.Log;

/**
 * CancelOrderTask calls the backend to cancel an order asynchronously, allowing a callback to get
 * the result on the main thread
 */
class CancelOrderTask extends AsyncTask<String, Void, CancelOrderTask.Result> {
    private final CancelOrderWebServiceAdapter cancelOrderWebService;
    private final Callback callback;

    CancelOrderTask(CancelOrderWebServiceAdapter cancelOrderWebService, Callback callback) {
        this.cancelOrderWebService = cancelOrderWebService;
        this.callback = callback;
    }

    @Override
    protected Result doInBackground(String... params) {
        // Exactly one non-null id is accepted; anything else throws IllegalArgumentException on
        // the background thread, so no Result reaches the callback for that call.
        if (params.length != 1 || params[0] == null) {
            throw new IllegalArgumentException("Invalid parameters sent to CancelOrderTask");
        }

        String subOrderId = params[0];

        try {
            cancelOrderWebService.cancelOrder(subOrderId);
            return Result.success(subOrderId);
        } catch (ApplicationException error) {
            Log.e("Cancel Order Task", "Cancel Order failed with an exception", error);
            return Result.failure(error);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        callback.deliverResult(result);
    }

    /**
     * The succeeded flag tells which field is filled: success sets only canceledSubOrderId,
     * failure sets only error, leaving the other null.
     */
    public static class Result {
        boolean succeeded;
        String canceledSubOrderId;
        ApplicationException error;

        static Result success(String subOrderId) {
            Result result = new Result();
            result.canceledSubOrderId = subOrderId;
            result.succeeded = true;
            return result;
        }

        static Result failure(ApplicationException error) {
            Result result = new Result();
            result.succeeded = false;
            result.error = error;
            return result;
        }
    }

    interface Callback {
        void deliverResult(CancelOrderTask.Result result);
    }
}
