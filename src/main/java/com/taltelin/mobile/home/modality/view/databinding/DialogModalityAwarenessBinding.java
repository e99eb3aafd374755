/*
 * Connects the dialog_modality_awareness layout to typed view fields: two buttons, four text views
 * and an icon. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up each of the seven required children in the order the fields are declared. It
 * returns a binding only when all seven are present, and otherwise throws on the first one that is
 * absent, so views listed later are never checked. The root must be a LinearLayout, which getRoot
 * then returns with that type.
 */
package com.taltelin.mobile.home.modality.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.view.R;

/**
 * DialogModalityAwarenessBinding view binding.
 */
public final class DialogModalityAwarenessBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it without any further lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these seven fields can be null, because the constructor runs only after every lookup
   * in bind has succeeded.
   */
  @NonNull
  public final TextView availableModalitiesText;

  @NonNull
  public final Button changeModalityButton;

  @NonNull
  public final Button confirmModalityButton;

  @NonNull
  public final TextView fulfillmentAddress;

  @NonNull
  public final TextView fulfillmentHeader;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView modalityIcon;

  /**
   * Private, so every instance comes from bind with all its views already checked.
   */
  private DialogModalityAwarenessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableModalitiesText, @NonNull Button changeModalityButton,
      @NonNull Button confirmModalityButton, @NonNull TextView fulfillmentAddress,
      @NonNull TextView fulfillmentHeader, @NonNull TextView header,
      @NonNull ImageView modalityIcon) {
    this.rootView = rootView;
    this.availableModalitiesText = availableModalitiesText;
    this.changeModalityButton = changeModalityButton;
    this.confirmModalityButton = confirmModalityButton;
    this.fulfillmentAddress = fulfillmentAddress;
    this.fulfillmentHeader = fulfillmentHeader;
    this.header = header;
    this.modalityIcon = modalityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalityAwarenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalityAwarenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root itself. The parent, when
    // given, is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.dialog_modality_awareness, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; this throws NullPointerException if
      // attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalityAwarenessBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the throw below reports the ID that failed. For example, if
    // confirm_modality_button is absent, id still holds R.id.confirm_modality_button when the
    // break happens.
    int id;
    // A break from any step skips the remaining lookups and the return, and goes straight to the
    // exception.
    missingId: {
      id = R.id.available_modalities_text;
      // Searches below rootView; a view whose ID matches only rootView itself is not found.
      TextView availableModalitiesText = ViewBindings.findChildViewById(rootView, id);
      if (availableModalitiesText == null) {
        break missingId;
      }

      id = R.id.change_modality_button;
      Button changeModalityButton = ViewBindings.findChildViewById(rootView, id);
      if (changeModalityButton == null) {
        break missingId;
      }

      id = R.id.confirm_modality_button;
      Button confirmModalityButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmModalityButton == null) {
        break missingId;
      }

      id = R.id.fulfillment_address;
      TextView fulfillmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentAddress == null) {
        break missingId;
      }

      id = R.id.fulfillment_header;
      TextView fulfillmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentHeader == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.modality_icon;
      ImageView modalityIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalityIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is some other view type.
      return new DialogModalityAwarenessBinding((LinearLayout) rootView, availableModalitiesText,
          changeModalityButton, confirmModalityButton, fulfillmentAddress, fulfillmentHeader,
          header, modalityIcon);
    }
    // Turns the numeric ID into its package:id/name resource name, so the message can be read
    // without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
