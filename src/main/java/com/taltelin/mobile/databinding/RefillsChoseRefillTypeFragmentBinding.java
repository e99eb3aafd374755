/*
 * Gives typed access to a layout with two matching groups of views, mail and retail, each made of
 * a card, an icon, a header and a sub-header. inflate creates the view tree and hands it to bind.
 * bind checks the eight children in field order and builds the binding only when all of them
 * exist. The first missing one ends binding with a NullPointerException that carries its resource
 * name. The root must be a LinearLayout for the final cast to succeed.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillsChoseRefillTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * There are four fields per group, mail first and then retail. bind looks the views up in this
   * same order, and that order decides which missing view gets reported.
   */
  @NonNull
  public final TextView mailHeader;

  @NonNull
  public final ImageView mailIcon;

  /**
   * The lookup is generic, and assigning its result to a CardView field adds a checked cast. An
   * element with this id that is not a CardView therefore throws ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final CardView mailOrderCard;

  @NonNull
  public final TextView mailSubHeader;

  @NonNull
  public final TextView retailHeader;

  @NonNull
  public final ImageView retailIcon;

  @NonNull
  public final CardView retailStoreCard;

  @NonNull
  public final TextView retailSubHeader;

  private RefillsChoseRefillTypeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mailHeader, @NonNull ImageView mailIcon, @NonNull CardView mailOrderCard,
      @NonNull TextView mailSubHeader, @NonNull TextView retailHeader,
      @NonNull ImageView retailIcon, @NonNull CardView retailStoreCard,
      @NonNull TextView retailSubHeader) {
    this.rootView = rootView;
    this.mailHeader = mailHeader;
    this.mailIcon = mailIcon;
    this.mailOrderCard = mailOrderCard;
    this.mailSubHeader = mailSubHeader;
    this.retailHeader = retailHeader;
    this.retailIcon = retailIcon;
    this.retailStoreCard = retailStoreCard;
    this.retailSubHeader = retailSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsChoseRefillTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsChoseRefillTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.refills_chose_refill_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsChoseRefillTypeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null. For example, if both mail_icon and retail_icon are absent,
    // only mail_icon is reported, and the retail views are never searched.
    missingId: {
      id = R.id.mail_header;
      TextView mailHeader = ViewBindings.findChildViewById(rootView, id);
      if (mailHeader == null) {
        break missingId;
      }

      id = R.id.mail_icon;
      ImageView mailIcon = ViewBindings.findChildViewById(rootView, id);
      if (mailIcon == null) {
        break missingId;
      }

      id = R.id.mail_order_card;
      CardView mailOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (mailOrderCard == null) {
        break missingId;
      }

      id = R.id.mail_sub_header;
      TextView mailSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (mailSubHeader == null) {
        break missingId;
      }

      id = R.id.retail_header;
      TextView retailHeader = ViewBindings.findChildViewById(rootView, id);
      if (retailHeader == null) {
        break missingId;
      }

      id = R.id.retail_icon;
      ImageView retailIcon = ViewBindings.findChildViewById(rootView, id);
      if (retailIcon == null) {
        break missingId;
      }

      id = R.id.retail_store_card;
      CardView retailStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (retailStoreCard == null) {
        break missingId;
      }

      id = R.id.retail_sub_header;
      TextView retailSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (retailSubHeader == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element. It runs only after all eight lookups
      // have succeeded.
      return new RefillsChoseRefillTypeFragmentBinding((LinearLayout) rootView, mailHeader, mailIcon,
          mailOrderCard, mailSubHeader, retailHeader, retailIcon, retailStoreCard, retailSubHeader);
    }
    // When this line runs, id still holds the last value assigned before the break, which is the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
