/*
 * Binds the text_view_custom_spinner layout, whose root is itself the only bound view, a TextView;
 * inflate passes the inflated root to bind, which casts it and stores it twice.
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

public final class TextViewCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sortOption;

  private TextViewCustomSpinnerBinding(@NonNull TextView rootView, @NonNull TextView sortOption) {
    this.rootView = rootView;
    this.sortOption = sortOption;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewCustomSpinnerBinding bind(@NonNull View rootView) {
    // The null check is made explicitly because no id lookup follows that could report a missing
    // view; a null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sortOption = (TextView) rootView;

    // The same TextView is passed as both root and sortOption, so getRoot() and sortOption return
    // one object; a root of another type has already failed at the cast above.
    return new TextViewCustomSpinnerBinding(sortOption, sortOption);
  }
}
