/*
 * Binds the order_complete_google_on_my_way_card layout, a CardView root that wraps an included
 * card. inflate builds the tree and passes the root to bind. bind finds the included card's root
 * by id and wraps it in its own GoogleOnMyWayCardBinding, so callers reach the inner card's views
 * through that nested binding field. The container field is the outer root itself, so it and
 * getRoot return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.googleonmyway.view.databinding.GoogleOnMyWayCardBinding;

public final class OrderCompleteGoogleOnMyWayCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GoogleOnMyWayCardBinding googleOnMyWayCard;

  @NonNull
  public final CardView orderCompleteGoogleOnMyWayContainer;

  private OrderCompleteGoogleOnMyWayCardBinding(@NonNull CardView rootView,
      @NonNull GoogleOnMyWayCardBinding googleOnMyWayCard,
      @NonNull CardView orderCompleteGoogleOnMyWayContainer) {
    this.rootView = rootView;
    this.googleOnMyWayCard = googleOnMyWayCard;
    this.orderCompleteGoogleOnMyWayContainer = orderCompleteGoogleOnMyWayContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteGoogleOnMyWayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteGoogleOnMyWayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.order_complete_google_on_my_way_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteGoogleOnMyWayCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Only the included card is looked up here, so a break always names google_on_my_way_card.
    missingId: {
      id = R.id.google_on_my_way_card;
      View googleOnMyWayCard = ViewBindings.findChildViewById(rootView, id);
      if (googleOnMyWayCard == null) {
        break missingId;
      }
      // The found view becomes the root of the included layout's own binding, which is stored in
      // place of the raw view.
      GoogleOnMyWayCardBinding binding_googleOnMyWayCard = GoogleOnMyWayCardBinding.bind(googleOnMyWayCard);

      // The container is the root cast to CardView, not a looked-up child, so no id is involved.
      CardView orderCompleteGoogleOnMyWayContainer = (CardView) rootView;

      return new OrderCompleteGoogleOnMyWayCardBinding((CardView) rootView,
          binding_googleOnMyWayCard, orderCompleteGoogleOnMyWayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
