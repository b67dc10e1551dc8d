/*
 * Wraps a list of news feed posts, starting empty by default.
 */
package com.veldetor.data.network.model

import java.util.ArrayList

data class NewsFeedResp (

        var posts: ArrayList<NewsFeed> = ArrayList()
)
