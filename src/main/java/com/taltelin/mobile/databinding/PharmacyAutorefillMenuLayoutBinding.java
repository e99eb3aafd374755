/*
 * Binds the pharmacy_autorefill_menu_layout layout, a LinearLayout with one TextView, so callers
 * get that text view as a typed field. inflate creates the view tree and passes its root to bind,
 * which finds the single child and throws with its resource name if it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyAutorefillMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutItemPharmacyAutorefillSaveId;

  private PharmacyAutorefillMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutItemPharmacyAutorefillSaveId) {
    this.rootView = rootView;
    this.layoutItemPharmacyAutorefillSaveId = layoutItemPharmacyAutorefillSaveId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyAutorefillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyAutorefillMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; addView then attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_autorefill_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyAutorefillMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child there is a single failure case: if this lookup returns null, the exception
      // names this id.
      id = R.id.layout_item_pharmacy_autorefill_save_id;
      TextView layoutItemPharmacyAutorefillSaveId = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPharmacyAutorefillSaveId == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PharmacyAutorefillMenuLayoutBinding((LinearLayout) rootView,
          layoutItemPharmacyAutorefillSaveId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
