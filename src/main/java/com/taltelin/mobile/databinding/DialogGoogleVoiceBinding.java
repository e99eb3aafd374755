/*
 * Inflates the voice dialog layout and exposes its header, body, icon and confirm button as typed
 * fields. inflate delegates to bind, which finds the four children in a fixed order and stops at
 * the first missing one. The thrown message carries that id's resource name, obtained from
 * getResourceName.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class DialogGoogleVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView voiceBody;

  @NonNull
  public final Button voiceConfirmButton;

  @NonNull
  public final TextView voiceHeader;

  @NonNull
  public final ImageView voiceIcon;

  private DialogGoogleVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView voiceBody,
      @NonNull Button voiceConfirmButton, @NonNull TextView voiceHeader,
      @NonNull ImageView voiceIcon) {
    this.rootView = rootView;
    this.voiceBody = voiceBody;
    this.voiceConfirmButton = voiceConfirmButton;
    this.voiceHeader = voiceHeader;
    this.voiceIcon = voiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated ConstraintLayout rather than parent, while
    // parent still supplies layout params. Attaching is done afterwards with addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_google_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleVoiceBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // A break skips the constructor and falls through to the error, so every failed lookup shares
    // one exit. Lookups run in the order body, confirm button, header, icon. For example, if both
    // voice_header and voice_icon are absent, id still holds voice_header at the break, and only
    // that view is named.
    missingId: {
      id = R.id.voice_body;
      TextView voiceBody = ViewBindings.findChildViewById(rootView, id);
      if (voiceBody == null) {
        break missingId;
      }

      id = R.id.voice_confirm_button;
      Button voiceConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceConfirmButton == null) {
        break missingId;
      }

      id = R.id.voice_header;
      TextView voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      id = R.id.voice_icon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all four
      // lookups succeeded.
      return new DialogGoogleVoiceBinding((ConstraintLayout) rootView, voiceBody,
          voiceConfirmButton, voiceHeader, voiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
