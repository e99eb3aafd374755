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
        // Only one receiver is kept; a second execute before the first finishes redirects the
        // first result to the newer receiver.
        this.receiver = update;
        // Loading is sent synchronously on the caller's thread before the task starts, so the
        // receiver always sees loading before data or error.
        update.update(Lce.loading());
        new CancelOrderTask(cancelOrderWebServiceAdapter, this).execute(subOrderId);
    }

    @Override
    public void deliverResult(CancelOrderTask.Result result) {
        // Runs on the main thread from onPostExecute; exactly one of data or error is sent per
        // request.
        if (result.succeeded) {
            receiver.update(Lce.data(result.canceledSubOrderId));
        } else {
            receiver.update(Lce.error(result.error));
        }
    }
}
