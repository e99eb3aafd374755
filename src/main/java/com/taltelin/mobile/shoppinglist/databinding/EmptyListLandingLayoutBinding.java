/*
 * Binds the empty-list landing card: a CardView root that also serves as emptyListCard, with an
 * icon, an item-count text and an action text, all required. Inflate builds the view tree and
 * calls bind. Bind casts the root, then looks up each child by id and builds the binding only when
 * all three are present. Otherwise it throws naming the first missing view.
 */
package com.taltelin.mobile.shoppinglist.databinding;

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

import com.taltelin.mobile.shoppinglist.R;

// clang-format off
public final class EmptyListLandingLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CardView emptyListCard;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView listItemCount;

  @NonNull
  public final TextView populateListAction;

  private EmptyListLandingLayoutBinding(@NonNull CardView rootView, @NonNull CardView emptyListCard,
      @NonNull ImageView iconImage, @NonNull TextView listItemCount,
      @NonNull TextView populateListAction) {
    this.rootView = rootView;
    this.emptyListCard = emptyListCard;
    this.iconImage = iconImage;
    this.listItemCount = listItemCount;
    this.populateListAction = populateListAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListLandingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListLandingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The view is added below only on request, and
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_list_landing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListLandingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any child lookup.
      CardView emptyListCard = (CardView) rootView;

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_item_count;
      TextView listItemCount = ViewBindings.findChildViewById(rootView, id);
      if (listItemCount == null) {
        break missingId;
      }

      id = R.id.populate_list_action;
      TextView populateListAction = ViewBindings.findChildViewById(rootView, id);
      if (populateListAction == null) {
        break missingId;
      }

      return new EmptyListLandingLayoutBinding((CardView) rootView, emptyListCard, iconImage,
          listItemCount, populateListAction);
    }
    // id keeps the value of the failed lookup; for example, if only populate_list_action is
    // absent, the first two lookups pass and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
