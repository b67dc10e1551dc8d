/*
 * Serializable application record whose numeric-looking fields, such as appseqid, coin and
 * is_special, are strings defaulting to "0"; link is the only nullable field.
 */
package com.veldetor.data.network.model

import java.io.Serializable

data class ApplicationModel (var id: String = "",
                             var appseqid: String = "0",
                             var package_name: String = "0",
                             var title: String = "",
                             var description: String = "",
                             var image: String = "",
                             var link: String? = "",
                             var coin: String = "0",
                             var is_special: String = "0") : Serializable
