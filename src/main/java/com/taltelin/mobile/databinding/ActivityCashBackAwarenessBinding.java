/*
 * Binds the cash back awareness layout, whose CoordinatorLayout root holds one FrameLayout used as
 * a fragment container. inflate creates the view and optionally attaches it, and bind checks that
 * the container exists before it builds the binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ActivityCashBackAwarenessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout cashBackAwarenessContainerFragment;

  private ActivityCashBackAwarenessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout cashBackAwarenessContainerFragment) {
    this.rootView = rootView;
    this.cashBackAwarenessContainerFragment = cashBackAwarenessContainerFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBackAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the root get layout
    // params from the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cash_back_awareness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackAwarenessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // With only one required child, a break here always means the container is missing, and the
    // exception below names cash_back_awareness_container_fragment.
    missingId: {
      id = R.id.cash_back_awareness_container_fragment;
      FrameLayout cashBackAwarenessContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (cashBackAwarenessContainerFragment == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCashBackAwarenessBinding((CoordinatorLayout) rootView,
          cashBackAwarenessContainerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
