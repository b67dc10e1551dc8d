/*
 * Wraps the post property of the given PostDetailActivity as a Kotlin mutable property reference
 * whose get and set go straight to that activity's field.
 */
package com.veldetor.ui.home.postdetail

import com.veldetor.data.network.model.Post
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PostRefOnClick(activity: PostDetailActivity): MutablePropertyReference0(activity){
    /**
     * The JVM getter descriptor and the name together identify the property to Kotlin reflection.
     */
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

    override fun set(value: Any?) {
        (this.receiver as PostDetailActivity).post = value as Post
    }
}
