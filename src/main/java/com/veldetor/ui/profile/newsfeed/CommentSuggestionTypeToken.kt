/*
 * Keeps the full type ArrayList<CommentSuggestion> for Gson to deserialize a JSON list into.
 */
package com.veldetor.ui.profile.newsfeed

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommentSuggestion

import java.util.ArrayList

class CommentSuggestionTypeToken: TypeToken<ArrayList<CommentSuggestion>>() {
}
