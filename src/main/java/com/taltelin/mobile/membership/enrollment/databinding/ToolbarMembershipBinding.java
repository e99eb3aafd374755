/*
 * Wraps a layout whose root is itself a Toolbar and exposes that view both as the binding root and
 * as the toolbar field. The inflate overloads create the view and call bind, which does no child
 * lookups; it only checks for null and casts.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.membership.enrollment.R;

public final class ToolbarMembershipBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarMembershipBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the Toolbar, not the parent; a null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.toolbar_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMembershipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar, so no id search is done; a root of another type throws
    // ClassCastException, and rootView and toolbar always refer to the same object.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarMembershipBinding((Toolbar) rootView, toolbar);
  }
}
