/*
 * Bundles comment, like, share and referral objects, each defaulting to a new instance.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class Individual(var comment: Comment = Comment(), var like: Like = Like(),
                 var share: Share = Share(), var referral: Referral = Referral()) : Serializable {

}
