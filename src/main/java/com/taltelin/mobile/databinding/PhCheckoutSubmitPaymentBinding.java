/*
 * Binds the submit-payment card, a CardView holding a header, sub-header, body text, logo image,
 * progress bar, a content LinearLayout and two buttons. inflate expands
 * R.layout.ph_checkout_submit_payment, and bind resolves all eight ids in field order, building
 * the holder only when each one is found. An absent view stops the lookup chain and produces a
 * NullPointerException naming that id, so callers never get a partly filled holder.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhCheckoutSubmitPaymentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout content;

  /**
   * The two buttons are exposed only by position as firstBtn and secondBtn. Nothing here sets
   * their text or listeners.
   */
  @NonNull
  public final Button firstBtn;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button secondBtn;

  @NonNull
  public final TextView subHeaderText;

  private PhCheckoutSubmitPaymentBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull LinearLayout content, @NonNull Button firstBtn, @NonNull TextView headerText,
      @NonNull ImageView logo, @NonNull ProgressBar progressBar, @NonNull Button secondBtn,
      @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.firstBtn = firstBtn;
    this.headerText = headerText;
    this.logo = logo;
    this.progressBar = progressBar;
    this.secondBtn = secondBtn;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutSubmitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhCheckoutSubmitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_checkout_submit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutSubmitPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // With eight lookups in sequence, a layout lacking both logo and second_btn reports only logo.
    // The block is left at the first failure, so later ids are never checked.
    missingId: {
      // body, content and logo are generic id names. findChildViewById searches only within this
      // card's view tree, so matching ids elsewhere on screen are not picked up.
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

      id = R.id.first_btn;
      Button firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_btn;
      Button secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, not the layout order. Adding a
      // view means extending both the lookup chain and this call.
      return new PhCheckoutSubmitPaymentBinding((CardView) rootView, body, content, firstBtn,
          headerText, logo, progressBar, secondBtn, subHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
