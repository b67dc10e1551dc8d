/*
 * Gson TypeToken that keeps ArrayList<CommentSuggestion> as a generic type despite erasure.
 */
package com.veldetor.ui.home.homeFragment

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.CommentSuggestion

class HomeFragmentLiveDataOnGetSuggestedMessageCommentSuggestion1 : TypeToken<ArrayList<CommentSuggestion>>()
