/*
 * Wraps the pharmacy_refills_from_list_items layout in one object that holds typed references to
 * its views. A caller either inflates the layout, which passes the new root on to bind, or hands
 * an already inflated root straight to bind. bind looks up six child views by id in a fixed order
 * and throws on the first one that is absent. If all six are found, it builds the object through
 * the private constructor, and the root itself fills both rootView and refillsFromListContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListItemsBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allItemsId;

  @NonNull
  public final TextView dobId;

  @NonNull
  public final TextView genderId;

  @NonNull
  public final LinearLayout noItemsId;

  @NonNull
  public final LinearLayout patientDataLayoutId;

  @NonNull
  public final TextView patientNameId;

  /**
   * This view is not looked up by id: bind casts the root and stores it here, so this field and
   * getRoot always return the same view.
   */
  @NonNull
  public final LinearLayout refillsFromListContainer;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null
   * once the object exists.
   */
  private PharmacyRefillsFromListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allItemsId, @NonNull TextView dobId, @NonNull TextView genderId,
      @NonNull LinearLayout noItemsId, @NonNull LinearLayout patientDataLayoutId,
      @NonNull TextView patientNameId, @NonNull LinearLayout refillsFromListContainer) {
    this.rootView = rootView;
    this.allItemsId = allItemsId;
    this.dobId = dobId;
    this.genderId = genderId;
    this.noItemsId = noItemsId;
    this.patientDataLayoutId = patientDataLayoutId;
    this.patientNameId = patientNameId;
    this.refillsFromListContainer = refillsFromListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by hand below; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest is
    // reported: with both dobId and genderId missing, the message names dobId.
    missingId: {
      id = R.id.allItemsId;
      RecyclerView allItemsId = ViewBindings.findChildViewById(rootView, R.id.allItemsId);
      if (allItemsId == null) {
        break missingId;
      }

      id = R.id.dobId;
      TextView dobId = ViewBindings.findChildViewById(rootView, R.id.dobId);
      if (dobId == null) {
        break missingId;
      }

      id = R.id.genderId;
      TextView genderId = ViewBindings.findChildViewById(rootView, R.id.genderId);
      if (genderId == null) {
        break missingId;
      }

      id = R.id.noItemsId;
      LinearLayout noItemsId = ViewBindings.findChildViewById(rootView, R.id.noItemsId);
      if (noItemsId == null) {
        break missingId;
      }

      id = R.id.patientDataLayoutId;
      LinearLayout patientDataLayoutId = ViewBindings.findChildViewById(rootView, R.id.patientDataLayoutId);
      if (patientDataLayoutId == null) {
        break missingId;
      }

      id = R.id.patientNameId;
      TextView patientNameId = ViewBindings.findChildViewById(rootView, R.id.patientNameId);
      if (patientNameId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here rather than in the
      // missing-view exception below.
      LinearLayout refillsFromListContainer = (LinearLayout) rootView;

      return new PharmacyRefillsFromListItemsBinding((LinearLayout) rootView, allItemsId, dobId,
          genderId, noItemsId, patientDataLayoutId, patientNameId, refillsFromListContainer);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
