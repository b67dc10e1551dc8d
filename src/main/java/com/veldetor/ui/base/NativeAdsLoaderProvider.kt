/*
 * Creates a new NativeAdsLoader bound to the application instance on each call.
 */
package com.veldetor.ui.base

import com.veldetor.SomoApp
import com.veldetor.utils.NativeAdsLoader

internal object NativeAdsLoaderProvider: () -> NativeAdsLoader {
    override fun invoke(): NativeAdsLoader = NativeAdsLoader(SomoApp.instance)
}
