package com.taltelin.mobile.checkoutprovider.domain;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;

/**
 * Price adjustment for a fulfillment type
 */

public class Adjustment {

    private static final String HOME_DELIVERY = "HomeDelivery";
    private static final String INSTACART_DELIVERY = "InstacartDelivery";
    private static final String SHIP_TO_HOME = "ShipToHome";

    @Expose
    private double regularPrice;

    @Expose
    private double finalPrice;

    @Expose
    private String fulfillment;

    public double getRegularPrice() {
        return regularPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public String getFulfillment() {
        return fulfillment;
    }

    @Override
    public String toString() {
        return "Adjustment{" +
            "regularPrice = '" + regularPrice + '\'' +
            ",finalPrice = '" + finalPrice + '\'' +
            ",fulfillment = '" + fulfillment + '\'' +
            "}";
    }

    /**
     * Converts the adjustment fulfillment type given by the web service
     * to a fulfillment type that is recognized by the app
     *
     * @return the matching fulfillment type, CURBSIDE for anything unrecognized
     */
    public FulfillmentType convertToFulfillmentType() {
        if (HOME_DELIVERY.equalsIgnoreCase(fulfillment) ||
            INSTACART_DELIVERY.equalsIgnoreCase(fulfillment)) {
            return FulfillmentType.HOME_DELIVERY;
        } else if(SHIP_TO_HOME.equalsIgnoreCase(fulfillment)){
            return FulfillmentType.SHIP_TO_HOME;
        }
        else {
            return FulfillmentType.CURBSIDE;
        }

    }


}
