/*
 * Binds the list-settings layout, giving typed fields for an active-list switch, a cancel button,
 * a chevron image, the list-name text and the row texts for active list, delete, duplicate, print,
 * remove all, rename and share. Both inflate overloads produce the view tree and pass its root to
 * bind. bind resolves all eleven children in field order and builds the binding only if every one
 * exists. Otherwise it stops at the first missing child and throws a NullPointerException naming
 * it. Each field of a built binding is therefore a non-null view taken from the same root.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.shoppinglist.R;

/**
 * The constructor is private, so instances come only from bind, after every child has been
 * resolved.
 */
public final class FragmentListSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat activeListToggle;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView chevronMark;

  @NonNull
  public final TextView tvActiveList;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  private FragmentListSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat activeListToggle, @NonNull Button btnCancel,
      @NonNull ImageView chevronMark, @NonNull TextView tvActiveList, @NonNull TextView tvDelete,
      @NonNull TextView tvDuplicate, @NonNull TextView tvListName, @NonNull TextView tvPrint,
      @NonNull TextView tvRemoveAll, @NonNull TextView tvRename, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.activeListToggle = activeListToggle;
    this.btnCancel = btnCancel;
    this.chevronMark = chevronMark;
    this.tvActiveList = tvActiveList;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvListName = tvListName;
    this.tvPrint = tvPrint;
    this.tvRemoveAll = tvRemoveAll;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps root as the inflated layout root; with true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_list_settings, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The eleven lookups run in the same order as the fields, and each failed one breaks to the
    // throw. For example, if tv_print and tv_share are both missing, the checks for
    // active_list_toggle through tv_list_name pass, the check for tv_print fails, and the message
    // names tv_print; tv_share is never looked up.
    missingId: {
      id = R.id.active_list_toggle;
      SwitchCompat activeListToggle = ViewBindings.findChildViewById(rootView, id);
      if (activeListToggle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.chevron_mark;
      ImageView chevronMark = ViewBindings.findChildViewById(rootView, id);
      if (chevronMark == null) {
        break missingId;
      }

      id = R.id.tv_active_list;
      TextView tvActiveList = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tv_list_name;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_remove_all;
      TextView tvRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups returned non-null. The cast requires
      // the layout root to be a ConstraintLayout.
      return new FragmentListSettingsBinding((ConstraintLayout) rootView, activeListToggle,
          btnCancel, chevronMark, tvActiveList, tvDelete, tvDuplicate, tvListName, tvPrint,
          tvRemoveAll, tvRename, tvShare);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
