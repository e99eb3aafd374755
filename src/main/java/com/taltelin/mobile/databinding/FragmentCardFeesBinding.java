/*
 * Holds typed references to the views of the fragment_card_fees layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root that is already
 * inflated. bind checks each required child id in a fixed order. It then either builds the binding
 * or throws, naming the first id it could not find. Every field is final and set once by the
 * private constructor, so a binding refers to a single view tree for its whole life.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class FragmentCardFeesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so this field and
   * getRoot() return the same card.
   */
  @NonNull
  public final CardView feesCard;

  @NonNull
  public final TextView feesEmptyState;

  @NonNull
  public final TextView feesFeeHeaderText;

  @NonNull
  public final TextView feesFinalFeePrice;

  @NonNull
  public final ProgressBar feesLoading;

  @NonNull
  public final TextView feesNoAddressError;

  @NonNull
  public final ImageView feesNoAddressImage;

  @NonNull
  public final TextView feesOriginalFeePrice;

  @NonNull
  public final KdsTags feesPickupFreeTag;

  @NonNull
  public final Guideline priceVerticalGuide;

  private FragmentCardFeesBinding(@NonNull CardView rootView, @NonNull CardView feesCard,
      @NonNull TextView feesEmptyState, @NonNull TextView feesFeeHeaderText,
      @NonNull TextView feesFinalFeePrice, @NonNull ProgressBar feesLoading,
      @NonNull TextView feesNoAddressError, @NonNull ImageView feesNoAddressImage,
      @NonNull TextView feesOriginalFeePrice, @NonNull KdsTags feesPickupFreeTag,
      @NonNull Guideline priceVerticalGuide) {
    this.rootView = rootView;
    this.feesCard = feesCard;
    this.feesEmptyState = feesEmptyState;
    this.feesFeeHeaderText = feesFeeHeaderText;
    this.feesFinalFeePrice = feesFinalFeePrice;
    this.feesLoading = feesLoading;
    this.feesNoAddressError = feesNoAddressError;
    this.feesNoAddressImage = feesNoAddressImage;
    this.feesOriginalFeePrice = feesOriginalFeePrice;
    this.feesPickupFreeTag = feesPickupFreeTag;
    this.priceVerticalGuide = priceVerticalGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and the attach is done explicitly below so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_card_fees, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardFeesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so after a break, id holds exactly the view that was
    // absent. Because the checks run in this order, only the first missing id is reported: with
    // both fees_loading and price_vertical_guide absent, the message names fees_loading.
    missingId: {
      // The root is the card itself, so no lookup is needed; the cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView feesCard = (CardView) rootView;

      id = R.id.fees_empty_state;
      TextView feesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (feesEmptyState == null) {
        break missingId;
      }

      id = R.id.fees_fee_header_text;
      TextView feesFeeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (feesFeeHeaderText == null) {
        break missingId;
      }

      id = R.id.fees_final_fee_price;
      TextView feesFinalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (feesFinalFeePrice == null) {
        break missingId;
      }

      id = R.id.fees_loading;
      ProgressBar feesLoading = ViewBindings.findChildViewById(rootView, id);
      if (feesLoading == null) {
        break missingId;
      }

      id = R.id.fees_no_address_error;
      TextView feesNoAddressError = ViewBindings.findChildViewById(rootView, id);
      if (feesNoAddressError == null) {
        break missingId;
      }

      id = R.id.fees_no_address_image;
      ImageView feesNoAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (feesNoAddressImage == null) {
        break missingId;
      }

      id = R.id.fees_original_fee_price;
      TextView feesOriginalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (feesOriginalFeePrice == null) {
        break missingId;
      }

      id = R.id.fees_pickup_free_tag;
      KdsTags feesPickupFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (feesPickupFreeTag == null) {
        break missingId;
      }

      id = R.id.price_vertical_guide;
      Guideline priceVerticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (priceVerticalGuide == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null views.
      return new FragmentCardFeesBinding((CardView) rootView, feesCard, feesEmptyState,
          feesFeeHeaderText, feesFinalFeePrice, feesLoading, feesNoAddressError,
          feesNoAddressImage, feesOriginalFeePrice, feesPickupFreeTag, priceVerticalGuide);
    }
    // getResourceName turns the numeric id into its resource name so the exception text identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
