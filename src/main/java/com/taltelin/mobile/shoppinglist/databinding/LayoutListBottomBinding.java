/*
 * Binds the list's bottom bar. inflate builds R.layout.layout_list_bottom, and bind resolves two
 * KdsStatefulButton instances, the estimated_total_view container and the tv_estimated_total text,
 * holding them with the ConstraintLayout root. Any absent child stops binding with a
 * NullPointerException that names it.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.shoppinglist.R;

public final class LayoutListBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStatefulButton btnShopList;

  @NonNull
  public final KdsStatefulButton btnStartShopping;

  /**
   * A ConstraintLayout found by id below the root, unlike rootView.
   */
  @NonNull
  public final ConstraintLayout estimatedTotalView;

  @NonNull
  public final TextView tvEstimatedTotal;

  private LayoutListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStatefulButton btnShopList, @NonNull KdsStatefulButton btnStartShopping,
      @NonNull ConstraintLayout estimatedTotalView, @NonNull TextView tvEstimatedTotal) {
    this.rootView = rootView;
    this.btnShopList = btnShopList;
    this.btnStartShopping = btnStartShopping;
    this.estimatedTotalView = estimatedTotalView;
    this.tvEstimatedTotal = tvEstimatedTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.layout_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id left pointing at it.
    missingId: {
      id = R.id.btn_shop_list;
      KdsStatefulButton btnShopList = ViewBindings.findChildViewById(rootView, id);
      if (btnShopList == null) {
        break missingId;
      }

      id = R.id.btn_start_shopping;
      KdsStatefulButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      // If both buttons exist but this container does not, id is R.id.estimated_total_view and the
      // exception message names that resource.
      id = R.id.estimated_total_view;
      ConstraintLayout estimatedTotalView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalView == null) {
        break missingId;
      }

      id = R.id.tv_estimated_total;
      TextView tvEstimatedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTotal == null) {
        break missingId;
      }

      return new LayoutListBottomBinding((ConstraintLayout) rootView, btnShopList, btnStartShopping,
          estimatedTotalView, tvEstimatedTotal);
    }
    // Reached only through a break, so id is always one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
