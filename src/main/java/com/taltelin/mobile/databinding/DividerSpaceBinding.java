/*
 * Binds a layout made of a single LinearLayout and exposes that root both through getRoot and as
 * dividerSpaceLayout. No child is looked up.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class DividerSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dividerSpaceLayout;

  private DividerSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dividerSpaceLayout) {
    this.rootView = rootView;
    this.dividerSpaceLayout = dividerSpaceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout itself. Attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.divider_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerSpaceBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id error, so a null root is rejected here, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root of another type throws ClassCastException.
    LinearLayout dividerSpaceLayout = (LinearLayout) rootView;

    return new DividerSpaceBinding((LinearLayout) rootView, dividerSpaceLayout);
  }
}
