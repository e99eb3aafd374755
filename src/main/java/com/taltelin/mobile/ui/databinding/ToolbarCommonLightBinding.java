/*
 * Binds the toolbar_common_light layout, whose root is itself the only exposed view, so rootView
 * and toolbarLight are the same Toolbar. bind does no child lookups: it checks the argument for
 * null and casts it, throwing ClassCastException when the root is not a Toolbar.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.ui.R;

public final class ToolbarCommonLightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarLight;

  private ToolbarCommonLightBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarLight) {
    this.rootView = rootView;
    this.toolbarLight = toolbarLight;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only contributes layout params; addView attaches it and throws
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.toolbar_common_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonLightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbarLight = (Toolbar) rootView;

    return new ToolbarCommonLightBinding((Toolbar) rootView, toolbarLight);
  }
}
