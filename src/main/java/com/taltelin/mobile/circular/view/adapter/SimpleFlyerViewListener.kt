package com.taltelin.mobile.circular.view.adapter

import com.flipp.flyerkit.FlyerView

/**
 * A listener interface for flyers with empty default implementations, so
 * implementers only override the interactions they care about.
 */
interface SimpleFlyerViewListener : FlyerView.FlyerViewListener {
    override fun onFlyerLoading(flyer: FlyerView) {
        // no-op
    }

    override fun onFlyerLoaded(flyer: FlyerView) {
        // no-op
    }

    /**
     * flyer and error are nullable here, unlike the load callbacks, so an override must handle a
     * null flyer or null exception.
     */
    override fun onFlyerLoadError(flyer: FlyerView?, error: Exception?) {
        // no-op
    }

    /**
     * annotation is null when the tap hits no annotated region, so overrides should check it
     * before use.
     */
    override fun onSingleTap(flyer: FlyerView, annotation: FlyerView.TapAnnotation?, x: Int, y: Int) {
        // no-op
    }

    override fun onDoubleTap(flyer: FlyerView, annotation: FlyerView.TapAnnotation?, x: Int, y: Int) {
        // no-op
    }

    override fun onLongPress(flyer: FlyerView?, annotation: FlyerView.TapAnnotation?, x: Int, y: Int) {
        // no-op
    }

    override fun onScroll(flyer: FlyerView?) {
        // no-op
    }
}
