/*
 * Binds the dialog_linkable_text layout, whose root is the only view and is a TextView, so getRoot
 * and dialogLinkableText return the same object.
 */
package com.taltelin.mobile.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.core.R;

import java.util.Objects;

/**
 * The "dialog_linkable_text" layout.
 * File built off of file : dialog_linkable_text.xml.
 */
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
    // Passing a null parent means the root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached separately below, which
    // requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_linkable_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkableTextBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup is needed because the root is the text view; a root of any other type fails
    // this cast with ClassCastException.
    TextView dialogLinkableText = (TextView) rootView;

    return new DialogLinkableTextBinding((TextView) rootView, dialogLinkableText);
  }
}
