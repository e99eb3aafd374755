/*
 * Binds the thirteen children of the pharmacy_refills_from_list_row layout, whose root is a
 * RelativeLayout, to typed final fields. Both inflate methods create the root and pass it to bind;
 * bind can also take a root inflated elsewhere. bind checks each child by id in a fixed order,
 * stops at the first one not found and reports it, and calls the private constructor only when all
 * thirteen are present. No state is shared between instances, and each instance's references are
 * fixed for its lifetime.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout instead of the plain View
   * the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The thirteen public fields are final and set only by the constructor, so callers may change
   * the views' contents but never replace a reference.
   */
  @NonNull
  public final TextView pharmacyRefillAddRemoveText1Id;

  @NonNull
  public final TextView pharmacyRefillAddRemoveText2Id;

  @NonNull
  public final LinearLayout pharmacyRefillGroupHeaderId;

  @NonNull
  public final TextView pharmacyRefillGroupHeaderNameId;

  @NonNull
  public final ImageView pharmacyRefillImageId;

  @NonNull
  public final LinearLayout pharmacyRefillImageLayoutId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionCostId;

  @NonNull
  public final Button pharmacyRefillPrescriptionHideFromList;

  @NonNull
  public final TextView pharmacyRefillPrescriptionLastFilledDateId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNameId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNumberId;

  @NonNull
  public final Button pharmacyRefillPrescriptionShowInList;

  @NonNull
  public final LinearLayout pharmacyRefillsListItem;

  /**
   * The parameters are listed in the same order as the lookups in bind, its sole caller; adding or
   * removing a view means changing the field, this list and bind together.
   */
  private PharmacyRefillsFromListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pharmacyRefillAddRemoveText1Id,
      @NonNull TextView pharmacyRefillAddRemoveText2Id,
      @NonNull LinearLayout pharmacyRefillGroupHeaderId,
      @NonNull TextView pharmacyRefillGroupHeaderNameId,
      @NonNull ImageView pharmacyRefillImageId,
      @NonNull LinearLayout pharmacyRefillImageLayoutId,
      @NonNull TextView pharmacyRefillPrescriptionCostId,
      @NonNull Button pharmacyRefillPrescriptionHideFromList,
      @NonNull TextView pharmacyRefillPrescriptionLastFilledDateId,
      @NonNull TextView pharmacyRefillPrescriptionNameId,
      @NonNull TextView pharmacyRefillPrescriptionNumberId,
      @NonNull Button pharmacyRefillPrescriptionShowInList,
      @NonNull LinearLayout pharmacyRefillsListItem) {
    this.rootView = rootView;
    this.pharmacyRefillAddRemoveText1Id = pharmacyRefillAddRemoveText1Id;
    this.pharmacyRefillAddRemoveText2Id = pharmacyRefillAddRemoveText2Id;
    this.pharmacyRefillGroupHeaderId = pharmacyRefillGroupHeaderId;
    this.pharmacyRefillGroupHeaderNameId = pharmacyRefillGroupHeaderNameId;
    this.pharmacyRefillImageId = pharmacyRefillImageId;
    this.pharmacyRefillImageLayoutId = pharmacyRefillImageLayoutId;
    this.pharmacyRefillPrescriptionCostId = pharmacyRefillPrescriptionCostId;
    this.pharmacyRefillPrescriptionHideFromList = pharmacyRefillPrescriptionHideFromList;
    this.pharmacyRefillPrescriptionLastFilledDateId = pharmacyRefillPrescriptionLastFilledDateId;
    this.pharmacyRefillPrescriptionNameId = pharmacyRefillPrescriptionNameId;
    this.pharmacyRefillPrescriptionNumberId = pharmacyRefillPrescriptionNumberId;
    this.pharmacyRefillPrescriptionShowInList = pharmacyRefillPrescriptionShowInList;
    this.pharmacyRefillsListItem = pharmacyRefillsListItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes with no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // below, so attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Java labels have their own namespace, so this label does not clash with the String missingId
    // declared after the block.
    missingId: {
      // The lookups run in alphabetical order of the field names; pharmacyRefillsListItem comes
      // last because a capital P sorts before a lowercase s.
      TextView pharmacyRefillAddRemoveText1Id = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillAddRemoveText1Id);
      if (pharmacyRefillAddRemoveText1Id == null) {
        id = R.id.pharmacyRefillAddRemoveText1Id;
        break missingId;
      }

      // If this view and pharmacyRefillPrescriptionCostId are both missing, only this one is
      // reported, and the break skips the eleven later lookups.
      TextView pharmacyRefillAddRemoveText2Id = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillAddRemoveText2Id);
      if (pharmacyRefillAddRemoveText2Id == null) {
        id = R.id.pharmacyRefillAddRemoveText2Id;
        break missingId;
      }

      LinearLayout pharmacyRefillGroupHeaderId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillGroupHeaderId);
      if (pharmacyRefillGroupHeaderId == null) {
        id = R.id.pharmacyRefillGroupHeaderId;
        break missingId;
      }

      TextView pharmacyRefillGroupHeaderNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillGroupHeaderNameId);
      if (pharmacyRefillGroupHeaderNameId == null) {
        id = R.id.pharmacyRefillGroupHeaderNameId;
        break missingId;
      }

      // This id, along with pharmacyRefillImageLayoutId, pharmacyRefillPrescriptionNameId and
      // pharmacyRefillPrescriptionNumberId, is also looked up by the refill row binding for
      // another layout, so a reported id does not by itself show which layout failed.
      ImageView pharmacyRefillImageId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillImageId);
      if (pharmacyRefillImageId == null) {
        id = R.id.pharmacyRefillImageId;
        break missingId;
      }

      LinearLayout pharmacyRefillImageLayoutId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillImageLayoutId);
      if (pharmacyRefillImageLayoutId == null) {
        id = R.id.pharmacyRefillImageLayoutId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionCostId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionCostId);
      if (pharmacyRefillPrescriptionCostId == null) {
        id = R.id.pharmacyRefillPrescriptionCostId;
        break missingId;
      }

      // This lookup and pharmacyRefillPrescriptionShowInList further down are both assigned to
      // Button variables, so each id must resolve to a Button for binding to succeed.
      Button pharmacyRefillPrescriptionHideFromList = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionHideFromList);
      if (pharmacyRefillPrescriptionHideFromList == null) {
        id = R.id.pharmacyRefillPrescriptionHideFromList;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionLastFilledDateId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionLastFilledDateId);
      if (pharmacyRefillPrescriptionLastFilledDateId == null) {
        id = R.id.pharmacyRefillPrescriptionLastFilledDateId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNameId);
      if (pharmacyRefillPrescriptionNameId == null) {
        id = R.id.pharmacyRefillPrescriptionNameId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionNumberId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNumberId);
      if (pharmacyRefillPrescriptionNumberId == null) {
        id = R.id.pharmacyRefillPrescriptionNumberId;
        break missingId;
      }

      Button pharmacyRefillPrescriptionShowInList = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionShowInList);
      if (pharmacyRefillPrescriptionShowInList == null) {
        id = R.id.pharmacyRefillPrescriptionShowInList;
        break missingId;
      }

      LinearLayout pharmacyRefillsListItem = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillsListItem);
      if (pharmacyRefillsListItem == null) {
        id = R.id.pharmacyRefillsListItem;
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even though all thirteen children were found.
      return new PharmacyRefillsFromListRowBinding((RelativeLayout) rootView,
          pharmacyRefillAddRemoveText1Id, pharmacyRefillAddRemoveText2Id,
          pharmacyRefillGroupHeaderId, pharmacyRefillGroupHeaderNameId, pharmacyRefillImageId,
          pharmacyRefillImageLayoutId, pharmacyRefillPrescriptionCostId,
          pharmacyRefillPrescriptionHideFromList, pharmacyRefillPrescriptionLastFilledDateId,
          pharmacyRefillPrescriptionNameId, pharmacyRefillPrescriptionNumberId,
          pharmacyRefillPrescriptionShowInList, pharmacyRefillsListItem);
    }
    // getResourceName returns the package:type/entry form, so a missing cost view gives a message
    // ending in id/pharmacyRefillPrescriptionCostId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
