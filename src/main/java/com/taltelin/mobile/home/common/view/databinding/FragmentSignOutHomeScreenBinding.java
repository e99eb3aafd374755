/*
 * Binds the fragment_sign_out_home_screen layout: a LinearLayout root holding six FrameLayouts,
 * one FragmentContainerView and one StoreIndicatorView. bind fetches these eight children in a
 * fixed order, each by ID among the root's descendants, and returns them with the root. The first
 * absent ID stops the search and is named in a thrown NullPointerException. The FrameLayout fields
 * are references to containers only, and nothing is placed in them here.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.common.view.R;
import com.taltelin.mobile.storeindicator.StoreIndicatorView;

public final class FragmentSignOutHomeScreenBinding implements ViewBinding {
    /**
     * Unlike the other layouts here, the root is a LinearLayout, so getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout browseSpecialSavingsFragment;

    @NonNull
    public final FrameLayout importantMessage;

    @NonNull
    public final FrameLayout pharmacyFragment;

    @NonNull
    public final FrameLayout shopYourWayFragment;

    @NonNull
    public final FragmentContainerView signedOutShopByDeptFragment;

    @NonNull
    public final FrameLayout signinAndCreateAccountFragment;

    @NonNull
    public final StoreIndicatorView storeIndicator;

    @NonNull
    public final FrameLayout viewpagerHeroImages;

    private FragmentSignOutHomeScreenBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout browseSpecialSavingsFragment, @NonNull FrameLayout importantMessage,
        @NonNull FrameLayout pharmacyFragment, @NonNull FrameLayout shopYourWayFragment,
        @NonNull FragmentContainerView signedOutShopByDeptFragment,
        @NonNull FrameLayout signinAndCreateAccountFragment,
        @NonNull StoreIndicatorView storeIndicator, @NonNull FrameLayout viewpagerHeroImages) {
        this.rootView = rootView;
        this.browseSpecialSavingsFragment = browseSpecialSavingsFragment;
        this.importantMessage = importantMessage;
        this.pharmacyFragment = pharmacyFragment;
        this.shopYourWayFragment = shopYourWayFragment;
        this.signedOutShopByDeptFragment = signedOutShopByDeptFragment;
        this.signinAndCreateAccountFragment = signinAndCreateAccountFragment;
        this.storeIndicator = storeIndicator;
        this.viewpagerHeroImages = viewpagerHeroImages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignOutHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignOutHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so parent only supplies layout params. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sign_out_home_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignOutHomeScreenBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be named in the error.
        int id;
        // id is set before each lookup, and a null result breaks to the throw. When several views
        // are missing, only the earliest in this order is reported. For example, with
        // important_message and store_indicator both absent, important_message is named.
        missingId: {
            id = R.id.browse_special_savings_fragment;
            // Found views are cast unchecked to the declared type. An ID that resolves to another
            // class throws ClassCastException on assignment.
            FrameLayout browseSpecialSavingsFragment = ViewBindings.findChildViewById(rootView, id);
            if (browseSpecialSavingsFragment == null) {
                break missingId;
            }

            id = R.id.important_message;
            FrameLayout importantMessage = ViewBindings.findChildViewById(rootView, id);
            if (importantMessage == null) {
                break missingId;
            }

            id = R.id.pharmacy_fragment;
            FrameLayout pharmacyFragment = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyFragment == null) {
                break missingId;
            }

            id = R.id.shop_your_way_fragment;
            FrameLayout shopYourWayFragment = ViewBindings.findChildViewById(rootView, id);
            if (shopYourWayFragment == null) {
                break missingId;
            }

            id = R.id.signed_out_shop_by_dept_fragment;
            // This slot is typed as FragmentContainerView rather than FrameLayout, so the layout
            // must declare that class under this ID.
            FragmentContainerView signedOutShopByDeptFragment = ViewBindings.findChildViewById(rootView, id);
            if (signedOutShopByDeptFragment == null) {
                break missingId;
            }

            id = R.id.signin_and_create_account_fragment;
            FrameLayout signinAndCreateAccountFragment = ViewBindings.findChildViewById(rootView, id);
            if (signinAndCreateAccountFragment == null) {
                break missingId;
            }

            id = R.id.store_indicator;
            // The view under store_indicator must be a StoreIndicatorView. A different class fails
            // the cast on assignment, not with the missing-view error.
            StoreIndicatorView storeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (storeIndicator == null) {
                break missingId;
            }

            id = R.id.viewpager_hero_images;
            FrameLayout viewpagerHeroImages = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerHeroImages == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the top view is not a LinearLayout,
            // even after all eight children are found.
            return new FragmentSignOutHomeScreenBinding((LinearLayout) rootView,
                browseSpecialSavingsFragment, importantMessage, pharmacyFragment,
                shopYourWayFragment, signedOutShopByDeptFragment, signinAndCreateAccountFragment,
                storeIndicator, viewpagerHeroImages);
        }
        // Only a break reaches this line, so id is the first of the eight that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
