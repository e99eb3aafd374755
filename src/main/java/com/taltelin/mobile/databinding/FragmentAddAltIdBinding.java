/*
 * Binds the views of fragment_add_alt_id, rooted in a LinearLayout, to typed fields. inflate
 * creates the tree and passes the root to bind, which casts the root to addAltIdContainer and then
 * looks up four child ids. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. If every lookup succeeds, the private constructor stores
 * all six views together with the root.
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

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

/**
 * Seven final fields: the private root and six public views, of which addAltIdContainer is the
 * root itself.
 */
public final class FragmentAddAltIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAltIdContainer;

  @NonNull
  public final Button addNewAltIdButton;

  @NonNull
  public final ImageView invalidAltIdImage;

  @NonNull
  public final RelativeLayout invalidAltIdLayout;

  @NonNull
  public final TextView invalidAltIdText;

  @NonNull
  public final KdsGenericInput kdsAddAltId;

  /**
   * Private; only bind creates an instance, after every lookup has succeeded.
   */
  private FragmentAddAltIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAltIdContainer, @NonNull Button addNewAltIdButton,
      @NonNull ImageView invalidAltIdImage, @NonNull RelativeLayout invalidAltIdLayout,
      @NonNull TextView invalidAltIdText, @NonNull KdsGenericInput kdsAddAltId) {
    this.rootView = rootView;
    this.addAltIdContainer = addAltIdContainer;
    this.addNewAltIdButton = addNewAltIdButton;
    this.invalidAltIdImage = invalidAltIdImage;
    this.invalidAltIdLayout = invalidAltIdLayout;
    this.invalidAltIdText = invalidAltIdText;
    this.kdsAddAltId = kdsAddAltId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAltIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAltIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the root; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_add_alt_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAltIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from this labeled block skips the return, with id left at the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout addAltIdContainer = (LinearLayout) rootView;

      // Most ids here come from com.dratetia.mobile.R while one comes from com.taltelin.mobile.R; the
      // lookup only succeeds if the inflated layout uses the same id value.
      id = com.dratetia.mobile.R.id.add_new_alt_id_button;
      Button addNewAltIdButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAltIdButton == null) {
        break missingId;
      }

      id = R.id.invalid_alt_id_image;
      ImageView invalidAltIdImage = ViewBindings.findChildViewById(rootView, id);
      if (invalidAltIdImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.invalid_alt_id_layout;
      RelativeLayout invalidAltIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidAltIdLayout == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.invalid_alt_id_text;
      TextView invalidAltIdText = ViewBindings.findChildViewById(rootView, id);
      if (invalidAltIdText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.kds_add_alt_id;
      KdsGenericInput kdsAddAltId = ViewBindings.findChildViewById(rootView, id);
      if (kdsAddAltId == null) {
        break missingId;
      }

      // rootView is cast again, so the constructor receives the same object as both root and
      // addAltIdContainer.
      return new FragmentAddAltIdBinding((LinearLayout) rootView, addAltIdContainer,
          addNewAltIdButton, invalidAltIdImage, invalidAltIdLayout, invalidAltIdText, kdsAddAltId);
    }
    // Resolves the failed id to its resource name; only the first missing view is reported because
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
