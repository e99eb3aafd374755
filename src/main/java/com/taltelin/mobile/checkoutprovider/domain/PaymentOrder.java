/*
 * Holds the numeric totals of an order for payment: cart size, fee total, subtotal, estimated
 * total, authorization total, authorization buffer and an optional tip. Values are stored exactly
 * as given, with no arithmetic between them. toString prints every field, including the tip.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

/**
 * Domain object holding the totals of an order for payment
 */

public class PaymentOrder {

    @Expose
    private int cartSize;
    @Expose
    private double feeTotal;
    @Expose
    private double subtotal;
    @Expose
    private double estimatedTotal;
    @Expose
    private double authorizationTotal;
    @Expose
    private double authorizationBuffer;
    /**
     * The tip is a boxed Double so that it can be null. It has no getter, so it shows up only in
     * JSON output and toString.
     */
    @Expose
    @Nullable
    private Double tipAmount;

    public PaymentOrder(int cartSize, double feeTotal, double subtotal, double estimatedTotal,
                        double authorizationTotal, double authorizationBuffer) {
        // Delegates with a null tip, so objects built through this constructor print tipAmount =
        // 'null'.
        this(cartSize, feeTotal, subtotal, estimatedTotal, authorizationTotal, authorizationBuffer, null);
    }

    public PaymentOrder(int cartSize, double feeTotal, double subtotal, double estimatedTotal,
                        double authorizationTotal, double authorizationBuffer, @Nullable Double tipAmount) {
        this.cartSize = cartSize;
        this.feeTotal = feeTotal;
        this.subtotal = subtotal;
        this.estimatedTotal = estimatedTotal;
        this.authorizationTotal = authorizationTotal;
        this.authorizationBuffer = authorizationBuffer;
        this.tipAmount = tipAmount;
    }


    public int getCartSize() {
        return cartSize;
    }

    public double getFeeTotal() {
        return feeTotal;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getEstimatedTotal() {
        return estimatedTotal;
    }

    public double getAuthorizationTotal() {
        return authorizationTotal;
    }

    public double getAuthorizationBuffer() {
        return authorizationBuffer;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes after its name; doubles use Java's default
        // formatting, for example 12.5 prints as '12.5'.
        return
                "PaymentOrder{" +
                        "cartSize = '" + cartSize + '\'' +
                        ",feeTotal = '" + feeTotal + '\'' +
                        ",subtotal = '" + subtotal + '\'' +
                        ",estimatedTotal = '" + estimatedTotal + '\'' +
                        ",authorizationTotal = '" + authorizationTotal + '\'' +
                        ",authorizationBuffer = '" + authorizationBuffer + '\'' +
                        ",tipAmount = '" + tipAmount + '\'' +
                        "}";
    }

}
