package com.taltelin.mobile.checkoutprovider.cancel_order;

import androidx.annotation.NonNull;

import com.taltelin.mobile.util.Lce;

import java.util.Objects;

import javax.inject.Inject;

/**
 * CancelOrder cancels an Order by making the web service call on a background thread, sending
 * the result back through a Receiver
 */
public class CancelOrder implements CancelOrderTask.Callback {
    private Receiver receiver;
    private final CancelOrderWebServiceAdapter cancelOrderWebServiceAdapter;

    /**
     * When a cancel order request is made, this interface will receive the result
     */
    public interface Receiver {
        void update(Lce<String> masterOrderIdWrapper);
    }

    @Inject
    public CancelOrder(CancelOrderWebServiceAdapter cancelOrderWebServiceAdapter) {
        this.cancelOrderWebServiceAdapter = cancelOrderWebServiceAdapter;
    }

    /**
     * Cancels the existing order.
     *
     * @param subOrderId The identifier of the order to cancel
     * @param update an interface to receive the result
     */
    public void execute(@NonNull String subOrderId, @NonNull Receiver update) {
        Objects.requireNonNull(subOrderId);
        Objects.requireNonNull(update);
        // Each request delivers its result to the receiver passed with it; the field keeps the
        // most recent one.
        this.receiver = update;
        // Loading is sent synchronously on the caller's thread before the task starts, so the
        // receiver always sees loading before data or error.
        update.update(Lce.loading());
        new CancelOrderTask(cancelOrderWebServiceAdapter, new CancelOrderTask.Callback() {
            @Override
            public void deliverResult(CancelOrderTask.Result result) {
                deliverTo(update, result);
            }
        }).execute(subOrderId);
    }

    @Override
    public void deliverResult(CancelOrderTask.Result result) {
        deliverTo(receiver, result);
    }

    private static void deliverTo(Receiver target, CancelOrderTask.Result result) {
        // Runs on the main thread from onPostExecute; exactly one of data or error is sent per
        // request.
        if (result.succeeded) {
            target.update(Lce.data(result.canceledSubOrderId));
        } else {
            target.update(Lce.error(result.error));
        }
    }
}
