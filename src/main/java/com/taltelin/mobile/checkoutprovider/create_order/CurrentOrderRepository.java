package com.taltelin.mobile.checkoutprovider.create_order;

import androidx.annotation.NonNull;

import com.taltelin.mobile.checkoutprovider.domain.PendingOrder;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import javax.inject.Inject;

/**
 * Stores and retrieves pending orders
 */
public class CurrentOrderRepository {
    private final String CURRENT_ORDER_KEY_MASTER = "current_order_master";
    private final String CURRENT_ORDER_KEY_SUB = "current_order_sub";
    private final TaltelinPreferencesManager preferences;

    @Inject
    public CurrentOrderRepository(TaltelinPreferencesManager preferences) {
        this.preferences = preferences;
    }

    /**
     * @return True if we have a pending order
     */
    public boolean hasOrder() {
        return preferences.exists(CURRENT_ORDER_KEY_MASTER)
            && preferences.exists(CURRENT_ORDER_KEY_SUB);
    }

    /**
     * @return The currently saved pending order
     */
    public PendingOrder getOrder() {
        return new PendingOrder(
            preferences.getString(CURRENT_ORDER_KEY_MASTER, null),
            preferences.getString(CURRENT_ORDER_KEY_SUB, null)
        );
    }

    /**
     * Sets the current order to the specified
     *
     * @param order The order to set
     */
    public void setOrder(@NonNull PendingOrder order) {
        // The two ids are written separately; an order with a null id may leave hasOrder false
        // depending on how the preferences manager stores nulls.
        preferences.setString(CURRENT_ORDER_KEY_MASTER, order.getMasterOrderId());
        preferences.setString(CURRENT_ORDER_KEY_SUB, order.getSubOrderId());
    }

    /**
     * Clears the current order
     */
    public void clearOrder() {
        preferences.remove(CURRENT_ORDER_KEY_MASTER);
        preferences.remove(CURRENT_ORDER_KEY_SUB);
    }
}
