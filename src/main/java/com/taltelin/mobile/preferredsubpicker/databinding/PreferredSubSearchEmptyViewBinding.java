/*
 * Wraps the empty-search-results layout, whose CardView root holds a title, a message and a linear
 * layout, and exposes them as typed fields. Both inflate overloads end in bind, which fills every
 * field or throws naming the first child it cannot find, so a returned instance never holds a null
 * view. The root card is exposed twice, through getRoot and through preferredSubsSearchEmptyCard.
 */
package com.taltelin.mobile.preferredsubpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.preferredsubpicker.R;

public final class PreferredSubSearchEmptyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout flashSalesLayout;

  @NonNull
  public final TextView preferredSubsEmptyViewMessage;

  @NonNull
  public final TextView preferredSubsEmptyViewTitle;

  /**
   * Same object as rootView; bind sets both from a single cast of the root.
   */
  @NonNull
  public final CardView preferredSubsSearchEmptyCard;

  private PreferredSubSearchEmptyViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout flashSalesLayout, @NonNull TextView preferredSubsEmptyViewMessage,
      @NonNull TextView preferredSubsEmptyViewTitle,
      @NonNull CardView preferredSubsSearchEmptyCard) {
    this.rootView = rootView;
    this.flashSalesLayout = flashSalesLayout;
    this.preferredSubsEmptyViewMessage = preferredSubsEmptyViewMessage;
    this.preferredSubsEmptyViewTitle = preferredSubsEmptyViewTitle;
    this.preferredSubsSearchEmptyCard = preferredSubsSearchEmptyCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredSubSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root card's declared layout params are not applied until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredSubSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here so that bind receives the card root rather than the parent that an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.preferred_sub_search_empty_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredSubSearchEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the flash sales layout and the title
      // are absent, only flash_sales_layout is named, because the first break ends the block.
      id = R.id.flash_sales_layout;
      LinearLayout flashSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSalesLayout == null) {
        break missingId;
      }

      id = R.id.preferred_subs_empty_view_message;
      TextView preferredSubsEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubsEmptyViewMessage == null) {
        break missingId;
      }

      id = R.id.preferred_subs_empty_view_title;
      TextView preferredSubsEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubsEmptyViewTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, so a root that is not a CardView
      // fails here with ClassCastException rather than with the missing-view message.
      CardView preferredSubsSearchEmptyCard = (CardView) rootView;

      return new PreferredSubSearchEmptyViewBinding((CardView) rootView, flashSalesLayout,
          preferredSubsEmptyViewMessage, preferredSubsEmptyViewTitle, preferredSubsSearchEmptyCard);
    }
    // Reached only through a break, when id holds the resource id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
