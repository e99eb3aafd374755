package com.taltelin.design.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.taltelin.design.GlideApp
import com.taltelin.design.R
import com.taltelin.design.util.SkeletonLoadingState

/**
 * This extension function will load images asynchronously into an ImageView. It handles the context
 * binding of Glide for memory leak reduction. It takes async loading and displays a standard KDS
 * loading spinner while the image is being loaded. When an erorr occurs, the error
 * placeholder is displayed
 *
 * For best results use square images (they won't be cropped)
 *
 * @param uri - model (usually url or uri), described by glide for what it can show
 */
fun ImageView.loadSpinner(
    uri: Any? = "",
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    // The shared error placeholder replaces the image when loading fails.
    val errorDrawable = ContextCompat.getDrawable(context, R.drawable.image_view_error_placeholder)
    // Chosen once here so both listener callbacks apply the same frame.
    val includeBackground = loadImageFrame(withBorder)

    val listener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // The frame and its padding are set only once loading ends, on success or failure, so
            // the skeleton placeholder is shown without them.
            if (withBackground || withBorder) {
                this@loadSpinner.setBackgroundResource(includeBackground)
                //If the image is going to have a frame background then we'll add a bit of padding
                this@loadSpinner.resources.getDimensionPixelSize(R.dimen.kds_size_16).let { pixelWidth ->
                    this@loadSpinner.setPadding(
                        pixelWidth,
                        pixelWidth,
                        pixelWidth,
                        pixelWidth
                    )
                }
            }

            // Returning false lets Glide still set the resource into the view itself.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            if (withBackground || withBorder) {
                this@loadSpinner.setBackgroundResource(includeBackground)
                //If the image is going to have a frame background then we'll add a bit of padding
                this@loadSpinner.resources.getDimensionPixelSize(R.dimen.kds_size_16).let { pixelWidth ->
                    this@loadSpinner.setPadding(
                        pixelWidth,
                        pixelWidth,
                        pixelWidth,
                        pixelWidth
                    )
                }
            }
            // Returning false lets Glide still show the error drawable.
            return false
        }
    }

    // The skeleton placeholder covers the view until the request ends; with the default empty
    // model the request fails and the error drawable is shown.
    GlideApp.with(context)
        .load(uri)
        .placeholder(SkeletonLoadingState(context, this))
        .listener(listener)
        .error(errorDrawable)
        .into(this)
}

fun ImageView.loadSpinner(
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    val includeBackground = loadImageFrame(withBorder)
    val errorDrawable = ContextCompat.getDrawable(context, R.drawable.image_view_error_placeholder)
    // This overload takes no model and always shows the error placeholder, loaded through Glide so
    // any earlier request on the view is replaced.
    GlideApp.with(context).load(errorDrawable).into(this)

    // Here the frame is applied at once, since nothing is loaded asynchronously.
    if (withBackground || withBorder) {
        this.setBackgroundResource(includeBackground)
        //If the image is going to have a frame background then we'll add a bit of padding
        resources.getDimensionPixelSize(R.dimen.kds_size_16).let { pixelWidth ->
            this.setPadding(pixelWidth, pixelWidth, pixelWidth, pixelWidth)
        }
    }
}

/**
 * This function will load the specified image URI in to the ImageView. For best results try supplying
 * square images that won't need to be cropped on a square frame.
 *
 * @param uri - model (usually a url or uri) to be loaded
 * @param drawable - drawable to be displayed when an error occurs while loading image
 * @param withBackground - When true the image will be placed on a light gray background
 * @param withBorder - When true the image will have a thin gray border around it
 *
 */
fun ImageView.loadSpinner(
    uri: Any? = "",
    drawable: Drawable,
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    // The caller's drawable becomes the error image in place of the shared placeholder.
    loadImage(context, this, uri, drawable, withBackground, withBorder)
}

/**
 * This function will load the specified image URI in to the ImageView. For best results use square images.
 *
 * @param uri - model (usually a url or uri) to be loaded
 * @param id - drawable resource displayed at an errors occurs while loading images
 * @param withBackground - When true the image will be placed on a light gray background
 * @param withBorder - When true the image will have a thin gray border around it
 *
 */
fun ImageView.loadSpinner(
    uri: Any? = "",
    @DrawableRes id: Int,
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    // Resolved up front; a null result leaves the request with no error drawable.
    val drawable = ContextCompat.getDrawable(context, id)

    loadImage(context, this, uri, drawable, withBackground, withBorder)
}

