/*
 * Binds the ship alert dialog layout, a CardView root holding a button, an icon and two text
 * views. inflate creates the tree and passes it to bind. bind finds the four children in order,
 * throws NullPointerException naming the first missing one, and otherwise builds a holder with
 * final fields.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Only reachable through bind, so every instance has all four children resolved and none of its
 * fields is null.
 */
public final class DialogAlertShipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton shipAlertButton;

  @NonNull
  public final AppCompatImageView shipAlertIcon;

  @NonNull
  public final AppCompatTextView shipAlertText;

  @NonNull
  public final AppCompatTextView shipAlertTextSub;

  private DialogAlertShipBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton shipAlertButton, @NonNull AppCompatImageView shipAlertIcon,
      @NonNull AppCompatTextView shipAlertText, @NonNull AppCompatTextView shipAlertTextSub) {
    this.rootView = rootView;
    this.shipAlertButton = shipAlertButton;
    this.shipAlertIcon = shipAlertIcon;
    this.shipAlertText = shipAlertText;
    this.shipAlertTextSub = shipAlertTextSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertShipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_alert_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertShipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Lookup order is button, icon, text, sub text. For example, with both text views absent, only
    // ship_alert_text is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.ship_alert_button;
      AppCompatButton shipAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (shipAlertButton == null) {
        break missingId;
      }

      id = R.id.ship_alert_icon;
      AppCompatImageView shipAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipAlertIcon == null) {
        break missingId;
      }

      id = R.id.ship_alert_text;
      AppCompatTextView shipAlertText = ViewBindings.findChildViewById(rootView, id);
      if (shipAlertText == null) {
        break missingId;
      }

      id = R.id.ship_alert_text_sub;
      AppCompatTextView shipAlertTextSub = ViewBindings.findChildViewById(rootView, id);
      if (shipAlertTextSub == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup succeeds. A different root type
      // then throws ClassCastException instead of the NullPointerException below.
      return new DialogAlertShipBinding((CardView) rootView, shipAlertButton, shipAlertIcon,
          shipAlertText, shipAlertTextSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
