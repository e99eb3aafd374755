/*
 * Binds the ebt_card_holder layout, whose LinearLayout root is itself the card container. Beneath
 * it, bind finds a heading, an image and a radio button. inflate produces the tree from
 * R.layout.ebt_card_holder, and bind collects the three children before building the instance.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;

public final class EbtCardHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root view, because bind casts the root rather than looking
   * this up.
   */
  @NonNull
  public final LinearLayout ebtCardContainer;

  @NonNull
  public final TextView ebtCardHeading;

  @NonNull
  public final ImageView ebtCardImage;

  @NonNull
  public final RadioButton ebtRadioButton;

  private EbtCardHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ebtCardContainer, @NonNull TextView ebtCardHeading,
      @NonNull ImageView ebtCardImage, @NonNull RadioButton ebtRadioButton) {
    this.rootView = rootView;
    this.ebtCardContainer = ebtCardContainer;
    this.ebtCardHeading = ebtCardHeading;
    this.ebtCardImage = ebtCardImage;
    this.ebtRadioButton = ebtRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbtCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbtCardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it happens below when attachToParent is
    // set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ebt_card_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbtCardHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // There is no lookup or id assignment here, so a missing-view error can only come from the
      // three children. A root that is not a LinearLayout fails this cast with ClassCastException
      // before any lookup runs.
      LinearLayout ebtCardContainer = (LinearLayout) rootView;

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

      id = R.id.ebt_radio_button;
      RadioButton ebtRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ebtRadioButton == null) {
        break missingId;
      }

      return new EbtCardHolderBinding((LinearLayout) rootView, ebtCardContainer, ebtCardHeading,
          ebtCardImage, ebtRadioButton);
    }
    // id is the ID of whichever of the three lookups returned null. Its name is resolved from the
    // root's resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
