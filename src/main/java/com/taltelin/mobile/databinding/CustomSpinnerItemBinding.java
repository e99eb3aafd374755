/*
 * Binds the custom_spinner_item layout, a LinearLayout root holding three ViewStub placeholders
 * labelled default, first and last. bind checks the three stubs in that order and throws a
 * NullPointerException naming the first absent one. The root is also exposed as spinnerItem, which
 * is the same object. Both inflate overloads route through bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps a reference to the stub itself. A ViewStub removes itself from the hierarchy when
   * inflated, so after inflation this field no longer points at a view in the layout.
   */
  @NonNull
  public final ViewStub customSpinnerItemDefault;

  @NonNull
  public final ViewStub customSpinnerItemFirst;

  @NonNull
  public final ViewStub customSpinnerItemLast;

  /**
   * Same reference as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout spinnerItem;

  private CustomSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub customSpinnerItemDefault, @NonNull ViewStub customSpinnerItemFirst,
      @NonNull ViewStub customSpinnerItemLast, @NonNull LinearLayout spinnerItem) {
    this.rootView = rootView;
    this.customSpinnerItemDefault = customSpinnerItemDefault;
    this.customSpinnerItemFirst = customSpinnerItemFirst;
    this.customSpinnerItemLast = customSpinnerItemLast;
    this.spinnerItem = spinnerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only contributes layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // Set before each stub lookup so that, after an early break, it identifies the stub that was
    // absent.
    int id;
    missingId: {
      id = R.id.custom_spinner_item_default;
      ViewStub customSpinnerItemDefault = ViewBindings.findChildViewById(rootView, R.id.custom_spinner_item_default);
      if (customSpinnerItemDefault == null) {
        break missingId;
      }

      id = R.id.custom_spinner_item_first;
      ViewStub customSpinnerItemFirst = ViewBindings.findChildViewById(rootView, R.id.custom_spinner_item_first);
      if (customSpinnerItemFirst == null) {
        break missingId;
      }

      id = R.id.custom_spinner_item_last;
      ViewStub customSpinnerItemLast = ViewBindings.findChildViewById(rootView, R.id.custom_spinner_item_last);
      if (customSpinnerItemLast == null) {
        break missingId;
      }

      // The root carries this ID and findChildViewById looks only at descendants, so the root is
      // cast instead of searched for.
      LinearLayout spinnerItem = (LinearLayout) rootView;

      return new CustomSpinnerItemBinding((LinearLayout) rootView, customSpinnerItemDefault,
          customSpinnerItemFirst, customSpinnerItemLast, spinnerItem);
    }
    // For example, if the default and first stubs exist but the last does not, id is
    // R.id.custom_spinner_item_last and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
