/*
 * Binds taltelin_toast to typed fields: a LinearLayoutCompat holding an image and a message view.
 * inflate creates the tree and passes it to bind. bind takes the container from the root itself,
 * then looks up the image and the message by ID in that order. It throws NullPointerException
 * naming the first one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding for the taltelin_toast layout, whose root view is itself the taltelinToast container, so
 * both fields hold the same view.
 */
public final class TaltelinToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat taltelinToast;

  @NonNull
  public final AppCompatImageView taltelinToastImage;

  /**
   * The layout must declare taltelin_toast_message as an AppCompatAutoCompleteTextView or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView taltelinToastMessage;

  private TaltelinToastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat taltelinToast, @NonNull AppCompatImageView taltelinToastImage,
      @NonNull AppCompatAutoCompleteTextView taltelinToastMessage) {
    this.rootView = rootView;
    this.taltelinToast = taltelinToast;
    this.taltelinToastImage = taltelinToastImage;
    this.taltelinToastMessage = taltelinToastMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the container itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.taltelin_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the container, so this step cannot fail as a missing ID; a root of
      // another type throws ClassCastException before any child is checked.
      LinearLayoutCompat taltelinToast = (LinearLayoutCompat) rootView;

      id = R.id.taltelin_toast_image;
      AppCompatImageView taltelinToastImage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinToastImage == null) {
        break missingId;
      }

      id = R.id.taltelin_toast_message;
      AppCompatAutoCompleteTextView taltelinToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinToastMessage == null) {
        break missingId;
      }

      return new TaltelinToastBinding((LinearLayoutCompat) rootView, taltelinToast, taltelinToastImage,
          taltelinToastMessage);
    }
    // id arrives here holding taltelin_toast_image or taltelin_toast_message, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
