/*
 * Declares the app's Glide module so Glide's annotation processor can find it.
 */
package com.veldetor.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
