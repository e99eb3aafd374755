/*
 * Wraps fragment_taltelin_pay, whose root is a LinearLayout, in a binding that holds no child view
 * references; bind only checks the root for null and casts it.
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

public final class FragmentTaltelinPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTaltelinPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaltelinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaltelinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the LinearLayout root is returned; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_taltelin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaltelinPayBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing that keeps a null root from
    // passing the cast and being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTaltelinPayBinding((LinearLayout) rootView);
  }
}
