/*
 * Holds a shared post with its share state, defaulting to shared with a count of one.
 */
package com.veldetor.data.network.model

data class FeedShare(var shared : Boolean = true, var post: Post = Post(), var share_count: Int = 1 )
