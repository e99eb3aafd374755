/*
 * Wraps the emptylayout layout, whose FrameLayout root has no bound children, in a ViewBinding.
 * The inflate overloads inflate the layout, attach it if asked, and pass the root to bind, which
 * only checks it for null and casts it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class EmptylayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptylayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptylayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptylayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emptylayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptylayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the parameter; a non-null root
    // that is not a FrameLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptylayoutBinding((FrameLayout) rootView);
  }
}
