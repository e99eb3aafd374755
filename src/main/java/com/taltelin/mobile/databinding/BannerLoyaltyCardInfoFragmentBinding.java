/*
 * Binds the info layout, a NestedScrollView with a header text and two KdsBullet views, to typed
 * fields. inflate creates the tree from the layout resource, and bind resolves the three children
 * in order, throwing with the first missing view's resource name. getRoot returns the scroll view
 * itself.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBullet;
import com.taltelin.mobile.R;

public final class BannerLoyaltyCardInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsBullet matchNameToAnotherAccountBullet;

  @NonNull
  public final TextView plusCardInfoHeader;

  @NonNull
  public final KdsBullet saveAtThePumpBullet;

  private BannerLoyaltyCardInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsBullet matchNameToAnotherAccountBullet,
      @NonNull TextView plusCardInfoHeader, @NonNull KdsBullet saveAtThePumpBullet) {
    this.rootView = rootView;
    this.matchNameToAnotherAccountBullet = matchNameToAnotherAccountBullet;
    this.plusCardInfoHeader = plusCardInfoHeader;
    this.saveAtThePumpBullet = saveAtThePumpBullet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLoyaltyCardInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLoyaltyCardInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_loyalty_card_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static BannerLoyaltyCardInfoFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.dratetia.mobile.R.id.match_name_to_another_account_bullet;
      // All three IDs here come from the R class named in full rather than the file's own R, which
      // supplies the layout used by inflate; each must name a view inside this layout or bind
      // throws.
      KdsBullet matchNameToAnotherAccountBullet = ViewBindings.findChildViewById(rootView, id);
      if (matchNameToAnotherAccountBullet == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.plus_card_info_header;
      TextView plusCardInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (plusCardInfoHeader == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.save_at_the_pump_bullet;
      KdsBullet saveAtThePumpBullet = ViewBindings.findChildViewById(rootView, id);
      if (saveAtThePumpBullet == null) {
        break missingId;
      }

      return new BannerLoyaltyCardInfoFragmentBinding((NestedScrollView) rootView,
          matchNameToAnotherAccountBullet, plusCardInfoHeader, saveAtThePumpBullet);
    }
    // Example: if the header is present but save_at_the_pump_bullet is not, the third check breaks
    // and id still holds that bullet's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
