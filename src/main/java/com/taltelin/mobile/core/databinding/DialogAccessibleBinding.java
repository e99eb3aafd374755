/*
 * Binds the dialog_accessible layout, whose root view is itself the single TextView, so rootView
 * and dialogAccessibleText refer to the same object.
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
 * The "dialog_accessible" layout.
 * File built off of file : dialog_accessible.xml.
 */
public final class DialogAccessibleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogAccessibleText;

  private DialogAccessibleBinding(@NonNull TextView rootView,
      @NonNull TextView dialogAccessibleText) {
    this.rootView = rootView;
    this.dialogAccessibleText = dialogAccessibleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout parameters; the view is
    // added by hand only when asked, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_accessible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessibleBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView dialogAccessibleText = (TextView) rootView;

    return new DialogAccessibleBinding((TextView) rootView, dialogAccessibleText);
  }
}
