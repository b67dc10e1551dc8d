/*
 * Acts as a bound, mutable reference to a PostDetailActivity's sharedPost property, like
 * activity::sharedPost, with get and set reading and writing that field on the receiver.
 */
package com.veldetor.ui.home.postdetail

import com.veldetor.data.network.model.Post
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class SharedPostRefOnBackPressed(activity: PostDetailActivity): MutablePropertyReference0(activity){
    override fun getSignature(): String {
        return "getSharedPost()Lcom/veldetor/data/network/model/Post;"
    }

    override val name: String get() {
        return "sharedPost"
    }

    override fun get(): Any? {
        return (this.receiver as PostDetailActivity).sharedPost
    }

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(PostDetailActivity::class.java);
    }

    /**
     * Assigns to the activity's sharedPost; a null or non-Post value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (this.receiver as PostDetailActivity).sharedPost = value as Post
    }
}
