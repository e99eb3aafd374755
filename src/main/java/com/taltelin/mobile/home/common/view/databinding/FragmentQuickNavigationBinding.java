/*
 * Binds the fragment_quick_navigation layout: a ConstraintLayout root with one TextView and three
 * LinearLayout children. inflate creates the tree and passes it to bind. bind fetches the four
 * children in a fixed order and returns them in one object, or throws naming the first ID it could
 * not find. The references are final and taken once, so the binding reflects the tree as it was
 * when bound.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.common.view.R;

public final class FragmentQuickNavigationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout quickNavCoupons;

    @NonNull
    public final TextView quickNavHeader;

    @NonNull
    public final LinearLayout quickNavSaleItems;

    @NonNull
    public final LinearLayout quickNavWeeklyAds;

    private FragmentQuickNavigationBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayout quickNavCoupons,
        @NonNull TextView quickNavHeader,
        @NonNull LinearLayout quickNavSaleItems,
        @NonNull LinearLayout quickNavWeeklyAds) {
        this.rootView = rootView;
        this.quickNavCoupons = quickNavCoupons;
        this.quickNavHeader = quickNavHeader;
        this.quickNavSaleItems = quickNavSaleItems;
        this.quickNavWeeklyAds = quickNavWeeklyAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuickNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuickNavigationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so parent only supplies layout params. A true
        // attachToParent requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.fragment_quick_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuickNavigationBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        // Each lookup records its ID in id before searching, and a miss breaks straight to the
        // throw. For example, with quick_nav_header and quick_nav_weekly_ads both absent, only
        // quick_nav_header is named, since it is checked first.
        missingId: {
            id = R.id.quick_nav_coupons;
            // The search goes through the root's descendants, not the root. The result is cast
            // unchecked, so a non-LinearLayout under this ID throws ClassCastException.
            LinearLayout quickNavCoupons = ViewBindings.findChildViewById(rootView, id);
            if (quickNavCoupons == null) {
                break missingId;
            }

            id = R.id.quick_nav_header;
            TextView quickNavHeader = ViewBindings.findChildViewById(rootView, id);
            if (quickNavHeader == null) {
                break missingId;
            }

            id = R.id.quick_nav_sale_items;
            LinearLayout quickNavSaleItems = ViewBindings.findChildViewById(rootView, id);
            if (quickNavSaleItems == null) {
                break missingId;
            }

            id = R.id.quick_nav_weekly_ads;
            LinearLayout quickNavWeeklyAds = ViewBindings.findChildViewById(rootView, id);
            if (quickNavWeeklyAds == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException for a tree whose top view is not a
            // ConstraintLayout.
            return new FragmentQuickNavigationBinding((ConstraintLayout) rootView, quickNavCoupons,
                quickNavHeader, quickNavSaleItems, quickNavWeeklyAds);
        }
        // Reached only through a break, so id is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
