/*
 * Holds a post's like state and count, defaulting to unliked with zero likes.
 */
package com.veldetor.data.network.model

data class FeedLike(var liked: Boolean = false, var likecount: Int = 0)
