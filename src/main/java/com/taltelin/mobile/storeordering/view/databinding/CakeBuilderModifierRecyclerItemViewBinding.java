/*
 * Binds cake_builder_modifier_recycler_item_view. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up the card, the container and the name text by ID and wraps
 * them with the root in one object, so callers reach the children through fields instead of
 * repeated lookups. The first ID that cannot be found stops the lookup and raises an exception
 * naming that resource.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Holds the views of cake_builder_modifier_recycler_item_view under a FrameLayout root; all of them are required.
 */
public final class CakeBuilderModifierRecyclerItemViewBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; the three public fields are views found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView modifierCakeColor;

  @NonNull
  public final LinearLayout modifierCakeContainer;

  @NonNull
  public final TextView valueName;

  /**
   * Private, so bind is the only way to build an instance, and every field is checked as non-null
   * before construction.
   */
  private CakeBuilderModifierRecyclerItemViewBinding(@NonNull FrameLayout rootView, @NonNull CardView modifierCakeColor, @NonNull LinearLayout modifierCakeContainer, @NonNull TextView valueName) {
    this.rootView = rootView;
    this.modifierCakeColor = modifierCakeColor;
    this.modifierCakeContainer = modifierCakeContainer;
    this.valueName = valueName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CakeBuilderModifierRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; use the
    // three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CakeBuilderModifierRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent, and bind
    // receives that root. Attaching, when asked, is done afterwards.
    View root = inflater.inflate(R.layout.cake_builder_modifier_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CakeBuilderModifierRecyclerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id always holds the
    // last ID tried, so the message names the first view that is missing.
    missingId: {
      id = R.id.modifier_cake_color;
      // findChildViewById searches the views below rootView, not rootView itself.
      CardView modifierCakeColor = ViewBindings.findChildViewById(rootView, id);
      if (modifierCakeColor == null) {
        break missingId;
      }

      id = R.id.modifier_cake_container;
      LinearLayout modifierCakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifierCakeContainer == null) {
        break missingId;
      }

      id = R.id.value_name;
      TextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails here with a
      // ClassCastException.
      return new CakeBuilderModifierRecyclerItemViewBinding((FrameLayout) rootView, modifierCakeColor, modifierCakeContainer, valueName);
    }
    // getResourceName returns the package:type/entry form, so a missing name text gives "Missing
    // required view with ID: <package>:id/value_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
