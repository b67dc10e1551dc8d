/*
 * Mutable property reference to HomeFragmentLiveData's viewModel. get and set read and write that
 * property on the receiver, casting the receiver each time, while name, owner and signature
 * describe it for Kotlin reflection. set throws a ClassCastException unless given a HomeViewModel.
 */
package com.veldetor.ui.home.homeFragment

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class HomeFragmentLiveDataAddFeed1(receiver: HomeFragmentLiveData) :
    MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as HomeFragmentLiveData).viewModel
    }

    override fun set(value: Any?) {
        (receiver as HomeFragmentLiveData).viewModel = value as HomeViewModel
    }

    override val name: String get() {
        return "viewModel"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(HomeFragmentLiveData::class.java)
    }

    override fun getSignature(): String {
        return "getViewModel()Lcom/veldetor/ui/home/homeFragment/HomeViewModel;"
    }
}
