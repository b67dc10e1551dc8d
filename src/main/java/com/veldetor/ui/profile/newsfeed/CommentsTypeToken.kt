/*
 * Holds ArrayList<Comments> as a full generic type so Gson can build that list.
 */
package com.veldetor.ui.profile.newsfeed

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.Comments

import java.util.ArrayList

class CommentsTypeToken: TypeToken<ArrayList<Comments>>() {
}
