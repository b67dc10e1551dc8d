/*
 * Shows one Banner as a data-bound card. On tap it shows an ad, then opens a screen chosen by the
 * clicked view's tag. The Banner travels through the fragment arguments: newInstance stores it,
 * onCreateView inflates the binding and reads the Banner back, and onViewCreated binds it and sets
 * the click listener. onCreateView must therefore run first so that binding is initialised. The ad
 * step comes from the inherited showAds and its OnFinishAds callback.
 */
package com.veldetor.ui.home.homeFragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veldetor.R
import com.veldetor.data.network.model.Banner
import com.veldetor.databinding.BannerLayoutBinding
import com.veldetor.ui.base.Ads
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.contest.ContestActivity
import com.veldetor.ui.dailyReward.DailyRewardActivity
import com.veldetor.ui.gifts.GiftsActivity
import com.veldetor.ui.invites.InvitesActivity
import com.veldetor.ui.monthlyReward.MonthlyRewardActivity
import com.veldetor.ui.post.CreatePostActivity
import com.veldetor.ui.superpost.SuperPostActivity
import com.veldetor.ui.viewedProfile.ViewedProfileActivity
import org.jetbrains.anko.startActivity

class BannerFragment : BaseFragment() {
    companion object {
        /**
         * Bundle key under which newInstance stores the Banner and onCreateView reads it.
         */
        val ARG_BANNER = "ARG_BANNER"
    }

    private lateinit var binding: BannerLayoutBinding
    private var banner: Banner? = null
    /**
     * Declared on the instance, not in the companion, so callers create one BannerFragment to get
     * another, as BannerPagerAdapter does. The returned fragment carries the Banner as a
     * Serializable argument.
     */
    fun newInstance(banner: Banner): BannerFragment {
        val args = Bundle()
        args.putSerializable(ARG_BANNER, banner)
        val fragment = BannerFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.banner_layout, container, false)
        // With no arguments, banner stays null and onViewCreated leaves the layout unbound. A
        // stored value that is not a Banner throws ClassCastException.
        if (arguments != null) {
            banner = arguments!!.get(ARG_BANNER) as Banner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (banner != null) {
            binding.banner = banner
        }
        // Only cardMain reacts to taps, so its tag decides the destination.
        binding.cardMain.setOnClickListener {
            // The view's tag selects the screen to open once the ad has finished
            showAds(object : Ads.OnFinishAds {
                // The flag b is ignored, so the screen opens however the ad ended. A null or
                // unmatched tag opens nothing.
                override fun onFinishAds(b: Boolean) {
                    // it is the clicked view, captured by the listener lambda.
                    var tag = it.tag
                    if (tag == "spin") {
                        // activity is null once the fragment is detached, and then no screen
                        // opens.
                        activity?.startActivity<DailyRewardActivity>()
                    } else if (tag == "30_day") {
                        activity?.startActivity<MonthlyRewardActivity>()
                    } else if (tag == "who_viewed_my_profile") {
                        activity?.startActivity<ViewedProfileActivity>()
                    } else if (tag == "gift_redirection") {
                        activity?.startActivity<GiftsActivity>()
                    } else if (tag == "invite_friend") {
                        activity?.startActivity<InvitesActivity>()
                    } else if (tag == "new_contest") {
                        // "new_contest" and "contest_result" both open ContestActivity.
                        activity?.startActivity<ContestActivity>()
                    }
                    else if (tag == "contest_result") {
                        activity?.startActivity<ContestActivity>()
                    } else if (tag == "super_share") {
                        activity?.startActivity<SuperPostActivity>()
                    } else if (tag == "post") {
                        activity?.startActivity<CreatePostActivity>()
                    }
                }

            })

        }
    }


}
