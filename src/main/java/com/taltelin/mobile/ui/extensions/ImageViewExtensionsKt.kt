package com.taltelin.mobile.ui.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltelin.design.GlideApp
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.design.util.SkeletonLoadingState

/**
 * Loads image from a URL into an ImageView using Glide.
 * @param imageUrl: the URL of the image to be loaded
 * @param imagePlaceHolder: a placeholder image to be displayed if the
 *      image is loading or is not available.
 */
fun ImageView.loadImage(imageUrl: String?, @DrawableRes imagePlaceHolder: Int) {

    // Null, empty and whitespace-only URLs skip Glide entirely and show the placeholder at once
    // instead of starting a request that can only fail.
    if (imageUrl.isNullOrBlank()) {
        this.setImageResource(imagePlaceHolder)
    } else {
        GlideApp.with(this)
            .load(imageUrl)
            .placeholder(imagePlaceHolder)
            .error(imagePlaceHolder)
            .into(this)
    }
}

/**
* Loads image from a URL into an ImageView using Glide.
* @param imageUrl: the URL of the image to be loaded
*/
fun ImageView.loadImage(imageUrl: String?) {

    // A missing URL goes straight to the unavailable image rather than the loading placeholder,
    // since nothing will ever load.
    if (imageUrl.isNullOrBlank()) {
        this.setImageResource(R.drawable.image_unavailable)
    } else {
        GlideApp.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.image_loading_placeholder)
            .error(R.drawable.image_unavailable)
            .into(this)
    }
}

/**
 * Loads image from a URL into an ImageView using Glide with memory caching disabled.
 * @param imageUrl: the URL of the image to be loaded
 */
fun ImageView.loadImageNoCaching(imageUrl: String?) {
    // Blank URLs take the same shortcut as loadImage so callers see identical empty handling.
    if (imageUrl.isNullOrBlank()) {
        this.setImageResource(R.drawable.image_unavailable)
    } else {
        // Skipping the memory cache makes each call decode again, and AT_MOST downsampling keeps
        // that decoded bitmap no larger than the view needs.
        GlideApp.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.image_loading_placeholder)
            .error(R.drawable.image_unavailable)
            .skipMemoryCache(true)
            .downsample(DownsampleStrategy.AT_MOST)
            .into(this)
    }
}
/**
 * Loads image from a URL into an ImageView.
 *
 * @param imageUrl The URL of the image to load
 */
fun ImageView.loadImageNoPlaceHolder(imageUrl: String?) {
    // With a blank URL the view is left untouched, so whatever image it already shows stays in
    // place.
    if (!imageUrl.isNullOrBlank()) {
        GlideApp.with(this)
            .load(imageUrl)
            .error(R.drawable.image_unavailable)
            .into(this)
    }
}

/**
 * Loads image from a URL into an ImageView, only if a URL is given
 *
 * @param imageUrl The URL of the image to load
 */
fun ImageView.loadImageNoPlaceHolderNoError(imageUrl: String?) {
    // Neither a placeholder nor an error image is set, so a failed load leaves the view showing
    // its previous content.
    if (!imageUrl.isNullOrBlank()) {
        GlideApp.with(this)
            .load(imageUrl)
            .into(this)
    }
}

/**
 * Loads the image at the provided URI into the ImageView and processes the
 * result using the provided callbacks.
 *
 * @param uri The URI of the image
 * @param successCallback The callback for successfully loading the image
 * @param failureCallback The callback for failing to load the image
 */
fun ImageView.loadImageWithCallback(
    uri: Any? = "",
    successCallback: () -> Unit = { },
    failureCallback: () -> Unit = { }
) {
    // The themed background shows behind the skeleton placeholder while loading; both listener
    // callbacks reset it to transparent so it never outlives the request.
    setBackgroundColor(context.resolveColorAttribute(R.attr.imageLoadingBackground))
    // There is no blank check here, so the default empty uri still starts a request and ends in
    // onLoadFailed and failureCallback.
    GlideApp.with(context).load(uri)
        .placeholder(SkeletonLoadingState(context, this))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                failureCallback()
                // Returning false lets Glide carry on with its normal failure handling after the
                // callback.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                successCallback()
                // Returning false lets Glide still set the drawable into the view; true would
                // leave the view without the loaded image.
                return false
            }
        }).into(this)
}
