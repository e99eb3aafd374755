/*
 * Wraps a search result row, a CardView root holding a KdsStatefulButton for choosing the item and
 * a KdsProp65Accordion, as typed fields. inflate creates the row and hands its root to bind, which
 * returns a binding only when both children are found and otherwise throws with the missing id's
 * resource name.
 */
package com.taltelin.mobile.preferredsubpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsProp65Accordion;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.preferredsubpicker.R;

public final class PreferredSubSearchRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsStatefulButton chooseThisItemBtn;

  @NonNull
  public final KdsProp65Accordion prop65Warning;

  private PreferredSubSearchRowBinding(@NonNull CardView rootView,
      @NonNull KdsStatefulButton chooseThisItemBtn, @NonNull KdsProp65Accordion prop65Warning) {
    this.rootView = rootView;
    this.chooseThisItemBtn = chooseThisItemBtn;
    this.prop65Warning = prop65Warning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredSubSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredSubSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the row's own root; a RecyclerView adds row views itself, so
    // callers building rows for one pass attachToParent false.
    View root = inflater.inflate(R.layout.preferred_sub_search_row, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredSubSearchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before the lookup so that, on a break, id names the button; the accordion is checked
      // only if the button was found.
      id = R.id.choose_this_item_btn;
      KdsStatefulButton chooseThisItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseThisItemBtn == null) {
        break missingId;
      }

      id = R.id.prop_65_warning;
      KdsProp65Accordion prop65Warning = ViewBindings.findChildViewById(rootView, id);
      if (prop65Warning == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-CardView root throws ClassCastException
      // only once both children exist.
      return new PreferredSubSearchRowBinding((CardView) rootView, chooseThisItemBtn,
          prop65Warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
