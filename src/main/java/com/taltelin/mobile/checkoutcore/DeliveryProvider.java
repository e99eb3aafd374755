/*
 * Lists delivery providers. Each one carries a lookup name, a fulfillment type and a purchase
 * type, and a constant can be resolved from a string by name or by purchase type.
 */
package com.taltelin.mobile.checkoutcore;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public enum DeliveryProvider {
	
   HomeDelivery("HomeDelivery","HomeDelivery","Delivery"),
   /**
    * Both constants share the fulfillment type "HomeDelivery", so that value cannot tell them
    * apart; only the name and the purchase type differ.
    */
   InstacartDelivery("InstacartDelivery","HomeDelivery", "Instacart");

    private final String deliveryProvider;
    private final String mFulfillmentType;
    private final String mPurchaseType;

    DeliveryProvider(String name, String fulfillmentType, String purchaseType){
        deliveryProvider = name;
        mFulfillmentType = fulfillmentType;
        mPurchaseType = purchaseType;
    }

    @Override
    public String toString(){
        return this.deliveryProvider;
    }

    public String getFulfillmentType(){ return this.mFulfillmentType; }

    public String getPurchaseType(){ return this.mPurchaseType; }

    public boolean equalsString(String otherName){
        return deliveryProvider.equalsIgnoreCase(otherName);
    }
    
    public static DeliveryProvider byName(@NotNull final String name) {
        for (DeliveryProvider provider : DeliveryProvider.values()) {
            if (provider.equalsString(name)) {
                return provider;
            }
        }
        
        // Matching is case-insensitive, so "instacartdelivery" returns InstacartDelivery. A name
        // that matches nothing, including null, ends here with an exception.
        throw new IllegalArgumentException(name + " is not a supported type of Delivery Provider");
    }

    public static DeliveryProvider byPurchaseType(@NonNull final String purchaseType) {
        for (DeliveryProvider provider : DeliveryProvider.values()) {
            if (provider.mPurchaseType.equalsIgnoreCase(purchaseType)) {
                return provider;
            }
        }

        // Unlike byName, an unmatched purchase type yields null, so callers must check the result.
        // "instacart" returns InstacartDelivery, and "delivery" returns HomeDelivery.
        return null;
    }


}
