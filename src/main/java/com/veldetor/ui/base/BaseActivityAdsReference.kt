/*
 * Exposes the ads property of one BaseActivity as a bound mutable property reference, so it can be
 * read and written through Kotlin reflection.
 */
package com.veldetor.ui.base

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class BaseActivityAdsReference(activity: BaseActivity):
    MutablePropertyReference0(activity) {
    override fun get() = (receiver as BaseActivity).ads

    override val name get() = "ads"

    override fun getOwner()= Reflection.getOrCreateKotlinClass(BaseActivity::class.java)

    override fun getSignature() = "getAds()Lcom/veldetor/ui/base/Ads;"

    /**
     * The cast fails for null or any value that is not an Ads.
     */
    override fun set(value: Any?) {
        (receiver as BaseActivity).ads = value as Ads
    }
}
