/*
 * Declares a Room entity that adds nothing beyond what Medias defines.
 */
package com.veldetor.data.network.model

import android.arch.persistence.room.Entity

@Entity
class Photos : Medias() {

}
