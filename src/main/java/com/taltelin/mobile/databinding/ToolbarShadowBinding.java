/*
 * Binds the toolbar_shadow layout, which is a single plain View with no children. bind stores that
 * root both as rootView and as toolbarShadow, with no cast, so any View type is accepted.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ToolbarShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View toolbarShadow;

  private ToolbarShadowBinding(@NonNull View rootView, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShadowBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, and nothing below would fail on null, so this test is
    // the only guard against storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View toolbarShadow = rootView;

    return new ToolbarShadowBinding(rootView, toolbarShadow);
  }
}
