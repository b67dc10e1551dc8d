/*
 * Supplies every screen's view model through one ViewModelProvider.Factory that shares a single
 * SomoDao instance. The provider passes the requested class to create, which tests it against each
 * known view model in turn, and the first branch that matches builds and returns that type. Every
 * listed type except ApplicationListViewModel receives the shared somoDao in its constructor. Any
 * requested class that no branch matches makes create throw, so each new view model needs its own
 * branch here.
 */
package com.veldetor.ui.base

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.veldetor.data.db.SomoDao
import com.veldetor.ui.applicationDownload.ApplicationListViewModel
import com.veldetor.ui.block.BlockUserViewModel
import com.veldetor.ui.friends.FriendsViewModel
import com.veldetor.ui.friends.followers.FollowersViewModel
import com.veldetor.ui.friends.following.FollowingViewModel
import com.veldetor.ui.gifts.gifthistory.GiftHistoryViewModel
import com.veldetor.ui.home.hashtag.HashtagViewModel
import com.veldetor.ui.home.homeFragment.HomeViewModel
import com.veldetor.ui.home.postdetail.PostDetailViewModel
import com.veldetor.ui.invites.InviteViewModel
import com.veldetor.ui.messages.messageFriend.MessageFriendsViewModel
import com.veldetor.ui.notification.activities.TabActivitiesViewModel
import com.veldetor.ui.notification.request.TabRequestsViewModel
import com.veldetor.ui.profile.newsfeed.NewsFeedViewModel
import com.veldetor.ui.settings.reportproblem.ReportProblemViewModel
import com.veldetor.ui.transaction.transactionHistory.TransactionViewModel
import com.veldetor.ui.transaction.withdrawHistory.WithdrawHistoryViewModel
import com.veldetor.ui.viewedProfile.ViewedProfileViewModel
import com.veldetor.ui.wallet.myrefferals.MyRefferalsViewModel

/**
 * Holds the DAO that create hands to each view model it builds, so all of them share the same
 * instance.
 */
class ViewModelFactory(val somoDao: SomoDao) : ViewModelProvider.Factory {

    /**
     * The `as T` casts are unchecked, so each branch must build the exact class it tests for, or
     * the caller fails later with a ClassCastException.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when modelClass is a supertype of the listed class, so for
        // a shared parent type the topmost matching branch wins; for example, asking for ViewModel
        // itself would return a HomeViewModel.
        when {
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> return HomeViewModel(somoDao) as T
            modelClass.isAssignableFrom(TabRequestsViewModel::class.java) -> return TabRequestsViewModel(somoDao) as T  // add all view model here class like this
            modelClass.isAssignableFrom(TabActivitiesViewModel::class.java) -> return TabActivitiesViewModel(somoDao) as T
            modelClass.isAssignableFrom(FollowersViewModel::class.java) -> return FollowersViewModel(somoDao) as T
            modelClass.isAssignableFrom(FollowingViewModel::class.java) -> return FollowingViewModel(somoDao) as T
            modelClass.isAssignableFrom(FriendsViewModel::class.java) -> return FriendsViewModel(somoDao) as T
            modelClass.isAssignableFrom(NewsFeedViewModel::class.java) -> return NewsFeedViewModel(somoDao) as T
            modelClass.isAssignableFrom(PostDetailViewModel::class.java) -> return PostDetailViewModel(somoDao) as T
            modelClass.isAssignableFrom(TransactionViewModel::class.java) -> return TransactionViewModel(somoDao) as T
            modelClass.isAssignableFrom(ViewedProfileViewModel::class.java) -> return ViewedProfileViewModel(somoDao) as T
            modelClass.isAssignableFrom(InviteViewModel::class.java) -> return InviteViewModel(somoDao) as T
            modelClass.isAssignableFrom(BlockUserViewModel::class.java) -> return BlockUserViewModel(somoDao) as T
            modelClass.isAssignableFrom(ReportProblemViewModel::class.java) -> return ReportProblemViewModel(somoDao) as T
            modelClass.isAssignableFrom(MessageFriendsViewModel::class.java) -> return MessageFriendsViewModel(somoDao) as T
            modelClass.isAssignableFrom(GiftHistoryViewModel::class.java) -> return GiftHistoryViewModel(somoDao) as T
            modelClass.isAssignableFrom(WithdrawHistoryViewModel::class.java) -> return WithdrawHistoryViewModel(somoDao) as T
            modelClass.isAssignableFrom(MyRefferalsViewModel::class.java) -> return MyRefferalsViewModel(somoDao) as T
            // This is the only branch that builds its view model without the DAO.
            modelClass.isAssignableFrom(ApplicationListViewModel::class.java) -> return ApplicationListViewModel() as T
            modelClass.isAssignableFrom(HashtagViewModel::class.java) -> return HashtagViewModel(somoDao) as T
        }

        // Reached only when no branch matched, for example for a view model that was never added
        // to the list above.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
