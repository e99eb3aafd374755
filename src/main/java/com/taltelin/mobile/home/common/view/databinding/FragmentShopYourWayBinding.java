/*
 * Binds the fragment_shop_your_way layout, a ConstraintLayout root holding four ImageView and
 * subtitle TextView pairs plus a title and a subtitle TextView. bind looks up the ten children in
 * a fixed order and returns them in one object, or throws a NullPointerException naming the first
 * ID it could not find. The shopYourWay field is not looked up at all. It is the root view cast,
 * so it and getRoot return the same object. inflate only builds the tree and delegates to bind.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.common.view.R;

public final class FragmentShopYourWayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same instance as rootView. bind fills it from the root rather than from a child search,
     * because the lookup it uses never matches the root itself.
     */
    @NonNull
    public final ConstraintLayout shopYourWay;

    @NonNull
    public final ImageView shopYourWayDelivery;

    @NonNull
    public final TextView shopYourWayDeliverySubtitle;

    @NonNull
    public final ImageView shopYourWayInStore;

    @NonNull
    public final TextView shopYourWayInStoreSubtitle;

    @NonNull
    public final ImageView shopYourWayPickup;

    @NonNull
    public final TextView shopYourWayPickupSubtitle;

    @NonNull
    public final ImageView shopYourWayShip;

    @NonNull
    public final TextView shopYourWayShipSubtitle;

    @NonNull
    public final TextView shopYourWaySubtitle;

    @NonNull
    public final TextView shopYourWayTitle;

    private FragmentShopYourWayBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout shopYourWay, @NonNull ImageView shopYourWayDelivery,
        @NonNull TextView shopYourWayDeliverySubtitle, @NonNull ImageView shopYourWayInStore,
        @NonNull TextView shopYourWayInStoreSubtitle, @NonNull ImageView shopYourWayPickup,
        @NonNull TextView shopYourWayPickupSubtitle, @NonNull ImageView shopYourWayShip,
        @NonNull TextView shopYourWayShipSubtitle, @NonNull TextView shopYourWaySubtitle,
        @NonNull TextView shopYourWayTitle) {
        this.rootView = rootView;
        this.shopYourWay = shopYourWay;
        this.shopYourWayDelivery = shopYourWayDelivery;
        this.shopYourWayDeliverySubtitle = shopYourWayDeliverySubtitle;
        this.shopYourWayInStore = shopYourWayInStore;
        this.shopYourWayInStoreSubtitle = shopYourWayInStoreSubtitle;
        this.shopYourWayPickup = shopYourWayPickup;
        this.shopYourWayPickupSubtitle = shopYourWayPickupSubtitle;
        this.shopYourWayShip = shopYourWayShip;
        this.shopYourWayShipSubtitle = shopYourWayShipSubtitle;
        this.shopYourWaySubtitle = shopYourWaySubtitle;
        this.shopYourWayTitle = shopYourWayTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopYourWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopYourWayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so parent only supplies layout params. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop_your_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopYourWayBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, ahead of any missing-child error.
            ConstraintLayout rootView_shopYourWay = (ConstraintLayout) rootView;

            // id is set before each search so the throw can name the view that failed. The order
            // decides which is reported: with shop_your_way_pickup and shop_your_way_title both
            // absent, shop_your_way_pickup is named.
            id = R.id.shop_your_way_delivery;
            // Found views are cast unchecked to the declared type. A view with this ID but of
            // another class throws ClassCastException on assignment.
            ImageView shopYourWayDelivery = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayDelivery == null) {
                break missingId;
            }

            // Each image and its subtitle are checked one after the other, so a missing subtitle
            // is reported only if its image was found.
            id = R.id.shop_your_way_delivery_subtitle;
            TextView shopYourWayDeliverySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayDeliverySubtitle == null) {
                break missingId;
            }

            id = R.id.shop_your_way_in_store;
            ImageView shopYourWayInStore = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayInStore == null) {
                break missingId;
            }

            id = R.id.shop_your_way_in_store_subtitle;
            TextView shopYourWayInStoreSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayInStoreSubtitle == null) {
                break missingId;
            }

            id = R.id.shop_your_way_pickup;
            ImageView shopYourWayPickup = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayPickup == null) {
                break missingId;
            }

            id = R.id.shop_your_way_pickup_subtitle;
            TextView shopYourWayPickupSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayPickupSubtitle == null) {
                break missingId;
            }

            id = R.id.shop_your_way_ship;
            ImageView shopYourWayShip = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayShip == null) {
                break missingId;
            }

            id = R.id.shop_your_way_ship_subtitle;
            TextView shopYourWayShipSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayShipSubtitle == null) {
                break missingId;
            }

            // The two section-level text views are looked up last, after all four pairs.
            id = R.id.shop_your_way_subtitle;
            TextView shopYourWaySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWaySubtitle == null) {
                break missingId;
            }

            // This is the final lookup, so reaching the return means all ten children were found.
            id = R.id.shop_your_way_title;
            TextView shopYourWayTitle = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayTitle == null) {
                break missingId;
            }

            // rootView is cast again here and passed as the root, while rootView_shopYourWay fills
            // the shopYourWay field. Both refer to the same view.
            return new FragmentShopYourWayBinding((ConstraintLayout) rootView, rootView_shopYourWay,
                shopYourWayDelivery, shopYourWayDeliverySubtitle, shopYourWayInStore,
                shopYourWayInStoreSubtitle, shopYourWayPickup, shopYourWayPickupSubtitle,
                shopYourWayShip, shopYourWayShipSubtitle, shopYourWaySubtitle, shopYourWayTitle);
        }
        // Only the break leads here, so id names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
