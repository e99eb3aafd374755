/*
 * Feeds the product image carousel one of three item sets, chosen by currentMode: a single loading
 * placeholder, a single unavailable-image tile, or one zoomable tile per ProductImage.
 * showLoadingPlaceholder, showNoImages and showImages switch the mode and redraw every item.
 * getItemViewType turns the mode into a layout id, and both onCreateViewHolder and
 * onBindViewHolder branch on that id. Tapping an image flips a single shared expanded flag, which
 * resizes every tile between thumbnail size and about screen size, and ResizingItemAnimator
 * animates the change. Taps and expanded binds use the RecyclerView stored in
 * onAttachedToRecyclerView.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.design.GlideApp;
import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.ui.util.GUIUtil;
import com.taltelin.mobile.util.app.CollectionUtil;

import java.util.Collections;
import java.util.List;

/**
 * This Adapter is used by the Product Image Carousel. The Carousel can be in three states:
 * Loading, No Images to Show, or Show Images.
 */
class CarouselImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The three values only need to differ; getItemViewType, getItemCount and binding all branch
     * on them.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_LOADING = 1;
    private static final int MODE_NO_IMAGES = 2;
    /**
     * One flag for the whole carousel, not one per tile, so a tap on any image expands or
     * collapses them all.
     */
    private boolean isExpanded = false;
    /**
     * Starts as an empty list rather than null, so getItemId can test it before showImages has
     * ever run.
     */
    private List<ProductImage> images = Collections.emptyList();
    private RecyclerView recyclerView;

    interface CarouselImageListener {
        void onImageZoomed(int position);
        void onImageZoomedOut(int position);
    }

    /**
     * Starts in loading mode, so the first layout shows one placeholder until a show method is
     * called.
     */
    @Mode
    private int currentMode = MODE_LOADING;

    private CarouselImageListener mListener;

    CarouselImageAdapter(CarouselImageListener mListener) {
        // Stable ids let RecyclerView run change animations after notifyDataSetChanged. Without
        // them, ResizingItemAnimator would not animate the zoom toggle.
        setHasStableIds(true);
        this.mListener = mListener;
    }

    @Override
    public long getItemId(int position) {
        // While no images are set, the single placeholder or unavailable tile has no backing
        // image, so it reports NO_ID.
        if (images.isEmpty()) {
            return RecyclerView.NO_ID;
        }
        // The id comes from ProductImage.hashCode, so an image keeps its id across showImages
        // calls as long as its hash does not change.
        return images.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
        // directly. Every position within one mode has the same type.
        switch (currentMode) {
            case MODE_NORMAL:
                return R.layout.multiple_shopping_list_carousel_item_image;
            case MODE_LOADING:
                return R.layout.carousel_loading_placeholder;
            case MODE_NO_IMAGES:
                // The no-images mode reuses the image tile layout; binding puts the unavailable
                // drawable in it, so this tile can be tapped to zoom as well.
                return R.layout.multiple_shopping_list_carousel_item_image;
            default:
                throw new IllegalStateException("Unknown view type for mode " + currentMode);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.carousel_loading_placeholder:
                View loadingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.carousel_loading_placeholder, parent, false);
                return new LoadingViewHolder(loadingView);

            case R.layout.multiple_shopping_list_carousel_item_image:
                View imageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.multiple_shopping_list_carousel_item_image, parent, false);
                final ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
                imageViewHolder.image.setOnSingleTapListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is NO_POSITION when the data changed or the holder was
                        // removed before the tap was handled. In that case the tap is ignored.
                        int adapterPosition = imageViewHolder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(adapterPosition, 0);
                            // The listener receives the tapped position along with the new
                            // expanded state.
                            isExpanded = !isExpanded;

                            if (isExpanded) {
                                mListener.onImageZoomed(adapterPosition);
                            } else {
                                mListener.onImageZoomedOut(adapterPosition);
                            }

                            // We want to notify all of the Bind calls so that we can scale the individual
                            // image views.
                            notifyDataSetChanged();
                        }
                    }
                });
                return imageViewHolder;

            default:
                throw new IllegalStateException("Unable to create ViewHolder for unknown view type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The type is looked up from the mode again instead of the holder. The two agree because
        // the view type depends only on currentMode.
        switch (getItemViewType(position)) {
            case R.layout.carousel_loading_placeholder:
                // nothing to do
                break;

            case R.layout.multiple_shopping_list_carousel_item_image:
                bindImageViewHolder((ImageViewHolder) holder, position);
                break;

            default:
                throw new IllegalStateException("Unable to bind ViewHolder for unknown type");
        }
    }

    private void bindImageViewHolder(ImageViewHolder holder, int position) {
            // Size is set first, and the image content after it by mode, so every bind resizes a
            // recycled tile to the current expanded state.
            if (isExpanded) {

                holder.image.setZoomEnabled(true);

                ViewGroup.LayoutParams params = holder.image.getLayoutParams();
                Rect screenSize = GUIUtil.getScreenDimens(holder.image.getContext());
                // Landscape means the screen height is less than its width. The square side is
                // then the screen height minus the list's top on screen and its vertical padding.
                // For example, a height of 1080, a top of 200 and paddings of 16 and 16 give 848
                // px.
                if (screenSize.height() < screenSize.width()) {
                    // The device is in landscape, the dimension of the height should be the size for the width
                    int[] viewCoords = new int[2];
                    recyclerView.getLocationOnScreen(viewCoords);
                    int y = viewCoords[1];
                    int maxSize = screenSize.height() - y - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
                    params.height = params.width = maxSize;
                } else {
                    // In portrait the tile is a square as wide as the screen, for example 1080 by
                    // 1080 on a 1080-wide screen.
                    params.width = screenSize.width();
                    params.height = screenSize.width();
                }

                holder.image.requestLayout();
            } else {

                holder.image.setZoomEnabled(false);

                ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
                // Collapsed tiles use the thumbnail_image_size dimension for both width and
                // height.
                layoutParams.height = layoutParams.width = (int)holder.itemView.getContext().getResources().getDimension(R.dimen.thumbnail_image_size);
                holder.image.requestLayout();
            }


        switch (currentMode) {
            case MODE_NORMAL:
                // Clears the recycled tile's old drawable so the previous product image is not
                // shown while the new one loads.
                holder.image.setImageResource(0);
                String url = images.get(position).getImageUrl();
                // A non-empty URL loads through Glide with the loading and unavailable
                // placeholders. Otherwise any pending Glide request on this view is cleared first,
                // so it cannot overwrite the unavailable drawable.
                if (url != null && !url.equals("")) {
                    GlideApp.with(holder.image)
                            .load(url)
                            .placeholder(R.drawable.image_loading_placeholder)
                            .error(R.drawable.image_unavailable)
                            .into(holder.image);
                } else {
                    GlideApp.with(holder.image).clear(holder.image);
                    holder.image.setImageResource(R.drawable.image_unavailable);
                }

                // Resets pinch zoom, so a recycled tile does not keep the zoom level of the image
                // it showed before.
                holder.image.resetZoom();
                break;

            case MODE_LOADING:
                // Loading mode maps to the placeholder layout, so an image holder bound in this
                // mode means the holder and the mode disagree.
                throw new IllegalArgumentException("Should not attempt to bind an ImageView " +
                        "while in loading mode");

            case MODE_NO_IMAGES:
                holder.image.setImageResource(R.drawable.image_unavailable);
                break;

            default:
                throw new IllegalArgumentException("Unrecognized Mode while binding view");
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder and no-images modes each show exactly one item, whatever the image list
        // holds.
        switch (currentMode) {
            case MODE_NORMAL:
                return images.size();

            case MODE_LOADING:
                return 1; // Single view stating the images are loading.

            case MODE_NO_IMAGES:
                return 1; // Single view stating that there are no images

            default:
                throw new IllegalArgumentException("Unrecognized Mode while binding view");
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The stored reference is used by the tap handler and by landscape sizing. Both assume the
        // adapter is attached before they run.
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces the list's item animator on every attach, so change animations always go
        // through the resize logic.
        ResizingItemAnimator itemAnimator = new ResizingItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
    }

    void showLoadingPlaceholder() {
        currentMode = MODE_LOADING;
        notifyDataSetChanged();
    }

    void showNoImages() {
        currentMode = MODE_NO_IMAGES;
        notifyDataSetChanged();
    }

    void showImages(@NonNull List<ProductImage> images) {
        currentMode = MODE_NORMAL;
        // The list is replaced before the redraw, so getItemCount and bind read the new images.
        this.images = CollectionUtil.defensiveCopy(images);
        notifyDataSetChanged();
    }

    boolean isImagesExpanded() {
        return isExpanded;
    }

    @IntDef({MODE_NORMAL, MODE_LOADING, MODE_NO_IMAGES})
    @interface Mode {}

    /**
     * Animates a size change by starting the holder at its old bounds, expressed as scale and
     * translation, and easing back to its new layout.
     */
    private static class ResizingItemAnimator extends DefaultItemAnimator {

        @Override
        public boolean animateChange(@NonNull final RecyclerView.ViewHolder oldHolder, @NonNull final RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {

            final View newItemView = newHolder.itemView;
            // Each delta is the old centre minus the new centre. For an old left and right of 0
            // and 200 and a new left and right of 0 and 1000, deltaX is (200 - 1000) / 2 = -400.
            final int deltaX = (preInfo.left + preInfo.right - (postInfo.left + postInfo.right)) / 2;
            final int deltaY = (preInfo.top + preInfo.bottom - (postInfo.top + postInfo.bottom)) / 2;
            // Scale is old size over new size, for example 200 / 1000 = 0.2. A new size of zero
            // gives 1, which avoids dividing by zero.
            float scaleX = postInfo.right - postInfo.left == 0 ? 1 : ((float)(preInfo.right - preInfo.left)) / (postInfo.right - postInfo.left);
            float scaleY = postInfo.bottom - postInfo.top == 0 ? 1 : ((float)(preInfo.bottom - preInfo.top)) / (postInfo.bottom - postInfo.top);
            // canReuseUpdatedViewHolder returns true, so oldHolder and newHolder are the same
            // holder. These starting values therefore land on the view that is animated next.
            oldHolder.itemView.setScaleX(scaleX);
            oldHolder.itemView.setScaleY(scaleY);
            oldHolder.itemView.setTranslationX(deltaX);
            oldHolder.itemView.setTranslationY(deltaY);

            // Animates scale back to 1 and translation back to 0, which ends at the view's real
            // layout.
            newItemView.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Tells RecyclerView the change has finished, so it can release the holder and
                    // finish its pending animations.
                    dispatchAnimationFinished(newHolder);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                }
            });

            return true;
        }

        @Override
        public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
            // Always reusing the holder means the resize animates one view in place, not a
            // crossfade between two views.
            return true;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        PinchZoomImageView image;
        ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout's root must be a PinchZoomImageView, or this cast throws.
            image = (PinchZoomImageView) itemView;
        }
    }
}
