/*
 * Binds the views of the fragment_in_store_shopping_list layout: a chooser RecyclerView, two
 * empty-state texts and a constraint Group. Either inflate overload builds the tree and passes its
 * root to bind. bind looks up the four children by ID in order and constructs the binding only
 * when all exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInStoreShoppingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shoppingListChooserRecyclerview;

  @NonNull
  public final TextView shoppingListEmptyInstruction;

  @NonNull
  public final TextView shoppingListEmptyWarning;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * rather than holding them as children.
   */
  @NonNull
  public final Group shoppingListInstructionGroup;

  private FragmentInStoreShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shoppingListChooserRecyclerview,
      @NonNull TextView shoppingListEmptyInstruction, @NonNull TextView shoppingListEmptyWarning,
      @NonNull Group shoppingListInstructionGroup) {
    this.rootView = rootView;
    this.shoppingListChooserRecyclerview = shoppingListChooserRecyclerview;
    this.shoppingListEmptyInstruction = shoppingListEmptyInstruction;
    this.shoppingListEmptyWarning = shoppingListEmptyWarning;
    this.shoppingListInstructionGroup = shoppingListInstructionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInStoreShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInStoreShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned. The attach happens via
    // addView, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_in_store_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInStoreShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup that returns null records its ID and breaks out of the labeled block, so
      // later lookups are skipped.
      RecyclerView shoppingListChooserRecyclerview = ViewBindings.findChildViewById(rootView, R.id.shoppingListChooserRecyclerview);
      if (shoppingListChooserRecyclerview == null) {
        id = R.id.shoppingListChooserRecyclerview;
        break missingId;
      }
      TextView shoppingListEmptyInstruction = ViewBindings.findChildViewById(rootView, R.id.shoppingListEmptyInstruction);
      if (shoppingListEmptyInstruction == null) {
        id = R.id.shoppingListEmptyInstruction;
        break missingId;
      }
      TextView shoppingListEmptyWarning = ViewBindings.findChildViewById(rootView, R.id.shoppingListEmptyWarning);
      if (shoppingListEmptyWarning == null) {
        id = R.id.shoppingListEmptyWarning;
        break missingId;
      }
      Group shoppingListInstructionGroup = ViewBindings.findChildViewById(rootView, R.id.shoppingListInstructionGroup);
      if (shoppingListInstructionGroup == null) {
        id = R.id.shoppingListInstructionGroup;
        break missingId;
      }
      // The root is only cast here, after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-ID error.
      return new FragmentInStoreShoppingListBinding((ConstraintLayout) rootView,
          shoppingListChooserRecyclerview, shoppingListEmptyInstruction, shoppingListEmptyWarning,
          shoppingListInstructionGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
