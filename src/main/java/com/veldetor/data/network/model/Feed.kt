/*
 * Wraps a list of posts; the list starts empty rather than null.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

data class Feed(
    var posts: ArrayList<Post> = ArrayList()
)
