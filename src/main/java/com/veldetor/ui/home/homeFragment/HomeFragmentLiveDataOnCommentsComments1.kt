/*
 * Gson TypeToken that keeps ArrayList<Comments> as a generic type despite erasure.
 */
package com.veldetor.ui.home.homeFragment

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.Comments

class HomeFragmentLiveDataOnCommentsComments1 : TypeToken<ArrayList<Comments>>()
