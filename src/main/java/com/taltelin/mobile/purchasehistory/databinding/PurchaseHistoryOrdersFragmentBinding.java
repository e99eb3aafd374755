/*
 * Binds the purchase history orders layout: a FrameLayout root holding a ViewPager2 of purchases.
 * inflate builds the view and hands it to bind, which finds the pager by id and fails at once with
 * the resource name when the pager is absent.
 */
package com.taltelin.mobile.purchasehistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltelin.mobile.purchasehistory.R;

/**
 * A view binding class to present the Purchase History Orders.
 */
public final class PurchaseHistoryOrdersFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewPager2 myPurchasesViewPager;

    private PurchaseHistoryOrdersFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull ViewPager2 myPurchasesViewPager
    ) {
        this.rootView = rootView;
        this.myPurchasesViewPager = myPurchasesViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseHistoryOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseHistoryOrdersFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false means bind runs on a detached view. If attachToParent is true and parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.purchase_history_orders_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseHistoryOrdersFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits in only two ways: it returns a binding, or it breaks out to the
        // throw below with id holding the id that was not found.
        missingId:
        {
            id = R.id.my_purchases_view_pager;
            ViewPager2 myPurchasesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myPurchasesViewPager == null) {
                break missingId;
            }

            return new PurchaseHistoryOrdersFragmentBinding((FrameLayout) rootView, myPurchasesViewPager);
        }
        // getResourceName turns the int id into a readable name of the form
        // package:id/my_purchases_view_pager for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
