/*
 * Wraps the fragment_item_preferences layout, whose root is a ScrollView, in an object that holds
 * one typed, final reference for each required child view. Both inflate overloads lead into bind,
 * which looks up every view ID in a fixed order and calls the private constructor only once all of
 * them are found. A missing view stops the lookup at the first gap and throws a
 * NullPointerException naming that ID, so callers never get a partly filled binding. One child,
 * the substitution item, is exposed through its own nested binding rather than as a raw view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.product_price.ProductPriceView;

public final class FragmentItemPreferencesBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete ScrollView; callers reach it through getRoot, which
   * narrows the View return type declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton bestMatchOption;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final Button chooseItemButton;

  @NonNull
  public final RadioButton chooseItemOption;

  @NonNull
  public final TextView clearInstructionsButton;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final RadioButton doNotSubstituteOption;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemPreferencesButtonContainer;

  @NonNull
  public final View itemPreferencesDivider;

  @NonNull
  public final Button itemPreferencesSaveButton;

  @NonNull
  public final TextView outOfStockLabel;

  @NonNull
  public final CardView preferencesCardView;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final TextView saveTag;

  @NonNull
  public final LinearLayout specialInstructionsContainer;

  @NonNull
  public final TextInputEditText specialInstructionsInput;

  @NonNull
  public final TextView specialInstructionsLabel;

  /**
   * Holds a binding for a nested layout rather than a View: bind finds the container view by ID
   * and passes it to SubstitutionItemBinding.bind, so that layout's children are reached through
   * this field.
   */
  @NonNull
  public final SubstitutionItemBinding substitutionItemView;

  @NonNull
  public final RadioGroup substitutionPreferencesRadioGroup;

  /**
   * Private so that bind is the only way to build an instance; each argument has already passed a
   * null check there, and each field is assigned once and never changes.
   */
  private FragmentItemPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton bestMatchOption, @NonNull View bottomBarBorder,
      @NonNull Button chooseItemButton, @NonNull RadioButton chooseItemOption,
      @NonNull TextView clearInstructionsButton, @NonNull TextView couponTag,
      @NonNull RadioButton doNotSubstituteOption, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull LinearLayout itemPreferencesButtonContainer,
      @NonNull View itemPreferencesDivider, @NonNull Button itemPreferencesSaveButton,
      @NonNull TextView outOfStockLabel, @NonNull CardView preferencesCardView,
      @NonNull ProductPriceView priceView, @NonNull TextView saveTag,
      @NonNull LinearLayout specialInstructionsContainer,
      @NonNull TextInputEditText specialInstructionsInput,
      @NonNull TextView specialInstructionsLabel,
      @NonNull SubstitutionItemBinding substitutionItemView,
      @NonNull RadioGroup substitutionPreferencesRadioGroup) {
    this.rootView = rootView;
    this.bestMatchOption = bestMatchOption;
    this.bottomBarBorder = bottomBarBorder;
    this.chooseItemButton = chooseItemButton;
    this.chooseItemOption = chooseItemOption;
    this.clearInstructionsButton = clearInstructionsButton;
    this.couponTag = couponTag;
    this.doNotSubstituteOption = doNotSubstituteOption;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPreferencesButtonContainer = itemPreferencesButtonContainer;
    this.itemPreferencesDivider = itemPreferencesDivider;
    this.itemPreferencesSaveButton = itemPreferencesSaveButton;
    this.outOfStockLabel = outOfStockLabel;
    this.preferencesCardView = preferencesCardView;
    this.priceView = priceView;
    this.saveTag = saveTag;
    this.specialInstructionsContainer = specialInstructionsContainer;
    this.specialInstructionsInput = specialInstructionsInput;
    this.specialInstructionsLabel = specialInstructionsLabel;
    this.substitutionItemView = substitutionItemView;
    this.substitutionPreferencesRadioGroup = substitutionPreferencesRadioGroup;
  }

  /**
   * Covariant override that returns the ScrollView type, so callers need no cast; it is the same
   * object that was passed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so layout_ attributes on the root element are not turned into
   * layout params and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentItemPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's own ScrollView root
    // and not the parent, which bind relies on for its cast; the parent, when given, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_item_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child in declaration order and passes them all to the constructor; the
   * root must be a ScrollView, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentItemPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the return
    // and lands on the error path after the block, with id still holding the ID that failed. For
    // example, if best_match_option is found but bottom_bar_border is not, id equals
    // R.id.bottom_bar_border and no later lookup is tried.
    missingId: {
      id = R.id.best_match_option;
      RadioButton bestMatchOption = ViewBindings.findChildViewById(rootView, id);
      if (bestMatchOption == null) {
        break missingId;
      }

      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBorder == null) {
        break missingId;
      }

      id = R.id.choose_item_button;
      Button chooseItemButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemButton == null) {
        break missingId;
      }

      id = R.id.choose_item_option;
      RadioButton chooseItemOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseItemOption == null) {
        break missingId;
      }

      id = R.id.clear_instructions_button;
      TextView clearInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearInstructionsButton == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.do_not_substitute_option;
      RadioButton doNotSubstituteOption = ViewBindings.findChildViewById(rootView, id);
      if (doNotSubstituteOption == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_preferences_button_container;
      LinearLayout itemPreferencesButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_preferences_divider;
      View itemPreferencesDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesDivider == null) {
        break missingId;
      }

      id = R.id.item_preferences_save_button;
      Button itemPreferencesSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPreferencesSaveButton == null) {
        break missingId;
      }

      id = R.id.out_of_stock_label;
      TextView outOfStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockLabel == null) {
        break missingId;
      }

      id = R.id.preferencesCardView;
      CardView preferencesCardView = ViewBindings.findChildViewById(rootView, id);
      if (preferencesCardView == null) {
        break missingId;
      }

      id = R.id.price_view;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.save_tag;
      TextView saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }

      id = R.id.special_instructions_container;
      LinearLayout specialInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.special_instructions_input;
      TextInputEditText specialInstructionsInput = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsInput == null) {
        break missingId;
      }

      id = R.id.special_instructions_label;
      TextView specialInstructionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructionsLabel == null) {
        break missingId;
      }

      id = R.id.substitution_item_view;
      // Looked up as a plain View because its contents are described by the nested binding; the
      // null check runs before wrapping, so a missing container is reported under this ID instead
      // of failing inside SubstitutionItemBinding.bind.
      View substitutionItemView = ViewBindings.findChildViewById(rootView, id);
      if (substitutionItemView == null) {
        break missingId;
      }
      SubstitutionItemBinding binding_substitutionItemView = SubstitutionItemBinding.bind(substitutionItemView);

      id = R.id.substitution_preferences_radio_group;
      RadioGroup substitutionPreferencesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (substitutionPreferencesRadioGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new FragmentItemPreferencesBinding((ScrollView) rootView, bestMatchOption,
          bottomBarBorder, chooseItemButton, chooseItemOption, clearInstructionsButton, couponTag,
          doNotSubstituteOption, itemImage, itemName, itemPreferencesButtonContainer,
          itemPreferencesDivider, itemPreferencesSaveButton, outOfStockLabel, preferencesCardView,
          priceView, saveTag, specialInstructionsContainer, specialInstructionsInput,
          specialInstructionsLabel, binding_substitutionItemView, substitutionPreferencesRadioGroup);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of every
    // inflate overload that returns its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
