/*
 * Holds a placed order's status, master order id, sub-order id and optional payment URL. The
 * constructor checks the master id and status before assigning, so any built instance has both
 * set; the sub-order id and payment URL are stored unchecked.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

/**
 * Contains the ClickList order id and the status of that order.
 */
public class ClickListOrder {

    @Expose
    @NonNull
    final Status status;
    @Expose
    @NonNull
    final String masterOrderId;
    @Expose
    final String subOrderId;
    @Expose
    @Nullable
    final String paymentUrl;

    public ClickListOrder(Status status, String masterOrderId,
                          String subOrderId, @Nullable String paymentUrl)
        throws ValidationException {
        // The master id is checked before the status, so when both are null the message names the
        // order number.
        validateField(masterOrderId, "order number");
        validateField(status, "order status");
        this.status = status;
        this.masterOrderId = masterOrderId;
        this.subOrderId = subOrderId;
        this.paymentUrl= paymentUrl;
    }

    @NonNull
    public String getMasterOrderId() {
        return masterOrderId;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    /**
     * paymentUrl is nullable in the constructor, so this can return null.
     */
    @Nullable
    public String getPaymentUrl() {
        return paymentUrl;
    }

    /**
     * The message is the label followed by cannot be null, for example order status cannot be
     * null.
     */
    private void validateField(Object field, String message) throws ValidationException {
        if (field == null) {
            throw new ValidationException(message + " cannot be null");
        }
    }

    public enum Status {
        CREATED,
        AUTHORIZED,
        SUBMITTED
    }

    public static class ValidationException extends Exception {
        public ValidationException(String message) {
            super(message);
        }
    }
}
