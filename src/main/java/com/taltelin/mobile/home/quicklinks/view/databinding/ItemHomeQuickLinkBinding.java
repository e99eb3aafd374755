/*
 * View binding for a single quick link item: a CardView root holding an icon ImageView and header
 * and details TextViews. inflate() creates the layout without attaching it, optionally adds it to
 * the parent, and then calls bind(), which resolves the three children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.taltelin.mobile.home.quicklinks.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.quicklinks.view.R;

public final class ItemHomeQuickLinkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView quickLickIcon;

  @NonNull
  public final TextView quickLinkDetails;

  @NonNull
  public final TextView quickLinkHeader;

  private ItemHomeQuickLinkBinding(@NonNull CardView rootView, @NonNull ImageView quickLickIcon,
      @NonNull TextView quickLinkDetails, @NonNull TextView quickLinkHeader) {
    this.rootView = rootView;
    this.quickLickIcon = quickLickIcon;
    this.quickLinkDetails = quickLinkDetails;
    this.quickLinkHeader = quickLinkHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeQuickLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's CardView rather than parent, which
    // bind() needs for its cast; parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_home_quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeQuickLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that was missing.
    // Children are checked in the order icon, details, header, so if both details and header are
    // absent the message names quick_link_details.
    missingId: {
      id = R.id.quick_lick_icon;
      ImageView quickLickIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickLickIcon == null) {
        break missingId;
      }

      id = R.id.quick_link_details;
      TextView quickLinkDetails = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkDetails == null) {
        break missingId;
      }

      id = R.id.quick_link_header;
      TextView quickLinkHeader = ViewBindings.findChildViewById(rootView, id);
      if (quickLinkHeader == null) {
        break missingId;
      }

      return new ItemHomeQuickLinkBinding((CardView) rootView, quickLickIcon, quickLinkDetails,
          quickLinkHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
