/*
 * Binds the delivery terms checkbox layout, whose LinearLayout root must contain nine child views:
 * a card, a checkbox, two text views, two images, two KdsBullet views and a ConstraintLayout.
 * inflate builds the tree and hands it to bind. bind looks up the nine ids in a fixed order and
 * stops at the first one missing, reporting it through a NullPointerException. Otherwise it casts
 * the root and constructs the holder with those nine children plus the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBullet;
import com.taltelin.mobile.R;

/**
 * Constructed only by bind, and all eleven fields are final, so one instance describes exactly one
 * inflated tree.
 */
public final class DeliveryTermsCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deliveryQuotesDeliveryLogo;

  @NonNull
  public final ConstraintLayout deliveryQuotesDeliveryTermsAndConditions;

  @NonNull
  public final ImageView deliveryQuotesInstacartLogo;

  @NonNull
  public final KdsBullet deliveryQuotesNuroBulletOne;

  @NonNull
  public final KdsBullet deliveryQuotesNuroBulletTwo;

  /**
   * A card with this same id is bound by DeliveryInstructionsViewBinding as well. Each binding
   * searches only under the root passed to its own bind.
   */
  @NonNull
  public final CardView deliveryQuotesTermsCard;

  @NonNull
  public final CheckBox deliveryQuotesTermsCheck;

  @NonNull
  public final TextView deliveryQuotesTermsHeader;

  @NonNull
  public final TextView deliveryQuotesTermsText;

  /**
   * Same object as rootView; it is the cast root, not a looked-up child.
   */
  @NonNull
  public final LinearLayout deliveryTermsView;

  private DeliveryTermsCheckboxViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deliveryQuotesDeliveryLogo,
      @NonNull ConstraintLayout deliveryQuotesDeliveryTermsAndConditions,
      @NonNull ImageView deliveryQuotesInstacartLogo,
      @NonNull KdsBullet deliveryQuotesNuroBulletOne,
      @NonNull KdsBullet deliveryQuotesNuroBulletTwo, @NonNull CardView deliveryQuotesTermsCard,
      @NonNull CheckBox deliveryQuotesTermsCheck, @NonNull TextView deliveryQuotesTermsHeader,
      @NonNull TextView deliveryQuotesTermsText, @NonNull LinearLayout deliveryTermsView) {
    this.rootView = rootView;
    this.deliveryQuotesDeliveryLogo = deliveryQuotesDeliveryLogo;
    this.deliveryQuotesDeliveryTermsAndConditions = deliveryQuotesDeliveryTermsAndConditions;
    this.deliveryQuotesInstacartLogo = deliveryQuotesInstacartLogo;
    this.deliveryQuotesNuroBulletOne = deliveryQuotesNuroBulletOne;
    this.deliveryQuotesNuroBulletTwo = deliveryQuotesNuroBulletTwo;
    this.deliveryQuotesTermsCard = deliveryQuotesTermsCard;
    this.deliveryQuotesTermsCheck = deliveryQuotesTermsCheck;
    this.deliveryQuotesTermsHeader = deliveryQuotesTermsHeader;
    this.deliveryQuotesTermsText = deliveryQuotesTermsText;
    this.deliveryTermsView = deliveryTermsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTermsCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTermsCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and parent only supplies layout params. The addView
    // call attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_terms_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTermsCheckboxViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Suppose only the terms header is absent. Seven lookups succeed, and id is set to
    // R.id.delivery_quotes_terms_header. The break then skips the text lookup and the root cast,
    // and the thrown message names that header id.
    missingId: {
      id = R.id.delivery_quotes_delivery_logo;
      ImageView deliveryQuotesDeliveryLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesDeliveryLogo == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_delivery_terms_and_conditions;
      ConstraintLayout deliveryQuotesDeliveryTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesDeliveryTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_instacart_logo;
      ImageView deliveryQuotesInstacartLogo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesInstacartLogo == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_nuro_bullet_one;
      KdsBullet deliveryQuotesNuroBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesNuroBulletOne == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_nuro_bullet_two;
      KdsBullet deliveryQuotesNuroBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesNuroBulletTwo == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_terms_card;
      CardView deliveryQuotesTermsCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTermsCard == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_terms_check;
      CheckBox deliveryQuotesTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTermsCheck == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_terms_header;
      TextView deliveryQuotesTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTermsHeader == null) {
        break missingId;
      }

      id = R.id.delivery_quotes_terms_text;
      TextView deliveryQuotesTermsText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTermsText == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a missing child is reported
      // before a wrong root type could surface as ClassCastException.
      LinearLayout deliveryTermsView = (LinearLayout) rootView;

      return new DeliveryTermsCheckboxViewBinding((LinearLayout) rootView, deliveryQuotesDeliveryLogo,
          deliveryQuotesDeliveryTermsAndConditions, deliveryQuotesInstacartLogo,
          deliveryQuotesNuroBulletOne, deliveryQuotesNuroBulletTwo, deliveryQuotesTermsCard,
          deliveryQuotesTermsCheck, deliveryQuotesTermsHeader, deliveryQuotesTermsText,
          deliveryTermsView);
    }
    // Reached only through a break, so id here is always the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
