/*
 * Binds the about locker pickup layout, which exposes only its root ConstraintLayout and no child
 * views. inflate builds the view, optionally adds it to a parent, and hands it to bind, which
 * wraps it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ActivityAboutLockerPickupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAboutLockerPickupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLockerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLockerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_locker_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLockerPickupBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a binding with a null root would be
    // returned. Here it fails at once and names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAboutLockerPickupBinding((ConstraintLayout) rootView);
  }
}
