/*
 * Binds the purchases breakdown layout: a three-colour circle view and three rows that reuse one
 * item layout, each wrapped in its own LayoutItemPurchasesBreakdownBinding. bind finds each row by
 * the id of its include, binds the row's own children through the nested bind, then finds the
 * circle. The first missing id stops the search and is named in the thrown exception.
 * NutritionInsightFragment fills the rows through maintainItem, moderateItem and minimizeItem and
 * passes the three percentages to the circle.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;
import com.taltelin.mobile.optup.ui.customview.TricolorCircleView;

/**
 * Binds layout_purchases_breakdown: the three-colour circle and one included row per nutrition
 * class (maintain, moderate, minimize).
 */
public final class LayoutPurchasesBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three row fields share one binding type, so each row exposes the same child views and only
   * the content set on them tells the rows apart.
   */
  @NonNull
  public final LayoutItemPurchasesBreakdownBinding maintainItem;

  @NonNull
  public final LayoutItemPurchasesBreakdownBinding minimizeItem;

  @NonNull
  public final LayoutItemPurchasesBreakdownBinding moderateItem;

  @NonNull
  public final TricolorCircleView tricolorCircleView;

  private LayoutPurchasesBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutItemPurchasesBreakdownBinding maintainItem,
      @NonNull LayoutItemPurchasesBreakdownBinding minimizeItem,
      @NonNull LayoutItemPurchasesBreakdownBinding moderateItem,
      @NonNull TricolorCircleView tricolorCircleView) {
    this.rootView = rootView;
    this.maintainItem = maintainItem;
    this.minimizeItem = minimizeItem;
    this.moderateItem = moderateItem;
    this.tricolorCircleView = tricolorCircleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchasesBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchasesBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false lets the parent supply layout params without adding the view twice; the
    // root is added below only on request.
    View root = inflater.inflate(R.layout.layout_purchases_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchasesBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run maintain, minimize, moderate, then the circle; when several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.maintain_item;
      View maintainItem = ViewBindings.findChildViewById(rootView, id);
      if (maintainItem == null) {
        break missingId;
      }
      // The nested bind checks the row's own children and throws its own exception if one is
      // absent, before the remaining ids here are checked.
      LayoutItemPurchasesBreakdownBinding binding_maintainItem = LayoutItemPurchasesBreakdownBinding.bind(maintainItem);

      id = R.id.minimize_item;
      View minimizeItem = ViewBindings.findChildViewById(rootView, id);
      if (minimizeItem == null) {
        break missingId;
      }
      LayoutItemPurchasesBreakdownBinding binding_minimizeItem = LayoutItemPurchasesBreakdownBinding.bind(minimizeItem);

      id = R.id.moderate_item;
      View moderateItem = ViewBindings.findChildViewById(rootView, id);
      if (moderateItem == null) {
        break missingId;
      }
      LayoutItemPurchasesBreakdownBinding binding_moderateItem = LayoutItemPurchasesBreakdownBinding.bind(moderateItem);

      id = R.id.tricolor_circle_view;
      TricolorCircleView tricolorCircleView = ViewBindings.findChildViewById(rootView, id);
      if (tricolorCircleView == null) {
        break missingId;
      }

      return new LayoutPurchasesBreakdownBinding((ConstraintLayout) rootView, binding_maintainItem,
          binding_minimizeItem, binding_moderateItem, tricolorCircleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
