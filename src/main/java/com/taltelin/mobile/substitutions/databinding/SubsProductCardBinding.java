/*
 * Wraps an inflated card layout whose single content section is bound through
 * SubsActionItemNodeBinding. inflate inflates the layout and hands its root to bind. bind finds
 * the content view, delegates its checks to the nested binding, and requires the root to be a
 * CardView.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

public final class SubsProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding whose six views were checked by SubsActionItemNodeBinding.bind.
   */
  @NonNull
  public final SubsActionItemNodeBinding content;

  @NonNull
  public final CardView orderedItemCardView;

  private SubsProductCardBinding(@NonNull CardView rootView,
      @NonNull SubsActionItemNodeBinding content, @NonNull CardView orderedItemCardView) {
    this.rootView = rootView;
    this.content = content;
    this.orderedItemCardView = orderedItemCardView;
  }

  /**
   * root
   * @return the root CardView
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of SubsProductCardBinding
   */
  @NonNull
  public static SubsProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of SubsProductCardBinding
   */
  @NonNull
  public static SubsProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.subs_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of SubsProductCardBinding
   */
  @NonNull
  public static SubsProductCardBinding bind(@NonNull View rootView) {
    // Only one view is required at this level, so a single null check replaces the labeled block
    // used elsewhere.
    int id = R.id.content;
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // May throw a NullPointerException naming an id inside the content section, not the content id
    // itself.
    SubsActionItemNodeBinding binding_content = SubsActionItemNodeBinding.bind(content);

    // The card is both the root and the ordered item card.
    CardView orderedItemCardView = (CardView) rootView;

    // Passes one CardView twice, so getRoot and orderedItemCardView return the same object.
    return new SubsProductCardBinding(orderedItemCardView, binding_content, orderedItemCardView);
  }
}
