/*
 * Binds the pickup fee card layout, whose root is a CardView, to typed fields for its header,
 * price texts, loading indicator, tag, and empty and error states. The inflate overloads inflate
 * the layout and pass its root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind checks the seven child ids in order and throws on the first one it cannot find.
 * Otherwise it returns a holder whose final fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class FragmentPickupFeeBinding implements ViewBinding {
  /**
   * Holds the same object as feesCard, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root itself rather than a child, so it needs no id lookup and can never be
   * absent.
   */
  @NonNull
  public final CardView feesCard;

  @NonNull
  public final TextView feesEmptyState;

  @NonNull
  public final TextView feesFinalFeePrice;

  @NonNull
  public final ProgressBar feesLoading;

  @NonNull
  public final TextView feesOriginalFeePrice;

  @NonNull
  public final KdsTags feesPickupFreeTag;

  @NonNull
  public final ImageView pickupFeeErrorState;

  @NonNull
  public final TextView pickupFeeHeader;

  private FragmentPickupFeeBinding(@NonNull CardView rootView, @NonNull CardView feesCard,
      @NonNull TextView feesEmptyState, @NonNull TextView feesFinalFeePrice,
      @NonNull ProgressBar feesLoading, @NonNull TextView feesOriginalFeePrice,
      @NonNull KdsTags feesPickupFreeTag, @NonNull ImageView pickupFeeErrorState,
      @NonNull TextView pickupFeeHeader) {
    this.rootView = rootView;
    this.feesCard = feesCard;
    this.feesEmptyState = feesEmptyState;
    this.feesFinalFeePrice = feesFinalFeePrice;
    this.feesLoading = feesLoading;
    this.feesOriginalFeePrice = feesOriginalFeePrice;
    this.feesPickupFreeTag = feesPickupFreeTag;
    this.pickupFeeErrorState = pickupFeeErrorState;
    this.pickupFeeHeader = pickupFeeHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it.
   * Inflating with attachToRoot false while giving a parent still lets LayoutInflater derive
   * layout params from that parent.
   */
  @NonNull
  public static FragmentPickupFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickup_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView fails at the first cast with a ClassCastException, before any
   * lookup runs.
   */
  @NonNull
  public static FragmentPickupFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as feesCard, which is why the lookups start with the empty-state view
      // rather than the card.
      CardView feesCard = (CardView) rootView;

      // id is set before each lookup so that, after a break, it still identifies the view that was
      // not found. For example, a layout lacking fees_loading passes the two text lookups above
      // it, then breaks there and reports fees_loading.
      id = R.id.fees_empty_state;
      TextView feesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (feesEmptyState == null) {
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

      id = R.id.pickup_fee_error_state;
      ImageView pickupFeeErrorState = ViewBindings.findChildViewById(rootView, id);
      if (pickupFeeErrorState == null) {
        break missingId;
      }

      id = R.id.pickup_fee_header;
      TextView pickupFeeHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupFeeHeader == null) {
        break missingId;
      }

      return new FragmentPickupFeeBinding((CardView) rootView, feesCard, feesEmptyState,
          feesFinalFeePrice, feesLoading, feesOriginalFeePrice, feesPickupFreeTag,
          pickupFeeErrorState, pickupFeeHeader);
    }
    // Reached only through a break. It resolves id to its resource name for the exception message,
    // so a caller never gets a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
