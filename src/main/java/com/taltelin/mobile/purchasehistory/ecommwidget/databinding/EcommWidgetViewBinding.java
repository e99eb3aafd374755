/*
 * Binds the e-commerce widget layout: a CardView holding a title, a subtitle, an image, pickup and
 * delivery buttons and a barrier. inflate builds the view and calls bind, which looks up the six
 * children by id in a fixed order. bind either returns a binding holding all six or throws naming
 * the first one it could not find.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.ecommwidget.R;

public final class EcommWidgetViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Button deliveryButton;

  @NonNull
  public final ImageView krojiImage;

  @NonNull
  public final Button pickupButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private EcommWidgetViewBinding(@NonNull CardView rootView, @NonNull Barrier buttonBarrier,
      @NonNull Button deliveryButton, @NonNull ImageView krojiImage,
      @NonNull Button pickupButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.deliveryButton = deliveryButton;
    this.krojiImage = krojiImage;
    this.pickupButton = pickupButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcommWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcommWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and any attaching happens right after, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ecomm_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcommWidgetViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it holds exactly the id that
    // failed.
    int id;
    missingId: {
      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first miss. If both delivery_button and
      // title are absent, the exception names delivery_button and title is never looked up.
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.delivery_button;
      Button deliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.kroji_image;
      ImageView krojiImage = ViewBindings.findChildViewById(rootView, id);
      if (krojiImage == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      Button pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root itself must be a CardView, or the
      // cast throws ClassCastException.
      return new EcommWidgetViewBinding((CardView) rootView, buttonBarrier, deliveryButton,
          krojiImage, pickupButton, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
