/*
 * Binds an enriched product to a product card, adding a most relevant coupon, a featured badge and
 * a line that summarizes the product's variant options on top of the base product binding. The
 * Builder collects the user manager, the coupon listener and the variant groups, and create()
 * passes itself to the constructor, which first looks up the child views. bind(...) runs the base
 * binding, sets up the coupon presenter when the product has a most relevant coupon, and then
 * updates the variant text, the coupon visibility and the featured label in that order. The
 * variant text depends on an experiment read through the inherited abacus field and on a bootstrap
 * flag read through the inherited config field.
 */
package com.taltelin.mobile.components.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltelin.mobile.abacus.Variant;
import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.VariantCriteria;
import com.taltelin.mobile.commons.domains.VariantGroup;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponPresenter;
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponView;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.enrichedproductcatalog.R;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.krogerabacus.AbacusExperiment;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.swatch.KdsThumbnailList;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import java.util.List;
import java.util.Objects;

/**
 * Enriched Product View Holder.
 */
public class EnrichedProductViewHolder extends ProductViewHolder implements KdsThumbnailList.OnThumbnailClickListener {
    /**
     * Found in bindView and null when the inflated layout has no such view, so every use checks it
     * first.
     */
    ProductCardCouponView productCardCouponView;
    /**
     * Created once per holder and reused on every rebind; init is only called for products that
     * carry a most relevant coupon.
     */
    ProductCardCouponPresenter couponPresenter = new ProductCardCouponPresenter();
    private final MostRelevantCouponActionListener mostRelevantCouponActionListener;

    private final TaltelinUserManagerComponent userManager;
    private View featuredImage;
    private View featuredName;
    private TextView variantGroupsText;
    /**
     * Plural suffix, appended when a count is greater than one.
     */
    public static final String S = "s";
    private KdsThumbnailList thumbnailList;
    private TextView variantRemainingSize;
    public static final String SPACE = " ";
    public static final String MORE = "more";
    public static final String VERTICAL_BAR = "|";
    /**
     * Groups supplied through the Builder; the one whose id equals the product's variant group id
     * supplies the summary text, and a null or empty list hides the summary.
     */
    private final List<VariantGroup> variantGroupsForPC;

    /**
     * itemView is available once the base constructor has run, so the views are looked up before
     * the builder values are copied.
     */
    protected EnrichedProductViewHolder(Builder builder) {
        super(builder);
        bindView(itemView);
        this.userManager = builder.userManager;
        this.mostRelevantCouponActionListener = builder.mostRelevantCouponActionListener;
        this.variantGroupsForPC = builder.variantGroupsForPC;
    }

    private void bindView(View view) {
        productCardCouponView = view.findViewById(R.id.productCardCouponView);
        featuredImage = view.findViewById(R.id.is_featured_image);
        featuredName = view.findViewById(R.id.is_featured_text);
        variantGroupsText = view.findViewById(R.id.variant_attributes);
        thumbnailList = view.findViewById(R.id.thumbnail_list);
        variantRemainingSize = view.findViewById(R.id.thumbnail_remaining_size);
    }

    public void bind(EnrichedProduct product, boolean isCouponExpanded, ModalityType modality) {
        super.bind(product, modality);
        ProductViewModel productViewModel = product.getProductViewModel(modality);
        if (product.getCouponDetails() != null && product.getCouponDetails().getMostRelevantCoupon() != null
                && productCardCouponView != null) {
            // The adapter position is read at bind time and handed to the presenter together with
            // the listener.
            couponPresenter.init(product, productCardCouponView, getAdapterPosition(), mostRelevantCouponActionListener);
        }
        showHideVariantGroupsOnPC(product);
        showHideMostRelevantCoupon(productViewModel, product, isCouponExpanded);
        showHideFeaturedLabel(productViewModel.hasFeaturedLabel());
    }

    /**
     * Method to show/hide the strings for variants on PCs.
     *
     * @param product - product for this card
     */
    private void showHideVariantGroupsOnPC(EnrichedProduct product) {
        // Stays false unless some matching group produced text, and in that case the summary view
        // is hidden below.
        boolean configState = false;
        if (variantGroupsForPC != null && !variantGroupsForPC.isEmpty() && isPCVariantAttributesEnabled()) {
            // The loop does not stop at the first match, so if several groups share the product's
            // id, the last one that yields text is what is shown.
            for(int i=0;i<variantGroupsForPC.size();i++){
                    VariantGroup variantGroup = variantGroupsForPC.get(i);
                if(Objects.equals(variantGroup.getId(),product.getVariantGroupId())){
                    StringBuilder textForPC = getTextForPCBasedOnVariantGroup(variantGroup);
                    // Null text means the group has several criteria while the multi-variant flag
                    // is off.
                    if(textForPC != null && variantGroupsText != null) {
                        variantGroupsText.setVisibility(View.VISIBLE);
                        variantGroupsText.setText(textForPC);
                        configState = true;
                    }
                }
            }
        }
        if (!configState && variantGroupsText != null) {
            variantGroupsText.setVisibility(View.GONE);
        }
    }

