/*
 * One user's standing in a contest, with ids, name, avatar and points all kept as strings; it can
 * be serialized and cloned.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class ContestRank (
        var user_id:String = "0",
        var name:String = "0",
        var username:String,
        var avatar:String,
        var points:String) : Serializable, Cloneable {

    /**
     * Object.clone makes a shallow copy that shares the same field values.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ContestRank {
        return super.clone() as ContestRank
    }
}
