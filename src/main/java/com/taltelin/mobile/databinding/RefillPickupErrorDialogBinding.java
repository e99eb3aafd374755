/*
 * Binds the pickup error dialog card: inflate creates the layout and passes its root to bind,
 * which finds six required children (two buttons, title and body text, the logo and the content
 * layout) and keeps them beside the CardView root. The object is built only once every lookup
 * succeeds, so callers can set texts and click listeners on the public fields without null checks.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillPickupErrorDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button backToCart;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgainButton;

  private RefillPickupErrorDialogBinding(@NonNull CardView rootView, @NonNull Button backToCart,
      @NonNull TextView body, @NonNull LinearLayout content, @NonNull ImageView logo,
      @NonNull TextView title, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.backToCart = backToCart;
    this.body = body;
    this.content = content;
    this.logo = logo;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillPickupErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the dialog view is left unattached
    // and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillPickupErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the card itself rather than the parent; when
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.refill_pickup_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillPickupErrorDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first gap, so if body and logo are both
      // absent the error names body, the earlier of the two.
      id = R.id.back_to_cart;
      Button backToCart = ViewBindings.findChildViewById(rootView, id);
      if (backToCart == null) {
        break missingId;
      }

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

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = androidx.work.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Casting the root to CardView happens last, after every child is found, so a root of
      // another type passes all lookups and then throws ClassCastException.
      return new RefillPickupErrorDialogBinding((CardView) rootView, backToCart, body, content,
          logo, title, tryAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