    /**
     * Method to create the string to display on PC, one part per variant criterion separated by '|',
     * e.g. '1 more brand | 2 more flavors'. Returns null when the group has more than one criterion
     * and PDP multi-variants are disabled.
     *
     * @param itemModel - VariantGroup
     * @return the text, or null.
     */
    private StringBuilder getTextForPCBasedOnVariantGroup(VariantGroup itemModel) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isHideEnabled = false;
        // When the experiment reports variant A, each criterion is shown as the number of
        // additional options; otherwise it is shown as the total number of options.
        if (isMultiVariantAEnabled()) {
            if (hasPDPMultiVariantsEnabled() || itemModel.getVariantCriteria().size() == 1) {
                // Show 'N more <criteria>' where N is the option count minus one.
                int variantCriteriaSize = itemModel.getVariantCriteria().size();
                for (int i = 0; i < variantCriteriaSize; i++) {
                    int variantCriteriaOptionsSize = itemModel.getVariantCriteria().get(i).getVariantOptions()
                            .size();
                    String variantCriteriaItem = itemModel.getVariantCriteria().get(i).getLabel()
                            .toLowerCase();
                    // For example, brand with 2 options and flavor with 3 options gives "1 more
                    // brand | 2 more flavors " (with a trailing space); a criterion with a single
                    // option gives 0 and is left out.
                    int morePC = variantCriteriaOptionsSize - 1;
                    if (morePC > 0) {
                        stringBuilder.append(morePC).append(SPACE).append(MORE)
                                .append(SPACE).append(variantCriteriaItem);
                        if (morePC > 1) {
                            stringBuilder.append(S);
                        }
                        stringBuilder.append(SPACE);
                        if (i < variantCriteriaSize - 1) {
                            stringBuilder.append(VERTICAL_BAR).append(SPACE);
                        }
                    }
                }
                // Set even if nothing was appended, so a group whose criteria each have at most
                // one option returns an empty builder, and the caller then shows an empty text
                // view.
                isHideEnabled = true;
            }
        } else {
            // Same layout as above but counting every option: 3 flavors gives "3 flavors ".
            if (hasPDPMultiVariantsEnabled() || itemModel.getVariantCriteria().size() == 1) {
                // Show '<option count> <criteria>'.
                int variantCriteriaSize = itemModel.getVariantCriteria().size();
                for (int i = 0; i < variantCriteriaSize; i++) {
                    int variantCriteriaOptionsSize = itemModel.getVariantCriteria().get(i).getVariantOptions()
                            .size();
                    String variantCriteriaItem = itemModel.getVariantCriteria().get(i).getLabel()
                            .toLowerCase();
                    // This branch counts every option, so 3 flavors give "3 flavors", and
                    // criteria with no options are skipped.
                    if (variantCriteriaOptionsSize > 0) {
                        stringBuilder.append(variantCriteriaOptionsSize).append(SPACE)
                                .append(variantCriteriaItem);
                        if (variantCriteriaOptionsSize > 1) {
                            stringBuilder.append(S);
                        }
                        stringBuilder.append(SPACE);
                        if (i < variantCriteriaSize - 1) {
                            stringBuilder.append(VERTICAL_BAR).append(SPACE);
                        }
                    }
                }
                isHideEnabled = true;
            }
        }

