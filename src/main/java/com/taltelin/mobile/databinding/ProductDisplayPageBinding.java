/*
 * Wraps the inflated product page layout in an object with typed references to its views, so
 * callers use final fields instead of looking views up by id. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up every required id under the root in a fixed
 * order and wraps each included layout in its own binding before calling the private constructor.
 * The first id with no view ends bind with a NullPointerException naming it, so a returned binding
 * has every field set. The root must be a SwipeRefreshLayout and is stored twice, as rootView and
 * as swipeRefreshLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.espot.view.custom.ESpotToaView;
import com.taltelin.mobile.productcatalog.productdetails.ui.HeadingToStoreContainer;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

/**
 * Instances come only from bind, directly or through inflate, and every field is final, so a
 * binding keeps pointing at the view tree it was built from for its whole life.
 */
public final class ProductDisplayPageBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefreshLayout; bind casts the root once for each field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The lookup in bind is typed, so a view of another class under bottom_sheet_container fails
   * there with a ClassCastException rather than later.
   */
  @NonNull
  public final BottomBar bottomSheetContainer;

  /**
   * This field holds a binding rather than a view: bind finds the included layout's root by id and
   * passes it to DividerSpaceBinding.bind, so that layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final DividerSpaceBinding dividerSpace;

  @NonNull
  public final HeadingToStoreContainer headingToStoreContainer;

  @NonNull
  public final InStoreProductDisplayCardBinding inStoreProductDisplayCard;

  @NonNull
  public final LocationContainerBinding locationContainer;

  @NonNull
  public final FrameLayout modalityBottomSheetContainer;

  @NonNull
  public final MultiPackNutritionalInfoWrapperBinding multiPackNutritionalInfoWrapper;

  @NonNull
  public final NestedScrollView noInterceptScrollview;

  @NonNull
  public final FrameLayout nutritionalInfoContainer;

  @NonNull
  public final RelativeLayout pdpContainer;

  @NonNull
  public final ESpotToaView pdpEspotToaView;

  @NonNull
  public final FrameLayout pdpNutritionRatingFrame;

  /**
   * Plain View, so any view class under pdp_scrim is accepted and no cast can fail.
   */
  @NonNull
  public final View pdpScrim;

  @NonNull
  public final PdpSellerInformationBinding pdpSellerInformation;

  @NonNull
  public final FrameLayout productBazaarVoiceFrame;

  @NonNull
  public final FrameLayout productComplementsFrame;

  @NonNull
  public final FrameLayout productCouponsContainer;

  @NonNull
  public final ProductDescriptionWrapperBinding productDescriptionWrapper;

  @NonNull
  public final FrameLayout productDetailImageCarouselFragmentHolder;

  @NonNull
  public final ProductDietaryTagsBinding productDietaryTags;

  @NonNull
  public final ProductDisplayPageFooterBinding productDisplayPageFooter;

  @NonNull
  public final ProductDisplayPageHeaderBinding productDisplayPageHeader;

  @NonNull
  public final ProductIngredientsAllergensBinding productIngredientsAllergens;

  @NonNull
  public final FrameLayout productSimilarItemsFrame;

  @NonNull
  public final ProductStepperViewContainerBottomLayoutBinding productStepperViewContainerBottomLayout;

  @NonNull
  public final PdpSavingsTagBinding saveCouponTag;

  /**
   * No id lookup produces this field; bind takes it from the root view itself, so a
   * SwipeRefreshLayout nested deeper in the layout would not be the one referenced here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * All arguments are checked or cast in bind before this runs, so the constructor only stores
   * them and does no validation of its own.
   */
  private ProductDisplayPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BottomBar bottomSheetContainer, @NonNull DividerSpaceBinding dividerSpace,
      @NonNull HeadingToStoreContainer headingToStoreContainer,
      @NonNull InStoreProductDisplayCardBinding inStoreProductDisplayCard,
      @NonNull LocationContainerBinding locationContainer,
      @NonNull FrameLayout modalityBottomSheetContainer,
      @NonNull MultiPackNutritionalInfoWrapperBinding multiPackNutritionalInfoWrapper,
      @NonNull NestedScrollView noInterceptScrollview,
      @NonNull FrameLayout nutritionalInfoContainer, @NonNull RelativeLayout pdpContainer,
      @NonNull ESpotToaView pdpEspotToaView, @NonNull FrameLayout pdpNutritionRatingFrame,
      @NonNull View pdpScrim, @NonNull PdpSellerInformationBinding pdpSellerInformation,
      @NonNull FrameLayout productBazaarVoiceFrame,
      @NonNull FrameLayout productComplementsFrame,
      @NonNull FrameLayout productCouponsContainer,
      @NonNull ProductDescriptionWrapperBinding productDescriptionWrapper,
      @NonNull FrameLayout productDetailImageCarouselFragmentHolder,
      @NonNull ProductDietaryTagsBinding productDietaryTags,
      @NonNull ProductDisplayPageFooterBinding productDisplayPageFooter,
      @NonNull ProductDisplayPageHeaderBinding productDisplayPageHeader,
      @NonNull ProductIngredientsAllergensBinding productIngredientsAllergens,
      @NonNull FrameLayout productSimilarItemsFrame,
      @NonNull ProductStepperViewContainerBottomLayoutBinding productStepperViewContainerBottomLayout,
      @NonNull PdpSavingsTagBinding saveCouponTag,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.dividerSpace = dividerSpace;
    this.headingToStoreContainer = headingToStoreContainer;
    this.inStoreProductDisplayCard = inStoreProductDisplayCard;
    this.locationContainer = locationContainer;
    this.modalityBottomSheetContainer = modalityBottomSheetContainer;
    this.multiPackNutritionalInfoWrapper = multiPackNutritionalInfoWrapper;
    this.noInterceptScrollview = noInterceptScrollview;
    this.nutritionalInfoContainer = nutritionalInfoContainer;
    this.pdpContainer = pdpContainer;
    this.pdpEspotToaView = pdpEspotToaView;
    this.pdpNutritionRatingFrame = pdpNutritionRatingFrame;
    this.pdpScrim = pdpScrim;
    this.pdpSellerInformation = pdpSellerInformation;
    this.productBazaarVoiceFrame = productBazaarVoiceFrame;
    this.productComplementsFrame = productComplementsFrame;
    this.productCouponsContainer = productCouponsContainer;
    this.productDescriptionWrapper = productDescriptionWrapper;
    this.productDetailImageCarouselFragmentHolder = productDetailImageCarouselFragmentHolder;
    this.productDietaryTags = productDietaryTags;
    this.productDisplayPageFooter = productDisplayPageFooter;
    this.productDisplayPageHeader = productDisplayPageHeader;
    this.productIngredientsAllergens = productIngredientsAllergens;
    this.productSimilarItemsFrame = productSimilarItemsFrame;
    this.productStepperViewContainerBottomLayout = productStepperViewContainerBottomLayout;
    this.saveCouponTag = saveCouponTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static ProductDisplayPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works as LayoutInflater.inflate would with the same arguments, but always returns the binding
   * instead of a view.
   */
  @NonNull
  public static ProductDisplayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is requested, so the inflated root, not
    // the parent, comes back; a non-null parent still supplies the layout params the root gets.
    View root = inflater.inflate(R.layout.product_display_page, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing view the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Requires the root of this layout, a SwipeRefreshLayout; lookups are by id under rootView, and
   * the same view may be bound more than once, each call giving a new binding over the same views.
   */
  @NonNull
  public static ProductDisplayPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both pdp_scrim and
      // save_coupon_tag were absent, only pdp_scrim would be reported.
      id = R.id.bottom_sheet_container;
      BottomBar bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }
      // The nested bind can throw on its own for a missing view inside the included layout, in
      // which case the error names that inner id and not one checked here.
      DividerSpaceBinding binding_dividerSpace = DividerSpaceBinding.bind(dividerSpace);

      id = R.id.heading_to_store_container;
      HeadingToStoreContainer headingToStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (headingToStoreContainer == null) {
        break missingId;
      }

      id = R.id.in_store_product_display_card;
      View inStoreProductDisplayCard = ViewBindings.findChildViewById(rootView, id);
      if (inStoreProductDisplayCard == null) {
        break missingId;
      }
      // Included layouts are bound as soon as their root is found, so a failure inside this card
      // stops bind before any later id here is checked.
      InStoreProductDisplayCardBinding binding_inStoreProductDisplayCard = InStoreProductDisplayCardBinding.bind(inStoreProductDisplayCard);

      id = R.id.location_container;
      View locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }
      LocationContainerBinding binding_locationContainer = LocationContainerBinding.bind(locationContainer);

      id = R.id.modality_bottom_sheet_container;
      FrameLayout modalityBottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalityBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.multi_pack_nutritional_info_wrapper;
      View multiPackNutritionalInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiPackNutritionalInfoWrapper == null) {
        break missingId;
      }
      MultiPackNutritionalInfoWrapperBinding binding_multiPackNutritionalInfoWrapper = MultiPackNutritionalInfoWrapperBinding.bind(multiPackNutritionalInfoWrapper);

      id = R.id.no_intercept_scrollview;
      NestedScrollView noInterceptScrollview = ViewBindings.findChildViewById(rootView, id);
      if (noInterceptScrollview == null) {
        break missingId;
      }

      id = R.id.nutritional_info_container;
      FrameLayout nutritionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.pdp_container;
      RelativeLayout pdpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdpContainer == null) {
        break missingId;
      }

      id = R.id.pdp_espot_toa_view;
      ESpotToaView pdpEspotToaView = ViewBindings.findChildViewById(rootView, id);
      if (pdpEspotToaView == null) {
        break missingId;
      }

      id = R.id.pdp_nutrition_rating_frame;
      FrameLayout pdpNutritionRatingFrame = ViewBindings.findChildViewById(rootView, id);
      if (pdpNutritionRatingFrame == null) {
        break missingId;
      }

      id = R.id.pdp_scrim;
      View pdpScrim = ViewBindings.findChildViewById(rootView, id);
      if (pdpScrim == null) {
        break missingId;
      }

      id = R.id.pdp_seller_information;
      View pdpSellerInformation = ViewBindings.findChildViewById(rootView, id);
      if (pdpSellerInformation == null) {
        break missingId;
      }
      PdpSellerInformationBinding binding_pdpSellerInformation = PdpSellerInformationBinding.bind(pdpSellerInformation);

      id = R.id.product_bazaar_voice_frame;
      FrameLayout productBazaarVoiceFrame = ViewBindings.findChildViewById(rootView, id);
      if (productBazaarVoiceFrame == null) {
        break missingId;
      }

      id = R.id.product_complements_frame;
      FrameLayout productComplementsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productComplementsFrame == null) {
        break missingId;
      }

      id = R.id.product_coupons_container;
      FrameLayout productCouponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCouponsContainer == null) {
        break missingId;
      }

      id = R.id.product_description_wrapper;
      View productDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionWrapper == null) {
        break missingId;
      }
      ProductDescriptionWrapperBinding binding_productDescriptionWrapper = ProductDescriptionWrapperBinding.bind(productDescriptionWrapper);

      id = R.id.product_detail_image_carousel_fragment_holder;
      FrameLayout productDetailImageCarouselFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailImageCarouselFragmentHolder == null) {
        break missingId;
      }

      id = R.id.product_dietary_tags;
      View productDietaryTags = ViewBindings.findChildViewById(rootView, id);
      if (productDietaryTags == null) {
        break missingId;
      }
      ProductDietaryTagsBinding binding_productDietaryTags = ProductDietaryTagsBinding.bind(productDietaryTags);

      id = R.id.product_display_page_footer;
      View productDisplayPageFooter = ViewBindings.findChildViewById(rootView, id);
      if (productDisplayPageFooter == null) {
        break missingId;
      }
      ProductDisplayPageFooterBinding binding_productDisplayPageFooter = ProductDisplayPageFooterBinding.bind(productDisplayPageFooter);

      id = R.id.product_display_page_header;
      View productDisplayPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDisplayPageHeader == null) {
        break missingId;
      }
      ProductDisplayPageHeaderBinding binding_productDisplayPageHeader = ProductDisplayPageHeaderBinding.bind(productDisplayPageHeader);

      id = R.id.product_ingredients_allergens;
      View productIngredientsAllergens = ViewBindings.findChildViewById(rootView, id);
      if (productIngredientsAllergens == null) {
        break missingId;
      }
      ProductIngredientsAllergensBinding binding_productIngredientsAllergens = ProductIngredientsAllergensBinding.bind(productIngredientsAllergens);

      id = R.id.product_similar_items_frame;
      FrameLayout productSimilarItemsFrame = ViewBindings.findChildViewById(rootView, id);
      if (productSimilarItemsFrame == null) {
        break missingId;
      }

      id = R.id.product_stepper_view_container_bottom_layout;
      View productStepperViewContainerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (productStepperViewContainerBottomLayout == null) {
        break missingId;
      }
      ProductStepperViewContainerBottomLayoutBinding binding_productStepperViewContainerBottomLayout = ProductStepperViewContainerBottomLayoutBinding.bind(productStepperViewContainerBottomLayout);

      id = R.id.save_coupon_tag;
      View saveCouponTag = ViewBindings.findChildViewById(rootView, id);
      if (saveCouponTag == null) {
        break missingId;
      }
      PdpSavingsTagBinding binding_saveCouponTag = PdpSavingsTagBinding.bind(saveCouponTag);

      // Only reached after all lookups succeed; a root of another class throws ClassCastException
      // here even though every child was found.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is cast a second time for rootView, so rootView and swipeRefreshLayout end up as
      // the same object.
      return new ProductDisplayPageBinding((SwipeRefreshLayout) rootView, bottomSheetContainer,
          binding_dividerSpace, headingToStoreContainer, binding_inStoreProductDisplayCard,
          binding_locationContainer, modalityBottomSheetContainer,
          binding_multiPackNutritionalInfoWrapper, noInterceptScrollview, nutritionalInfoContainer,
          pdpContainer, pdpEspotToaView, pdpNutritionRatingFrame, pdpScrim,
          binding_pdpSellerInformation, productBazaarVoiceFrame, productComplementsFrame,
          productCouponsContainer, binding_productDescriptionWrapper,
          productDetailImageCarouselFragmentHolder, binding_productDietaryTags,
          binding_productDisplayPageFooter, binding_productDisplayPageHeader,
          binding_productIngredientsAllergens, productSimilarItemsFrame,
          binding_productStepperViewContainerBottomLayout, binding_saveCouponTag,
          swipeRefreshLayout);
    }
    // getResourceName gives the full package:type/entry form, so for a missing pdp_scrim the
    // message ends with a name such as com.taltelin.mobile:id/pdp_scrim rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, so a layout missing any listed view fails at
    // binding time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
