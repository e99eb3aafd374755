/*
 * Binds the views of the address list layout, whose root is a ConstraintLayout: a RecyclerView,
 * two LinearLayouts, two TextViews, a RelativeLayout, a FrameLayout and an ImageView. Both inflate
 * overloads route through bind, which checks every ID before the private constructor runs, so a
 * built instance never holds a null view. All eight views are required, so the list and the
 * empty-state views must exist in the layout together. This class sets no visibility on any of
 * them.
 */
package com.taltelin.mobile.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.addressbook.R;

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both add-address views are LinearLayouts rather than Buttons, so any click handling attaches
   * to the layout itself.
   */
  @NonNull
  public final LinearLayout addNewAddressButton;

  @NonNull
  public final LinearLayout addNewAddressButtonEmptyView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final FrameLayout locationCircle;

  @NonNull
  public final ImageView locationImage;

  /**
   * Bound as a plain RecyclerView; no adapter or layout manager is set here, so the owner must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView recycler;

  private FragmentAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addNewAddressButton,
      @NonNull LinearLayout addNewAddressButtonEmptyView, @NonNull TextView emptyMessage,
      @NonNull TextView emptyTitle, @NonNull RelativeLayout emptyView,
      @NonNull FrameLayout locationCircle, @NonNull ImageView locationImage,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addNewAddressButton = addNewAddressButton;
    this.addNewAddressButtonEmptyView = addNewAddressButtonEmptyView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.locationCircle = locationCircle;
    this.locationImage = locationImage;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
   * root is added exactly once, by addView.
   */
  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout only after all eight lookups succeed. A wrong root type
   * therefore surfaces as a ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical ID order here. If empty_message is present but both empty_title
    // and recycler are missing, empty_title is checked first and is the one named.
    missingId: {
      id = R.id.add_new_address_button;
      LinearLayout addNewAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.add_new_address_button_empty_view;
      LinearLayout addNewAddressButtonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (addNewAddressButtonEmptyView == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.location_circle;
      FrameLayout locationCircle = ViewBindings.findChildViewById(rootView, id);
      if (locationCircle == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentAddressListBinding((ConstraintLayout) rootView, addNewAddressButton,
          addNewAddressButtonEmptyView, emptyMessage, emptyTitle, emptyView, locationCircle,
          locationImage, recycler);
    }
    // getResourceName turns the int ID back into its full name, so the message names the view, for
    // example ending in id/recycler, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
