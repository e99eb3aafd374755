/*
 * Binds the edit alt id layout, whose root is a NonFocusingScrollView, to two buttons, a
 * legal-notes text, a RecyclerView and a no-entries message. inflate builds the tree from the
 * layout resource and passes it to bind. bind resolves the five children in field order and stops
 * at the first one that is absent. Otherwise it hands all of them, with the cast root, to the
 * private constructor, so instances exist only after every lookup has returned a view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentEditAltIdBinding implements ViewBinding {
  /**
   * The root from bind, cast to NonFocusingScrollView, so the layout's top element must be that
   * class or a subclass.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button addAltIdButton;

  @NonNull
  public final Button editAltIdButton;

  @NonNull
  public final TextView editAltIdLegalNotes;

  @NonNull
  public final RecyclerView editAltIdRecyclerView;

  @NonNull
  public final TextView noAltIdMessage;

  /**
   * Reached only from bind, which has already rejected null lookups.
   */
  private FragmentEditAltIdBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button addAltIdButton, @NonNull Button editAltIdButton,
      @NonNull TextView editAltIdLegalNotes, @NonNull RecyclerView editAltIdRecyclerView,
      @NonNull TextView noAltIdMessage) {
    this.rootView = rootView;
    this.addAltIdButton = addAltIdButton;
    this.editAltIdButton = editAltIdButton;
    this.editAltIdLegalNotes = editAltIdLegalNotes;
    this.editAltIdRecyclerView = editAltIdRecyclerView;
    this.noAltIdMessage = noAltIdMessage;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAltIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAltIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.taltelin.mobile.R while the ids in bind come from
    // com.dratetia.mobile.R; lookups only succeed where both resolve to the same id values.
    View root = inflater.inflate(R.layout.fragment_edit_alt_id, parent, false);
    // The root was inflated with attachToRoot false, so it is attached here instead; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAltIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in a fixed order. The first null leaves the block with that view's id, so
    // each failure names only one missing view.
    missingId: {
      // Ids are read from com.dratetia.mobile.R, so a missing view is reported by that package's id.
      Button addAltIdButton = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.add_alt_id_button);
      if (addAltIdButton == null) {
        id = com.dratetia.mobile.R.id.add_alt_id_button;
        break missingId;
      }
      Button editAltIdButton = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.edit_alt_id_button);
      if (editAltIdButton == null) {
        id = com.dratetia.mobile.R.id.edit_alt_id_button;
        break missingId;
      }
      TextView editAltIdLegalNotes = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.edit_alt_id_legal_notes);
      if (editAltIdLegalNotes == null) {
        id = com.dratetia.mobile.R.id.edit_alt_id_legal_notes;
        break missingId;
      }
      RecyclerView editAltIdRecyclerView = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.edit_alt_id_recycler_view);
      if (editAltIdRecyclerView == null) {
        id = com.dratetia.mobile.R.id.edit_alt_id_recycler_view;
        break missingId;
      }
      TextView noAltIdMessage = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.no_alt_id_message);
      if (noAltIdMessage == null) {
        id = com.dratetia.mobile.R.id.no_alt_id_message;
        break missingId;
      }
      // A root that is not a NonFocusingScrollView fails at this cast with ClassCastException.
      return new FragmentEditAltIdBinding((NonFocusingScrollView) rootView, addAltIdButton,
          editAltIdButton, editAltIdLegalNotes, editAltIdRecyclerView, noAltIdMessage);
    }
    // Turns the numeric id recorded at the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
