/*
 * Wraps a dropdown item layout whose only view is its CheckedTextView root, exposing that one view
 * both as the root and as text1; bind performs no child lookup.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

import java.util.Objects;

public final class NotificationSettingsDropdownItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView: the layout has no children to look up, so the root itself serves as
   * text1.
   */
  @NonNull
  public final CheckedTextView text1;

  private NotificationSettingsDropdownItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_settings_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsDropdownItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException that names rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the inflated root is not a CheckedTextView.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new NotificationSettingsDropdownItemBinding((CheckedTextView) rootView, text1);
  }
}
