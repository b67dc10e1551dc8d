/*
 * Holds a video guide's id, title, link and description, all empty by default.
 */
package com.veldetor.data.network.model

data class VideoGuide (var _id: String = "",
                       var title: String = "",
                       var link: String = "",
                       var description: String = "")
