/*
 * Binds the guest refill confirmation layout, whose root is a CardView, to six child views: three
 * TextViews, a LinearLayout, a Button and an ImageView. inflate creates the tree, and bind looks
 * up each child by ID in a fixed order before the private constructor stores them. bind throws a
 * NullPointerException that names the first missing ID, so every field of a constructed instance
 * is non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyGuestRefillConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to CardView, so a layout with another root type
   * throws a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView promiseTimeText;

  private PharmacyGuestRefillConfirmationBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull LinearLayout content, @NonNull Button doneBtn, @NonNull TextView headerText,
      @NonNull ImageView logo, @NonNull TextView promiseTimeText) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.doneBtn = doneBtn;
    this.headerText = headerText;
    this.logo = logo;
    this.promiseTimeText = promiseTimeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyGuestRefillConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyGuestRefillConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView root is returned; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pharmacy_guest_refill_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyGuestRefillConfirmationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID of the failed lookup survives the break.
    int id;
    missingId: {
      // Lookups search only rootView's descendants, so views with these same short IDs elsewhere
      // in the window are never matched; id is set before each lookup so a failure can be named.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.promise_time_text;
      TextView promiseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (promiseTimeText == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view.
      return new PharmacyGuestRefillConfirmationBinding((CardView) rootView, body, content, doneBtn,
          headerText, logo, promiseTimeText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
