/*
 * Binds the purchase history carousel layout, whose root view is itself the RecyclerView of active
 * orders. A caller either inflates through inflate or wraps an existing view through bind, then
 * reads activeOrdersRecyclerView or getRoot, which both return the same RecyclerView.
 */
package com.taltelin.mobile.purchasehistory.carousel.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.carousel.view.R;

public final class PurchaseHistoryCarouselFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView activeOrdersRecyclerView;

    private PurchaseHistoryCarouselFragmentBinding(
            @NonNull RecyclerView rootView,
            @NonNull RecyclerView activeOrdersRecyclerView
    ) {
        this.rootView = rootView;
        this.activeOrdersRecyclerView = activeOrdersRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseHistoryCarouselFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseHistoryCarouselFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets parent supply layout params without attaching. Attaching happens on
        // the next line, so attachToParent true needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.purchase_history_carousel_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseHistoryCarouselFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child to look up, so the root is cast directly, and a root of any
        // other type throws ClassCastException.
        RecyclerView activeOrdersRecyclerView = (RecyclerView) rootView;

        return new PurchaseHistoryCarouselFragmentBinding((RecyclerView) rootView, activeOrdersRecyclerView);
    }
}
