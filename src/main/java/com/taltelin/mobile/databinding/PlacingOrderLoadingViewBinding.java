/*
 * Binds the placing_order_loading_view layout: a LinearLayout root with a progress bar, a Lottie
 * animation view and a title text. The two inflate overloads differ only in whether a parent is
 * given, and both funnel into bind. bind checks the three children in field order and throws on
 * the first absent one. An instance never changes once built.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.taltelin.mobile.R;

public final class PlacingOrderLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar createOrderLoading;

  @NonNull
  public final LottieAnimationView createOrderLoadingLogo;

  @NonNull
  public final TextView creatingOrderLoadingTitle;

  private PlacingOrderLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar createOrderLoading,
      @NonNull LottieAnimationView createOrderLoadingLogo,
      @NonNull TextView creatingOrderLoadingTitle) {
    this.rootView = rootView;
    this.createOrderLoading = createOrderLoading;
    this.createOrderLoadingLogo = createOrderLoadingLogo;
    this.creatingOrderLoadingTitle = creatingOrderLoadingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacingOrderLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacingOrderLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.placing_order_loading_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacingOrderLoadingViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.create_order_loading;
      ProgressBar createOrderLoading = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLoading == null) {
        break missingId;
      }

      id = R.id.create_order_loading_logo;
      // The view found under this id is used as a LottieAnimationView. If the layout declares a
      // different class there, the assignment fails with ClassCastException rather than yielding
      // null.
      LottieAnimationView createOrderLoadingLogo = ViewBindings.findChildViewById(rootView, id);
      if (createOrderLoadingLogo == null) {
        break missingId;
      }

      id = R.id.creating_order_loading_title;
      TextView creatingOrderLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (creatingOrderLoadingTitle == null) {
        break missingId;
      }

      return new PlacingOrderLoadingViewBinding((LinearLayout) rootView, createOrderLoading,
          createOrderLoadingLogo, creatingOrderLoadingTitle);
    }
    // Reached only via a break, so id is always one of the three ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
