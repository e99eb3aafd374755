/*
 * Holds typed references to the views of the allow_substitutions_modification_header layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID, and on success the constructor stores them in public final fields so
 * callers need no further lookups. bind stops at the first ID it cannot find and throws with that
 * ID's resource name. A layout edit that removes or renames one of these views therefore fails at
 * bind time rather than later.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

public final class AllowSubstitutionsModificationHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object exposed as allowSubstitutionsHeader, because bind
   * sets both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton allowSubstitutesInfoImg;

  /**
   * Refers to the root LinearLayout itself, not a child. bind assigns it by casting rootView
   * rather than by looking up an ID.
   */
  @NonNull
  public final LinearLayout allowSubstitutionsHeader;

  @NonNull
  public final ImageView modificationAddItemsIcon;

  @NonNull
  public final ConstraintLayout modificationAddItemsLayout;

  @NonNull
  public final ImageView modificationAllowSubsIcon;

  @NonNull
  public final TextView modificationAllowSubsLabel;

  @NonNull
  public final TextView modificationLabel;

  @NonNull
  public final View modificationReviewDivider;

  @NonNull
  public final ConstraintLayout modificationSubItemsLayout;

  @NonNull
  public final ImageButton modifyAddItemsButton;

  @NonNull
  public final SwitchCompat switchAllowAllSubstitutes;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private AllowSubstitutionsModificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton allowSubstitutesInfoImg,
      @NonNull LinearLayout allowSubstitutionsHeader, @NonNull ImageView modificationAddItemsIcon,
      @NonNull ConstraintLayout modificationAddItemsLayout,
      @NonNull ImageView modificationAllowSubsIcon, @NonNull TextView modificationAllowSubsLabel,
      @NonNull TextView modificationLabel, @NonNull View modificationReviewDivider,
      @NonNull ConstraintLayout modificationSubItemsLayout,
      @NonNull ImageButton modifyAddItemsButton, @NonNull SwitchCompat switchAllowAllSubstitutes) {
    this.rootView = rootView;
    this.allowSubstitutesInfoImg = allowSubstitutesInfoImg;
    this.allowSubstitutionsHeader = allowSubstitutionsHeader;
    this.modificationAddItemsIcon = modificationAddItemsIcon;
    this.modificationAddItemsLayout = modificationAddItemsLayout;
    this.modificationAllowSubsIcon = modificationAllowSubsIcon;
    this.modificationAllowSubsLabel = modificationAllowSubsLabel;
    this.modificationLabel = modificationLabel;
    this.modificationReviewDivider = modificationReviewDivider;
    this.modificationSubItemsLayout = modificationSubItemsLayout;
    this.modifyAddItemsButton = modifyAddItemsButton;
    this.switchAllowAllSubstitutes = switchAllowAllSubstitutes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowSubstitutionsModificationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes then have no
    // container to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowSubstitutionsModificationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the layout root. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.allow_substitutions_modification_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowSubstitutionsModificationHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labeled block is left early it holds the ID that was not
    // found.
    int id;
    // Any missing view leaves this labeled block through break, skipping the return and reaching
    // the exception below.
    missingId: {
      id = R.id.allow_substitutes_info_img;
      // Searches the root's descendants for this ID. A null result means the inflated layout lacks
      // the view.
      ImageButton allowSubstitutesInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutesInfoImg == null) {
        break missingId;
      }

      // The header is the root itself, so it needs no lookup. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout allowSubstitutionsHeader = (LinearLayout) rootView;

      id = R.id.modification_add_items_icon;
      ImageView modificationAddItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (modificationAddItemsIcon == null) {
        break missingId;
      }

      id = R.id.modification_add_items_layout;
      ConstraintLayout modificationAddItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (modificationAddItemsLayout == null) {
        break missingId;
      }

      id = R.id.modification_allow_subs_icon;
      ImageView modificationAllowSubsIcon = ViewBindings.findChildViewById(rootView, id);
      if (modificationAllowSubsIcon == null) {
        break missingId;
      }

      id = R.id.modification_allow_subs_label;
      TextView modificationAllowSubsLabel = ViewBindings.findChildViewById(rootView, id);
      if (modificationAllowSubsLabel == null) {
        break missingId;
      }

      id = R.id.modification_label;
      TextView modificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (modificationLabel == null) {
        break missingId;
      }

      id = R.id.modification_review_divider;
      View modificationReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (modificationReviewDivider == null) {
        break missingId;
      }

      id = R.id.modification_sub_items_layout;
      ConstraintLayout modificationSubItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (modificationSubItemsLayout == null) {
        break missingId;
      }

      id = R.id.modify_add_items_button;
      ImageButton modifyAddItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsButton == null) {
        break missingId;
      }

      id = R.id.switch_allow_all_substitutes;
      SwitchCompat switchAllowAllSubstitutes = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowAllSubstitutes == null) {
        break missingId;
      }

      // Reached only when all ten ID lookups have succeeded.
      return new AllowSubstitutionsModificationHeaderBinding((LinearLayout) rootView,
          allowSubstitutesInfoImg, allowSubstitutionsHeader, modificationAddItemsIcon,
          modificationAddItemsLayout, modificationAllowSubsIcon, modificationAllowSubsLabel,
          modificationLabel, modificationReviewDivider, modificationSubItemsLayout,
          modifyAddItemsButton, switchAllowAllSubstitutes);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if modifyAddItemsButton is absent, id still holds R.id.modify_add_items_button, so
    // the message names that view and the switch after it is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
