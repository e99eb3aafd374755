package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.pharmacy.domain.patient.BillingInfo;
import com.taltelin.mobile.pharmacy.domain.patient.PPSRXAddress;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;

import java.util.List;

/**
 * Refills mail order summary screen View that has callbacks on it for the screen fragments.
 */
public interface RefillsFromListOrderSummaryMailorderView {

    /**
     * Callback to add the list of items in the shopping cart to the screen.
     */
    void addCartItemsToView(List<RefillCartItem> itemsInCart);

    /**
     * Callback to add the unique list of addresses associated with the items in the shopping cart to the screen.
     */
    void addAddressesToView(List<PPSRXAddress> uniqueAddressesInCartItems);

    /**
     * Callback to add the billing information to the screen.
     */
    void addBillingInfoToView(List<BillingInfo> billingInfoList);

    /**
     * Callback to add the list of shipping methods to the screen.
     */
    void addShippingMethodsInfoToView(List<ShippingMethod> shippingMethodsList);

} // RefillsFromListOrderSummaryMailorderView
