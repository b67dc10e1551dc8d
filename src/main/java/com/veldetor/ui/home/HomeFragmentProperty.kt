/*
 * A mutable property reference bound to one HomeActivity, so get and set read and write that
 * activity's homeFragment. Name, owner and JVM signature describe the getter to Kotlin reflection.
 */
package com.veldetor.ui.home

import com.veldetor.ui.home.homeFragment.HomeFragmentLiveData

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class HomeFragmentProperty(activity: HomeActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as HomeActivity).homeFragment
    }

    override val name: String get() = "homeFragment"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(HomeActivity::class.java)
    override fun getSignature(): String =
        "getHomeFragment()Lcom/veldetor/ui/home/homeFragment/HomeFragmentLiveData;"

    /**
     * A null value, or one of another type, fails this cast and throws instead of being stored.
     */
    override fun set(value: Any?) {
        (receiver as HomeActivity).homeFragment = value as HomeFragmentLiveData
    }

}
