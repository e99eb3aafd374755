/*
 * Registers the app-wide Glide module through the GlideModule annotation, adding no custom
 * options.
 */
package com.taltelin.design

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class KdsGlide : AppGlideModule()
