/*
 * Binds the item_welcome_rotator layout, whose root is a single TextView that is also its only
 * bound view, so bind needs no child lookups.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ItemWelcomeRotatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rotatorTextView;

  private ItemWelcomeRotatorBinding(@NonNull TextView rootView,
      @NonNull TextView rotatorTextView) {
    this.rootView = rootView;
    this.rotatorTextView = rotatorTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeRotatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeRotatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_welcome_rotator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeRotatorBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rotatorTextView and rootView are the same TextView; a root of another type fails with
    // ClassCastException.
    TextView rotatorTextView = (TextView) rootView;

    return new ItemWelcomeRotatorBinding((TextView) rootView, rotatorTextView);
  }
}
