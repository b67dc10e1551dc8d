/*
 * Puts a native ad into a caller's FrameLayout, showing a shimmering placeholder until an ad
 * arrives and then replacing it with a filled ad view. loadNativeAd does nothing when offline.
 * Otherwise it adds the placeholder and then either hands off to loadAdMobNativeAds or requests a
 * com.facebook.ads NativeAd. On either path the caller's OnAdsLoaded receives the ad with a type
 * code (0 for NativeAd, 1 for NativeAppInstallAd), and its boolean answer decides whether the ad
 * is drawn. Each populate method clears the container and inflates its own layout, and a false
 * first showImage flag hides the media views.
 */
package com.veldetor.utils

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdChoicesView
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import com.veldetor.R
import com.veldetor.databinding.LayoutNativeFbAdsBinding
import com.veldetor.databinding.LayoutNativeFbAdsPhBinding

/**
 * Only the first doShowAdMob argument is read, so NativeAdsLoader(ctx) keeps the default of true
 * and NativeAdsLoader(ctx, false, true) turns it off.
 */
class NativeAdsLoader(val context: Context, vararg doShowAdMob: Boolean) {

    /**
     * When true, loadNativeAd sends every request through the AdMob loader, and native_id is not
     * used.
     */
    private var doShowAdMob: Boolean = true
    val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)

        if (doShowAdMob.isNotEmpty())
            this.doShowAdMob = doShowAdMob[0]
    }

    /**
     * When AppGlobal.isNetworkConnected reports no network, the container is left as it is, no
     * request is made and onAdsLoaded is never called.
     */
    fun loadNativeAd(frameLayout: FrameLayout, onAdsLoaded: OnAdsLoaded, native_id: String, vararg showImage: Boolean) {
        // The placeholder is inflated without a parent and gets its layout params only when
        // frameLayout.addView attaches it below.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_native_fb_ads_ph, null, false)
        val binding_ph = binding as LayoutNativeFbAdsPhBinding
        if (AppGlobal.isNetworkConnected(context)) {
            frameLayout.visibility = View.VISIBLE
            binding_ph.flShimmer.startShimmer()

            // For example, loadNativeAd(fl, cb, id, false) removes the placeholder's media area,
            // while passing no flag or true keeps it.
            if (showImage.isNotEmpty() && !showImage[0])
                binding_ph.nativeAdMedia.visibility = View.GONE

            frameLayout.addView(binding_ph.root)

            // The return keeps the NativeAd request below from also running, so only one network
            // is asked per call.
            if (doShowAdMob) {
                loadAdMobNativeAds(frameLayout, onAdsLoaded, *showImage)
                return
            }

            val nativeAd = NativeAd(context, native_id)

            //region Native Ad Listener
            nativeAd.setAdListener(object : NativeAdListener {
                override fun onError(ad: Ad, adError: AdError) {
                    AppLogger.e("tag", "Error" + adError.errorCode)
                }

                override fun onAdLoaded(ad: Ad) {
                    // Ignores any ad object other than the one this call created.
                    if (nativeAd !== ad) return

                    // When the callback returns false, the shimmer keeps running and the
                    // placeholder stays in the container.
                    if (onAdsLoaded.onAdsLoaded(nativeAd, 0)) {
                        frameLayout.visibility = View.VISIBLE
                        binding_ph.flShimmer.stopShimmer()
                        populateAds(nativeAd, frameLayout, *showImage)
                    }
                }

                override fun onAdClicked(ad: Ad) {
                    // Called when a click is recorded for an NativeAd.
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Called when an impression is recorded for an NativeAd.
                }

                override fun onMediaDownloaded(ad: Ad) {
                    // Called when the NativeAd's media is downloaded.
                }
            })
            //endregion

            // Request an ad
            nativeAd.loadAd()
        }
    }

    /**
     * Picks the renderer by runtime type, so the object handed to onAdsLoaded can be passed back
     * here unchanged, and any other type is ignored.
     */
    fun populateAds(o: Any, frameLayout: FrameLayout, vararg showImage: Boolean) {
        when (o) {
            is NativeAd -> populateFBAds(o, frameLayout, *showImage)
            is NativeAppInstallAd -> populateAdmobAds(o, frameLayout, *showImage)
        }
    }

    private fun populateFBAds(nativeAd: NativeAd?, adViewContainer: FrameLayout, vararg showImage: Boolean) {

        if (nativeAd == null) {
            return
        }

        // Unregister last ad
        nativeAd.unregisterView()
        // Add the Ad view into the ad container.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_native_fb_ads, adViewContainer, false)
        val binding_fb = binding as LayoutNativeFbAdsBinding

        adViewContainer.visibility = View.VISIBLE
        // Removing all views also removes the shimmer placeholder added by loadNativeAd.
        adViewContainer.removeAllViews()
        adViewContainer.addView(binding_fb.adUnit)

        // Add the AdChoices icon
        val adOptionsView = AdChoicesView(context, nativeAd, true)
        adOptionsView.setBackgroundColor(context.resources.getColor(R.color.colorWhite))

        // The AdChoices view is stretched to the full width and inserted at index 0, so it comes
        // before the layout's other children in the ad unit.
        val params = adOptionsView.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT

        adOptionsView.layoutParams = params
        binding_fb.adUnit.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = binding_fb.nativeAdTitle
        nativeAdTitle.text = nativeAd.advertiserName
        val nativeAdBody = binding_fb.nativeAdBody
        nativeAdBody.text = nativeAd.adBodyText
        val nativeAdSocialContext = binding_fb.nativeAdSocialContext
        nativeAdSocialContext.text = nativeAd.adSocialContext

        val nativeAdCallToAction = binding_fb.nativeAdCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        val sponsoredLabel = binding_fb.sponsoredLabel
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // This must run before registration so the hidden media view is still handed to the SDK
        // but takes no space.
        if (showImage.isNotEmpty() && !showImage[0])
            binding_fb.nativeAdMedia.visibility = View.GONE

        // Create a list of clickable views
        val clickableViews = ArrayList<View>()
        clickableViews.add(binding_fb.nativeAdTitle)
        clickableViews.add(binding_fb.nativeAdCallToAction)

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                binding_fb.adUnit,
                binding_fb.nativeAdMedia,
                binding_fb.nativeAdIcon,
                clickableViews)
    }

    /**
     * The ad unit id comes from the native_ad_unit_id string resource, not from the id passed to
     * loadNativeAd.
     */
    private fun loadAdMobNativeAds(frameLayout: FrameLayout, onAdsLoaded: OnAdsLoaded, vararg showImage: Boolean) {
        val mVideoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptionsBuilder = NativeAdOptions.Builder()

        // Muted-start video options are set only when images are shown, so with showImage false
        // the request uses default options.
        if (showImage.isEmpty() || showImage[0])
            adOptionsBuilder.setVideoOptions(mVideoOptions)

        val adOptions = adOptionsBuilder.build()

        // A native ad loader is used to load ads.
        val builder = AdLoader.Builder(context, context.getString(R.string.native_ad_unit_id))

        // Only the app-install format is requested, and type code 1 tells the callback which
        // renderer populateAds will choose.
        builder.forAppInstallAd { nativeAd ->
            if (onAdsLoaded.onAdsLoaded(nativeAd, 1)) {
                populateAdmobAds(nativeAd, frameLayout, *showImage)
            }
        }

        // A native ad loader is used to load ads.
        builder.withNativeAdOptions(adOptions).build().loadAd(AppGlobal.getNewAdRequest())
    }

    /**
     * Any exception while binding assets is caught and logged, so a failure never reaches the
     * caller and the container keeps whatever was already added.
     */
    private fun populateAdmobAds(nativeAppInstallAd: NativeAppInstallAd, adViewContainer: FrameLayout, vararg showImage: Boolean) {
        try {
            // Inflate a layout and add it to the parent ViewGroup.
            val adView = LayoutInflater.from(context).inflate(R.layout.layout_native_admob_ads, null) as NativeAppInstallAdView

            adViewContainer.visibility = View.VISIBLE
            adViewContainer.removeAllViews()
            adViewContainer.addView(adView)

            // Get the video controller for the ad. One will always be provided, even if the ad doesn't have a video asset.
            val vc = nativeAppInstallAd.videoController

            // Set the ad view's headline view and the other assets .
            adView.headlineView = adView.findViewById(R.id.appinstall_headline)
            adView.callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
            adView.iconView = adView.findViewById(R.id.appinstall_app_icon)
            adView.priceView = adView.findViewById(R.id.appinstall_price)
            adView.starRatingView = adView.findViewById(R.id.appinstall_stars)
            adView.storeView = adView.findViewById(R.id.appinstall_store)

            // Some assets are guaranteed to be in every NativeAppInstallAd.
            (adView.headlineView as TextView).text = nativeAppInstallAd.headline
            (adView.callToActionView as TextView).text = nativeAppInstallAd.callToAction
            (adView.iconView as ImageView).setImageDrawable(nativeAppInstallAd.icon.drawable)

            val mediaView = adView.findViewById<View>(R.id.appinstall_media) as com.google.android.gms.ads.formats.MediaView
            val imageView = adView.findViewById<View>(R.id.appinstall_image) as ImageView

            // Apps can check the VideoController's hasVideoContent property to determine if the NativeAppInstallAd has a video asset.
            if (vc.hasVideoContent()) {
                adView.mediaView = mediaView
                imageView.visibility = View.GONE
            } else {
                adView.imageView = imageView
                mediaView.visibility = View.GONE

                // At least one image is guaranteed.
                val images = nativeAppInstallAd.images
                imageView.setImageDrawable(images[0].drawable)
            }

            // Applied after the video or image choice, so a false flag hides both views whichever
            // one was picked.
            if (showImage.isNotEmpty() && !showImage[0]) {
                mediaView.visibility = View.GONE
                imageView.visibility = View.GONE
            }

            // These assets aren't guaranteed to be in every NativeAppInstallAd, so it's important to check before trying to display them.
            if (nativeAppInstallAd.price == null) {
                adView.priceView.visibility = View.INVISIBLE
            } else {
                adView.priceView.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAppInstallAd.price
            }
            if (nativeAppInstallAd.store == null) {
                adView.storeView.visibility = View.INVISIBLE
            } else {
                adView.storeView.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAppInstallAd.store
            }

            if (nativeAppInstallAd.starRating == null) {
                adView.starRatingView.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAppInstallAd.starRating!!.toFloat()
                adView.starRatingView.visibility = View.VISIBLE
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAppInstallAd)
        } catch (ex: Exception) {
            AppLogger.e("exception", "error=>" + ex.localizedMessage)
        }

    }

    //region OnAdsLoaded interface
    interface OnAdsLoaded {
        /**
         * Returning true lets the loader render the ad. adsType is 0 for a com.facebook.ads
         * NativeAd and 1 for an AdMob NativeAppInstallAd.
         */
        fun onAdsLoaded(o: Any, adsType: Int): Boolean
    }
    //endregion
}
