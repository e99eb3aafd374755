package com.taltelin.mobile.yellowtag.ui.adapter;

import androidx.annotation.NonNull;

import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction;

/**
 * Callbacks the list adapter uses to hand user actions back to the screen that owns it. The
 * adapter passes positions through getItemPositionExcludingHeaders, which returns them unchanged,
 * so they equal adapter positions.
 */
public interface HostAdapter {

    /**
     * Callback passed on to host when one of the action buttons is pressed
     * 
     * @param item
     *            cart product
     * @param position
     *            integer position of an item in the list
     * @param action
     *            the actions that user has performed
     * @param modalityType
     *            the modality type
     */
	void onActionPressed(CartProduct item, int position, ItemAction action, ModalityType modalityType);

    /**
     * Callback passed on to host when a item was clicked
     * 
     * @param item
     *            cart product
     * @param position
     *            integer position of an item in the list
     * @param isSearch
     *            boolean to indicate if TD is launched from SearchFragment
     * @param fromViewOptions
     *            boolean to indicate if the  action was triggered by view options button.
     */
    void showItemDetails(CartProduct item, int position, boolean isSearch, boolean fromViewOptions);

    /**
     * Handle the logic/analytics when max quantity is reached.
     */
    void onMaxQuantityReached();

    /**
     * Handle analytics event when most relevant coupon clicked.
     *
     * @param item            the cart product
     * @param adapterPosition the position of the product
     * @param action          the analytics action
     */
    void onCouponAnalyticsAction(@NonNull CartProduct item, int adapterPosition,
                                 @NonNull ProductCouponAnalyticAction action);
}
