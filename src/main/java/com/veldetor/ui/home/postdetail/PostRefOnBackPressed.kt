/*
 * Acts as a bound, mutable reference to a PostDetailActivity's post property, like activity::post,
 * reading and writing it through the receiver given to the constructor.
 */
package com.veldetor.ui.home.postdetail

import com.veldetor.data.network.model.Post
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PostRefOnBackPressed(activity: PostDetailActivity): MutablePropertyReference0(activity){
    override fun getSignature(): String {
        return "getPost()Lcom/veldetor/data/network/model/Post;"
    }

    override val name: String get() {
        return "post"
    }

    override fun get(): Any? {
        return (this.receiver as PostDetailActivity).post
    }

    override fun getOwner(): KDeclarationContainer? {
        return Reflection.getOrCreateKotlinClass(PostDetailActivity::class.java);
    }

    /**
     * Writes through to the activity; a null or non-Post value fails the cast and throws.
     */
    override fun set(value: Any?) {
        (this.receiver as PostDetailActivity).post = value as Post
    }
}
