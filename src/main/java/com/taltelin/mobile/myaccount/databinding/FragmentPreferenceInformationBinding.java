/*
 * Binds a layout whose root is a NestedScrollView and exposes only that root, with no child view
 * fields; inflate builds the tree and bind wraps it.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.taltelin.mobile.myaccount.R;

public final class FragmentPreferenceInformationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentPreferenceInformationBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferenceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceInformationBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time, so a null from a Java caller
    // is rejected here with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than NestedScrollView throws ClassCastException.
    return new FragmentPreferenceInformationBinding((NestedScrollView) rootView);
  }
}