private fun loadImage(
    context: Context,
    imageView: ImageView,
    imageModel: Any? = "",
    error: Drawable?,
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    // The border variant takes precedence; withBackground alone gives the plain frame.
    val includeBackground = loadImageFrame(withBorder)

    val listener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Padding of the 16 size dimen on every side insets the image inside the frame
            // drawable.
            if (withBackground || withBorder) {
                imageView.setBackgroundResource(includeBackground)
                //If the image is going to have a frame background then we'll add a bit of padding
                imageView.resources.getDimensionPixelSize(R.dimen.kds_size_16).let { pixelWidth ->
                    imageView.setPadding(pixelWidth, pixelWidth, pixelWidth, pixelWidth)
                }
            }

            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            if (withBackground || withBorder) {
                imageView.setBackgroundResource(includeBackground)
                //If the image is going to have a frame background then we'll add a bit of padding
                imageView.resources.getDimensionPixelSize(R.dimen.kds_size_16).let { pixelWidth ->
                    imageView.setPadding(pixelWidth, pixelWidth, pixelWidth, pixelWidth)
                }
            }
            return false
        }
    }

    GlideApp.with(context)
        .load(imageModel)
        .placeholder(SkeletonLoadingState(context, imageView))
        .listener(listener)
        .error(error)
        .into(imageView)
}

/**
 * This extension function will load images asynchronously into an ImageView. It handles the context
 * binding of Glide for memory leak reduction. It takes async loading and displays a standard KDS
 * loading spinner while the image is being loaded. When an erorr occurs, the error
 * placeholder is displayed.  This variant of loadSpinner sets the padding to 8 once the image is loaded.
 *
 * NOTE: This extension function sets the background color to transparent.
 *
 * For best results use square images (they won't be cropped)
 *
 * @param uri - model (usually url or uri), described by glide for what it can show
 */
fun ImageView.loadSpinnerSmall(uri: Any? = "") {
    // Cleared before loading so any earlier frame background left on a reused view does not show.
    setBackgroundColor(android.graphics.Color.TRANSPARENT)
    val errorDrawable = ContextCompat.getDrawable(context, R.drawable.image_view_error_placeholder)
    GlideApp.with(context)
        .load(uri)
        .placeholder(SkeletonLoadingState(context, this))
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // Padding is applied only after success, so the error placeholder keeps the view's
                // existing padding.
                this@loadSpinnerSmall.resources.getDimensionPixelSize(R.dimen.kds_size_8).let { pixelWidth ->
                    this@loadSpinnerSmall.setPadding(pixelWidth, pixelWidth, pixelWidth, pixelWidth)
                }
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // no op
                return false
            }
        })
        .error(errorDrawable)
        .into(this)
}


/**
 * This extension function will load images asynchronously into an ImageView. It handles the context
 * binding of Glide for memory leak reduction. It takes async loading and displays a standard KDS
 * loading spinner while the image is being loaded. When an erorr occurs, the error
 * placeholder is displayed.
 *
 * NOTE: This extension function sets the background color to transparent and has no padding.
 *
 * For best results use square images (they won't be cropped)
 *
 * @param uri - model (usually url or uri), described by glide for what it can show
 */
fun ImageView.loadSpinnerNoPadding(
    uri: Any? = "",
    withBackground: Boolean = false,
    withBorder: Boolean = false,
) {
    // Transparent background until the load ends; the frame is then applied only when a flag is
    // set.
    setBackgroundColor(android.graphics.Color.TRANSPARENT)
    val errorPlaceholderDrawable =
        ContextCompat.getDrawable(context, R.drawable.image_view_error_placeholder)
    val background = loadImageFrame(withBorder)

    val listener = object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // Only the background changes here, and padding is never touched, unlike the other
            // variants.
            if (withBackground || withBorder) {
                this@loadSpinnerNoPadding.setBackgroundResource(background)
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean,
        ): Boolean {
            if (withBackground || withBorder) {
                this@loadSpinnerNoPadding.setBackgroundResource(background)
            }
            return false
        }
    }

    GlideApp.with(context)
        .load(uri)
        .placeholder(SkeletonLoadingState(context, this))
        .listener(listener)
        .optionalCenterInside()
        .error(errorPlaceholderDrawable)
        .into(this)
}

@DrawableRes
private fun getImageBackgroundFrameNoBorder(): Int {
    return R.drawable.image_view_background_frame
}

@DrawableRes
private fun getImageBackgroundFrameBordered(): Int {
    return R.drawable.image_view_background_bordered_frame
}

@DrawableRes
private fun loadImageFrame(withBorder: Boolean): Int {
    // A border always uses the bordered frame, whatever withBackground says.
    return if (withBorder) {
        getImageBackgroundFrameBordered()
    } else {
        getImageBackgroundFrameNoBorder()
    }
}
