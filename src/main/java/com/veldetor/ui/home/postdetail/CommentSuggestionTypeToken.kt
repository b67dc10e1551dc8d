/*
 * Gives Gson the full ArrayList<CommentSuggestion> type, which erasure would otherwise hide.
 */
package com.veldetor.ui.home.postdetail

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommentSuggestion
import java.util.ArrayList

internal class CommentSuggestionTypeToken : TypeToken<ArrayList<CommentSuggestion>>()
