/*
 * Drives the screen that lists friends to start a message with. The activity attaches the view
 * model's adapter to the RecyclerView and starts the first load. It then observes the view model's
 * LiveData to switch between the empty message and the list, to feed each delivered list into the
 * adapter, to run the shimmer placeholder and to stop the refresh spinner. Pull-to-refresh reloads
 * the list, the toolbar search field filters the adapter as the user types, and tapping a row
 * opens a chat with that friend.
 */
package com.veldetor.ui.messages.messageFriend

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import com.veldetor.R
import com.veldetor.data.network.model.Friend
import com.veldetor.databinding.ActivityMessageFriendsBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.ViewModelFactory
import com.veldetor.utils.AppGlobal

import java.util.HashMap

class MessageFriendActivity : BaseActivity(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener {
    private var errorSnackbar: Snackbar? = null
    private lateinit var viewModel: MessageFriendsViewModel
    private lateinit var binding: ActivityMessageFriendsBinding
    /**
     * Adapter index of the row tapped last, read from the tapped view's tag in onItemViewClick.
     */
    var pos: Int = 0
    lateinit var userData: HashMap<String, String>
    var userId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_friends)
        init()
    }

    private fun init() {
        // The toolbar's search icon and field are made visible here, and the TextWatcher below
        // turns typing in the field into adapter filtering.
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivSearch).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<EditText>(R.id.edSearch).visibility = View.VISIBLE
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        // ViewModelProviders keeps this view model across configuration changes, and the factory
        // hands it the DAO from getSomoDao.
        viewModel =
                ViewModelProviders.of(this, ViewModelFactory(getSomoDao())).get(MessageFriendsViewModel::class.java)
        viewModel.setShimmer(binding.shimmerViewContainer)
        setSwipeRefresh(binding.swipeRefresh)
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh passes true, while the first load below passes false, so the view
            // model can tell a refresh from the initial fetch.
            viewModel.loadFriends(true)
        }
        binding.rvFriends.apply {
            layoutManager = LinearLayoutManager(this@MessageFriendActivity)
            adapter = viewModel.friendsAdapter
        }
        // The friends observer is registered after this call, and LiveData still hands it the
        // latest value once the activity is active.
        viewModel.loadFriends(false)
        viewModel.errorMessage.observe(this, Observer { errorMessage ->
            if (errorMessage != null) showError(errorMessage) else hideError()
        })
        binding.viewModel = viewModel
        viewModel.friendsAdapter.setOnItemViewClickListener(this)
        viewModel.getFriends()?.observe(this, Observer<List<Friend>> { friendsList ->
            if (friendsList != null) {
                Log.e("tag", "size++" + friendsList.size)
                // The empty message shows only when both the new list and the adapter are empty,
                // so an empty result after rows are on screen keeps the list visible.
                if (friendsList.isEmpty() && viewModel.friendsAdapter.itemCount == 0) {
                    viewModel.emptyMsgVisibility.value = View.VISIBLE
                    viewModel.rvFriendVisibility.value = View.GONE
                } else if (!friendsList.isEmpty() && !viewModel.friendsAdapter.all.contains(
                        friendsList[0]
                    )
                ) {
                    viewModel.emptyMsgVisibility.value = View.GONE
                    viewModel.rvFriendVisibility.value = View.VISIBLE
                    // When doSwipeRefresh is true the adapter contents are replaced, when false
                    // the list is appended, and when it is null the list is dropped.
                    viewModel.doSwipeRefresh?.value?.let {
                        if (it) {
                            viewModel.friendsAdapter.updateListItems(friendsList, it)
                        } else {
                            viewModel.friendsAdapter.appendAll(friendsList)
                        }
                    }
                }
            }
        })
        findViewById<View>(R.id.toolbar).findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering runs on every keystroke, through the adapter's doAdd, which matches
                // names case-insensitively.
                viewModel.friendsAdapter.filter(s.toString())
            }
        })
        // showLoader starts and stops the shimmer placeholder animation.
        viewModel.showLoader?.observe(this, Observer {
            if (it == null) {
                throw kotlin.NullPointerException()
            } else {
                if (it) {
                    binding.shimmerViewContainer.let { it1 -> startAnimation(it1) }
                } else {
                    binding.shimmerViewContainer.let { it1 ->
                        stopAnimation(it1)
                    }
                }
            }
        })
        // Only a true value hides the refresh spinner; false leaves it as it is.
        viewModel.doSwipeRefresh?.observe(this, Observer {
            if (it == null) {
                throw kotlin.NullPointerException()
            } else {
                if (it) {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    private fun showError(@StringRes errorMessage: String) {
        AppGlobal.alertDialog(this, errorMessage)
    }

    private fun hideError() {
        if (errorSnackbar != null) {
            errorSnackbar!!.dismiss()
        }
    }

    /**
     * Only the toolbar back button is handled here, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The adapter lives on in the view model across rotation, so the old list lets go of it.
        binding.rvFriends.adapter = null
        super.onDestroy()
    }

    /**
     * Row clicks forwarded by the adapter arrive here.
     */
    override fun onItemViewClick(v: View) {

        when (v.id) {

            R.id.llProfile -> {
                // The view's tag must hold an Int that indexes the adapter's full list.
                pos = v.tag as Int
                val friend = viewModel.friendsAdapter.all[pos] as Friend
                // The chat is opened with the friend's id, name and avatar.
                openChat(friend.id, friend.name, friend.avatar)
            }
            R.id.ivBack -> {
                finish()
            }


        }
    }
}
