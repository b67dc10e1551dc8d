/*
 * Gson TypeToken that keeps ArrayList<ApplicationModel> as a generic type despite erasure.
 */
package com.veldetor.ui.home.homeFragment

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.ApplicationModel

class HomeFragmentLiveDataOnGetAppListListType1 : TypeToken<ArrayList<ApplicationModel>>()
