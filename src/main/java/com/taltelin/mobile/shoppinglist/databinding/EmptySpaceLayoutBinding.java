/*
 * Wraps a single-view layout with no children to look up. Inflate creates the view and bind stores
 * that one view as both the root and space.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class EmptySpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final View space;

  private EmptySpaceLayoutBinding(@NonNull View rootView, @NonNull View space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySpaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySpaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit add below runs when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_space_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySpaceLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is bind's only validation, and it fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed twice, so space and getRoot return the same view.
    return new EmptySpaceLayoutBinding(rootView, rootView);
  }
}
