/*
 * Captures the generic type ArrayList<TagFriend> so Gson can deserialize tag-friend lists.
 */
package com.veldetor.ui.superpost

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.TagFriend

import java.util.ArrayList

internal open class TagFriendListType : TypeToken<ArrayList<TagFriend>>()
