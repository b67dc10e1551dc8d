/*
 * Holds a start and end index for contact syncing, both zero by default.
 */
package com.veldetor.data.network.model

import java.io.Serializable

class SyncContacts(var start_index: Int = 0, var end_index: Int = 0) : Serializable
