/*
 * Binds the EBT card selection layout, exposing its container, heading, card image, radio button
 * and the header text for other payment methods as typed fields. inflate builds the LinearLayout
 * tree and passes it to bind, which resolves the five children in declaration order and throws on
 * the first one it cannot find. Every exposed view is a child found by id. The root is reachable
 * only through getRoot.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SelectCardEbtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ebtCardContainer;

  @NonNull
  public final TextView ebtCardHeading;

  @NonNull
  public final ImageView ebtCardImage;

  @NonNull
  public final RadioButton ebtRadioButton;

  @NonNull
  public final TextView otherPaymentMethodsHeaderText;

  private SelectCardEbtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ebtCardContainer, @NonNull TextView ebtCardHeading,
      @NonNull ImageView ebtCardImage, @NonNull RadioButton ebtRadioButton,
      @NonNull TextView otherPaymentMethodsHeaderText) {
    this.rootView = rootView;
    this.ebtCardContainer = ebtCardContainer;
    this.ebtCardHeading = ebtCardHeading;
    this.ebtCardImage = ebtCardImage;
    this.ebtRadioButton = ebtRadioButton;
    this.otherPaymentMethodsHeaderText = otherPaymentMethodsHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCardEbtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCardEbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes layout parameters here. The next step attaches the view, so the
    // caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.select_card_ebt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCardEbtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids here mix com.dratetia.mobile.R and the app's R. Each one must resolve in the layout,
      // or binding stops at it.
      id = com.dratetia.mobile.R.id.ebt_card_container;
      ConstraintLayout ebtCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardContainer == null) {
        break missingId;
      }

      id = R.id.ebt_card_heading;
      TextView ebtCardHeading = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardHeading == null) {
        break missingId;
      }

      id = R.id.ebt_card_image;
      ImageView ebtCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ebtCardImage == null) {
        break missingId;
      }

      // The radio button is looked up after the heading and image. A layout missing both the image
      // and the radio button therefore reports only the image.
      id = com.dratetia.mobile.R.id.ebt_radio_button;
      RadioButton ebtRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ebtRadioButton == null) {
        break missingId;
      }

      id = R.id.other_payment_methods_header_text;
      TextView otherPaymentMethodsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodsHeaderText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups pass, so the missing-view
      // error takes precedence over a wrong root type.
      return new SelectCardEbtBinding((LinearLayout) rootView, ebtCardContainer, ebtCardHeading,
          ebtCardImage, ebtRadioButton, otherPaymentMethodsHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
