/*
 * Holds whether a comment was made and its id; the defaults are false and "0".
 */
package com.veldetor.data.network.model

data class FeedComment(var commented: Boolean = false, var comment_id: String = "0")
