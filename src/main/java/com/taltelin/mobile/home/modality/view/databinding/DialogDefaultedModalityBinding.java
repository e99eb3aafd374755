/*
 * Connects the dialog_defaulted_modality layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the four required children by ID in a
 * fixed order and constructs the binding only when all are found. Otherwise it throws an exception
 * naming the first missing ID. The root view must be a LinearLayout because bind casts it.
 */
package com.taltelin.mobile.home.modality.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.view.R;

/**
 * DialogDefaultedModalityBinding view binding.
 */
public final class DialogDefaultedModalityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null because bind reaches the constructor only after all four
   * lookups succeed.
   */
  @NonNull
  public final Button chooseWayToShopButton;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView modalityIcon;

  /**
   * Private, so bind is the only place an instance is created and its checks always run first.
   */
  private DialogDefaultedModalityBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseWayToShopButton, @NonNull TextView detail, @NonNull TextView header,
      @NonNull ImageView modalityIcon) {
    this.rootView = rootView;
    this.chooseWayToShopButton = chooseWayToShopButton;
    this.detail = detail;
    this.header = header;
    this.modalityIcon = modalityIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultedModalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultedModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing the parent still lets layout params be built for that root.
    View root = inflater.inflate(R.layout.dialog_defaulted_modality, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultedModalityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all four views exist.
    missingId: {
      id = R.id.choose_way_to_shop_button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      Button chooseWayToShopButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseWayToShopButton == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.modality_icon;
      ImageView modalityIcon = ViewBindings.findChildViewById(rootView, id);
      if (modalityIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogDefaultedModalityBinding((LinearLayout) rootView, chooseWayToShopButton,
          detail, header, modalityIcon);
    }
    // getResourceName gives the full package:type/entry form, so a missing header view ends the
    // message with ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
