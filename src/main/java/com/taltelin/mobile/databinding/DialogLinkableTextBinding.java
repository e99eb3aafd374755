/*
 * Binds a layout whose root is itself the only bound TextView, so no child lookup is needed. bind
 * checks for null, casts the root, and stores that one view as both rootView and
 * dialogLinkableText.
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

public final class DialogLinkableTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogLinkableText;

  private DialogLinkableTextBinding(@NonNull TextView rootView,
      @NonNull TextView dialogLinkableText) {
    this.rootView = rootView;
    this.dialogLinkableText = dialogLinkableText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkableTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_linkable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkableTextBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-id path, so a null root is rejected explicitly; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object. A root that is not a TextView throws ClassCastException.
    return new DialogLinkableTextBinding((TextView) rootView, (TextView) rootView);
  }
}
