/*
 * Binds the order_method_fee_block layout: a LinearLayout holding two ViewStub placeholders, one
 * inline fee block and one vertical fee block, plus an extra-info TextView for pickup. bind
 * resolves all three by id in that order, and the constructor stores them. Inflating either stub
 * is left to the caller.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the {@link com.taltelin.mobile.R.layout#order_method_fee_block}
 * layout.
 */
public final class OrderMethodFeeBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ViewStub.inflate() replaces the stub in the hierarchy with its layout and returns the new
     * view. After that, this field still refers to the detached stub, so use the returned view for
     * the fee block contents.
     */
    @NonNull
    public final ViewStub orderMethodInlineFeeBlockStub;

    /**
     * A ViewStub can be inflated only once; a second inflate() on the same stub throws because it
     * no longer has a parent.
     */
    @NonNull
    public final ViewStub orderMethodVerticalFeeBlockStub;

    @NonNull
    public final TextView pickupFeeExtraInfo;

    private OrderMethodFeeBlockBinding(@NonNull LinearLayout rootView, @NonNull ViewStub orderMethodInlineFeeBlockStub, @NonNull ViewStub orderMethodVerticalFeeBlockStub, @NonNull TextView pickupFeeExtraInfo) {
        this.rootView = rootView;
        this.orderMethodInlineFeeBlockStub = orderMethodInlineFeeBlockStub;
        this.orderMethodVerticalFeeBlockStub = orderMethodVerticalFeeBlockStub;
        this.pickupFeeExtraInfo = pickupFeeExtraInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMethodFeeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMethodFeeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The block is added to parent in the next step,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_method_fee_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMethodFeeBlockBinding bind(@NonNull View rootView) {

        int id;
        // The lookup order decides which id the exception names when several are missing: the
        // inline stub first, then the vertical stub, then the extra-info text.
        missingId: {
            id = R.id.order_method_inline_fee_block_stub;
            ViewStub orderMethodInlineFeeBlockStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (orderMethodInlineFeeBlockStub == null) {
                break missingId;
            }

            id = R.id.order_method_vertical_fee_block_stub;
            ViewStub orderMethodVerticalFeeBlockStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (orderMethodVerticalFeeBlockStub == null) {
                break missingId;
            }

            id = R.id.pickup_fee_extra_info;
            TextView pickupFeeExtraInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pickupFeeExtraInfo == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed, so a missing
            // id is reported ahead of a root of another type.
            return new OrderMethodFeeBlockBinding((LinearLayout) rootView, orderMethodInlineFeeBlockStub, orderMethodVerticalFeeBlockStub, pickupFeeExtraInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
