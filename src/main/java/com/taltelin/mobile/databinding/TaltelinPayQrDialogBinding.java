/*
 * Binds the taltelin_pay_qr_dialog layout to its LinearLayout root, a QR image view and the card
 * around it. Both inflate overloads end in bind, which looks up the image and then the card and
 * throws with the first missing id's resource name, so a returned binding has both fields set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Typed handles to the taltelin_pay_qr_dialog layout: a QR image and the card holding it.
 */
public final class TaltelinPayQrDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView taltelinPayQrImageOnly;

  @NonNull
  public final CardView taltelinPayQrImageOnlyCard;

  private TaltelinPayQrDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView taltelinPayQrImageOnly, @NonNull CardView taltelinPayQrImageOnlyCard) {
    this.rootView = rootView;
    this.taltelinPayQrImageOnly = taltelinPayQrImageOnly;
    this.taltelinPayQrImageOnlyCard = taltelinPayQrImageOnlyCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinPayQrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinPayQrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the dialog's own LinearLayout because attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.taltelin_pay_qr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinPayQrDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the image is missing the card is never searched, so the message names
    // taltelin_pay_qr_image_only even when both are absent.
    missingId: {
      id = R.id.taltelin_pay_qr_image_only;
      ImageView taltelinPayQrImageOnly = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrImageOnly == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_qr_image_only_card;
      CardView taltelinPayQrImageOnlyCard = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayQrImageOnlyCard == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new TaltelinPayQrDialogBinding((LinearLayout) rootView, taltelinPayQrImageOnly,
          taltelinPayQrImageOnlyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