        if(isHideEnabled){
            return stringBuilder;
        } else {
            return null;
        }
    }

    /**
     * True only when the experiment lookup returns Variant.A.
     */
    private boolean isMultiVariantAEnabled() {
        return abacus.getVariant(AbacusExperiment.PVG_ON_PC_MULTIVARIANT,
                BootstrapFeatureWrapper.BootstrapFeature.PVG_ON_PC_MULTI_VARIANT_EXPERIMENT,
                Variant.A) == Variant.A;
    }

    /**
     * Also allows groups with more than one criterion to produce text.
     */
    private boolean hasPDPMultiVariantsEnabled(){
        return config.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.PRODUCT_MULTIVARIANTS);
    }

    /**
     * @param productViewModel simple view for enriched items
     */
    public void bindItem(ProductViewModel productViewModel) {
        // Base binding only: the coupon is hidden, and the featured label and the variant text are
        // left unchanged.
        super.bind(productViewModel);
        if (productCardCouponView != null) {
            productCardCouponView.setVisibility(View.GONE);
        }
    }

    /**
     * @param product the product data from an enriched list response
     * @param productViewModel simple view for enriched items
     */
    public void bindItem(EnrichedProduct product, ProductViewModel productViewModel, boolean isCouponExpanded) {
        // Unlike bind(...), this path leaves the variant text and the featured label untouched.
        super.bind(productViewModel);
        if (product.getCouponDetails() != null && product.getCouponDetails().getMostRelevantCoupon() != null
                && productCardCouponView != null) {
            couponPresenter.init(product, productCardCouponView, getAdapterPosition(), mostRelevantCouponActionListener);
        }
        showHideMostRelevantCoupon(productViewModel, product, isCouponExpanded);

    }

    public void hideCouponView() {
        if (productCardCouponView != null) {
            productCardCouponView.setVisibility(View.GONE);
        }
    }

    /**
     * Used to hide featured tile from top-left of product image in pc and result list
     */
    public void hideFeaturedLabel() {
        // featuredImage is used without a null check, so the layout must contain it; featuredName
        // is optional.
        featuredImage.setVisibility(View.GONE);
        if (featuredName != null) {
            featuredName.setVisibility(View.GONE);
        }
    }

    /**
     * Used to show/hide featured from top-left of product image in pc and result list
     */
    private void showHideFeaturedLabel(boolean hasFeaturedLabel) {
        featuredImage.setVisibility(hasFeaturedLabel ? View.VISIBLE : View.GONE);
        if (featuredName != null) {
            featuredName.setVisibility(hasFeaturedLabel ? View.VISIBLE : View.GONE);
        }
    }

    private void showHideMostRelevantCoupon(ProductViewModel productViewModel, EnrichedProduct product,
            boolean isCouponExpanded) {
        // The decision combines the inherited excludeMostRelevantCoupons setting with whether the
        // user is signed in; the expanded state is only passed on to the presenter.
        boolean showCoupon = productViewModel.shouldShowMostRelevantCoupon(excludeMostRelevantCoupons,
                isAuthenticated());

        couponPresenter.showHideMostRelevantCoupon(showCoupon, isCouponExpanded);
    }

    private boolean isAuthenticated() {
        return userManager.isAuthenticated();
    }

    /**
     * Thumbnail clicks are accepted but do nothing.
     */
    @Override
    public void onThumbnailClick(int index) {
        
    }

    /**
     * Self-typed so that subclass builders keep their own type through the chained with... calls.
     */
    public static class Builder<T extends EnrichedProductViewHolder.Builder> extends ProductViewHolder.Builder<T> {
        private final TaltelinUserManagerComponent userManager;
        private MostRelevantCouponActionListener mostRelevantCouponActionListener;
        private List<VariantGroup> variantGroupsForPC;

        public Builder(TaltelinContext taltelinContext, ViewGroup parent, Boolean hideStoreBasedFeatures, Abacus abacus) {
            // Resolves the user manager and the configuration from the context and delegates to
            // the explicit constructor.
            this(taltelinContext.getComponent(TaltelinUserManagerComponent.class),
                    taltelinContext.getComponent(ConfigurationComponent.class), parent, hideStoreBasedFeatures, abacus);
        }

        public Builder(TaltelinUserManagerComponent userManager, ConfigurationComponent configurationComponent,
                       ViewGroup parent, Boolean hideStoreBasedFeatures, Abacus abacus) {
            super(configurationComponent, parent, hideStoreBasedFeatures, abacus);

            this.userManager = userManager;
        }

        public T withMostRelevantCouponActionListener(MostRelevantCouponActionListener listener) {
            this.mostRelevantCouponActionListener = listener;
            // Unchecked cast; it is valid as long as T is the concrete builder class.
            return (T) this;
        }

        public T withVariantGroups(List<VariantGroup> variantGroupsForPC) {
            this.variantGroupsForPC = variantGroupsForPC;
            return (T) this;
        }

        @NonNull
        @Override
        public EnrichedProductViewHolder create() {
            // The builder itself is passed on, and the constructor reads its fields.
            return new EnrichedProductViewHolder(this);
        }
    }
}
