/*
 * Binds the pickup_quotes_empty_state layout, whose LinearLayout root holds an icon and a text
 * view. inflate creates the tree, and bind checks that both children exist before returning an
 * instance, so callers can use either field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PickupQuotesEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickupQuotesEmptyStateIcon;

  @NonNull
  public final TextView pickupQuotesEmptyStateText;

  private PickupQuotesEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pickupQuotesEmptyStateIcon, @NonNull TextView pickupQuotesEmptyStateText) {
    this.rootView = rootView;
    this.pickupQuotesEmptyStateIcon = pickupQuotesEmptyStateIcon;
    this.pickupQuotesEmptyStateText = pickupQuotesEmptyStateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupQuotesEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupQuotesEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_quotes_empty_state, parent, false);
    if (attachToParent) {
      // Adding happens only after inflation with attachToRoot false, so the root returned below is
      // the layout's own view and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupQuotesEmptyStateBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block is the single exit for failures. Each missing view breaks to the code
    // after it, and only full success returns from inside.
    missingId: {
      id = R.id.pickup_quotes_empty_state_icon;
      ImageView pickupQuotesEmptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesEmptyStateIcon == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_empty_state_text;
      TextView pickupQuotesEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesEmptyStateText == null) {
        break missingId;
      }

      // Both views are found before construction, so an icon without its text still fails and no
      // partial binding is made.
      return new PickupQuotesEmptyStateBinding((LinearLayout) rootView, pickupQuotesEmptyStateIcon,
          pickupQuotesEmptyStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
