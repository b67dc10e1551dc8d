/*
 * Links a post_id to a media_id, both strings defaulting to "0".
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class Pivot (var post_id: String = "0",
                  var media_id: String = "0"): Serializable
