/*
 * Inflates the shopping-list name editor and binds its title, name field, and cancel and done
 * buttons to typed fields. The root is a NonFocusingScrollView. inflate passes the new tree to
 * bind, which resolves the four children in a fixed order. bind either builds the binding or
 * throws a NullPointerException whose message holds the resource name of the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class EditShoppinglistNameBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button listManagementCancel;

  @NonNull
  public final Button listManagementDone;

  @NonNull
  public final TextView listManagementTitle;

  @NonNull
  public final EditText listName;

  private EditShoppinglistNameBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button listManagementCancel, @NonNull Button listManagementDone,
      @NonNull TextView listManagementTitle, @NonNull EditText listName) {
    this.rootView = rootView;
    this.listManagementCancel = listManagementCancel;
    this.listManagementDone = listManagementDone;
    this.listManagementTitle = listManagementTitle;
    this.listName = listName;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditShoppinglistNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditShoppinglistNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the NonFocusingScrollView root, not parent. The later addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_shoppinglist_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditShoppinglistNameBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // The order is cancel button, done button, title, name field. A break at any step leaves id at
    // the view that failed. For example, if list_management_title and list_name are both absent,
    // only list_management_title is reported.
    missingId: {
      id = R.id.list_management_cancel;
      Button listManagementCancel = ViewBindings.findChildViewById(rootView, id);
      if (listManagementCancel == null) {
        break missingId;
      }

      id = R.id.list_management_done;
      Button listManagementDone = ViewBindings.findChildViewById(rootView, id);
      if (listManagementDone == null) {
        break missingId;
      }

      id = R.id.list_management_title;
      TextView listManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (listManagementTitle == null) {
        break missingId;
      }

      id = R.id.list_name;
      // A view with this id that is not an EditText throws ClassCastException here rather than
      // reaching the error path.
      EditText listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // The cast requires the root to be a NonFocusingScrollView; any other root type throws
      // ClassCastException.
      return new EditShoppinglistNameBinding((NonFocusingScrollView) rootView, listManagementCancel,
          listManagementDone, listManagementTitle, listName);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
