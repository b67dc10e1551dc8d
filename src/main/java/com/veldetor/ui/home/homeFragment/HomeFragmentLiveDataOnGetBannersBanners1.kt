/*
 * Gson TypeToken that keeps ArrayList<Banner> as a generic type despite erasure.
 */
package com.veldetor.ui.home.homeFragment

import com.google.gson.reflect.TypeToken
import com.veldetor.data.network.model.Banner

class HomeFragmentLiveDataOnGetBannersBanners1 : TypeToken<ArrayList<Banner>>()
