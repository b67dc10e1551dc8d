package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pellenex.utility.AppCrypt
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldetor.R
import com.veldetor.data.network.model.AppListModal
import com.veldetor.data.network.model.Comments
import com.veldetor.data.network.model.CommonRespAppModule
import com.veldetor.data.network.model.CommonResponse
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.utils.AppLogger
import com.veldetor.utils.LARGE_PAGE_ITEM_COUNT
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils
import io.reactivex.Observable
import java.lang.reflect.Type
import java.util.ArrayList
import kotlin.text.Charsets

class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
        BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
        CommentsAdapter2.OnItemViewClickListener, PermissionUtils.OnPermissionResponse {

    lateinit var commentsdialog: Dialog
    lateinit var viewModel: HomeViewModel
    private lateinit var commentPagination: Pagination
    lateinit var binding: FragmentHomeLiveDataBinding
    private val lists = ArrayList<WAInviteUser>()

    override fun onItemViewClick(v: View, parentPosition: Int, childPosition: Int) {
        when (v.id) {
            R.id.tvReplyLbl -> {
                // Prepare the comment dialog for replying to the clicked parent comment
                val parentItem = viewModel.commentsAdapter.getParentItem(parentPosition)
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).visibility = View.VISIBLE
                commentsdialog.findViewById<TextView>(R.id.tvSend).tag = parentPosition
                commentsdialog.findViewById<LinearLayout>(R.id.llReplyLbl).tag = parentItem.id
                commentsdialog.findViewById<TextView>(R.id.tvReplyLbl).text = getString(R.string.replying_to, parentItem.name)
                AppLogger.e("llReply", "llReply on $parentPosition")
            }
            R.id.ivLike -> {
                val userId = pref.userData.id
                if (childPosition < 0) {
                    val parent = viewModel.commentsAdapter.getParentItem(parentPosition)
                    if (parent.comment_likes.filter { it.id == userId }.isNotEmpty()) {
                        return
                    }

                    viewModel.likeOnComment(parentPosition, parent)
                } else {
                    val child = viewModel.commentsAdapter.getChildItem(parentPosition, childPosition)
                    if (child.comment_likes.filter { it.id == userId }.isNotEmpty()) {
                        return
                    }

                    viewModel.likeOnCommentReply(parentPosition, childPosition, child)
                }
            }
        }
    }

    private fun sendWhatsAppMessage(phoneNo: String) {
        val url = "https://api.whatsapp.com/" + "send"

        val uri = Uri.parse(url).buildUpon()
                .appendQueryParameter("phone", phoneNo)
                .appendQueryParameter("text", "Congrats! You invited to grab opportunity to earn 25000+ per month in free time.\n")
                .build()

        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun getComment(postId: String, lastId: String) {
        val params = HashMap<String, Any>()
        params["post_id"] = postId
        params["last_id"] = lastId


        val call = callApi(requestInterface.getComments(
                headerMap,
                encrypt.encrypt(params)), lastId == "0")
        call?.let {
            mCompositeDisposable.add(it.subscribe({ onComments(it, lastId) }, { onResponseFailure(it, lastId == "0") }))
        }
    }

    private fun onComments(resp: CommonResponse, lastId: String) {
        if (onStatusFalse(resp, lastId == "0")) return

        AppLogger.e("json++ =>", encrypt.decrypt(resp.data))
        stopAnimation(commentsdialog.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainer))
        val comments = gson!!.fromJson<Any>(encrypt.decrypt(resp.data), object : TypeToken<ArrayList<Comments>>() {}.type) as ArrayList<Comments>
        commentPagination.setItemLoaded()
        commentPagination.setLoadMore(!comments.isNullOrEmpty() && comments.size == LARGE_PAGE_ITEM_COUNT)
        if (comments.size != 0) {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).visibility = View.VISIBLE
            commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.GONE
            viewModel.commentsAdapter.appendAll(comments)

            if (lastId == "0") {
                visibleCommentSuggetion()
            }

        } else {
            if (lastId == "0") {
                commentsdialog.findViewById<RecyclerView>(R.id.rvComments).visibility = View.GONE
                commentsdialog.findViewById<LinearLayout>(R.id.llNodataFound).visibility = View.VISIBLE
            }
        }
    }

    private fun setCommentAdapter(context: Context?, list: List<Comments>, canComment: Int) {
        if (context != null) {
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).layoutManager = LinearLayoutManager(context)
            viewModel.commentsAdapter = CommentsAdapter2(context, list, canComment)
            viewModel.commentsAdapter.expandAllParents()
            viewModel.commentsAdapter.setOnItemViewClickListener(this)
            commentsdialog.findViewById<RecyclerView>(R.id.rvComments).adapter = viewModel.commentsAdapter
        }

    }

    fun visibleCommentSuggetion() {
        if (pref.commentSuggestionSettings.size == 0) {
            callCommentSuggestion()
        } else {
            addSuggestionView()
        }
    }

    private fun getAppList() {
        val call: Observable<CommonRespAppModule>? = callApi(requestInterface.getDailyRewardAppList("http://203.0.113.10:4000/api/apps", getString(R.string.app_type)), true)
        call?.let {
            mCompositeDisposable.add(
                    it.subscribe({ onGetAppList(it) },
                            { e -> onResponseFailure(e, true)
                            })
            )
        }
    }

    private fun onGetAppList(resp: CommonRespAppModule) {
        onStatusFalseAppModule(resp, true)
        val type: Type = object : TypeToken<ArrayList<AppListModal>>() {}.type
        var list: ArrayList<AppListModal>? = Gson().fromJson(String(AppCrypt().decrypt(resp.data), Charsets.UTF_8), type)
        if (list == null) list = ArrayList()
        viewModel.postListAdapter.appList(list)
    }

    private fun getWhatsAppContact() {
        lists.clear()
        val projection = arrayOf(ContactsContract.Data.CONTACT_ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Data.MIMETYPE, ContactsContract.RawContacts.ACCOUNT_TYPE, "data3")
        val selection = ContactsContract.Data.MIMETYPE + " =? and " + ContactsContract.RawContacts.ACCOUNT_TYPE + "=?"
        val selectionArgs = arrayOf("vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp")
        val cursor = activity?.contentResolver
                ?.query(ContactsContract.Data.CONTENT_URI, projection, selection, selectionArgs, null)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val id1 = cursor.getLong(cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID))
                val phoneNumber1 = cursor.getString(cursor.getColumnIndex("data3"))
                val contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                lists.add(WAInviteUser(id1, phoneNumber1, contactName))
            }
            AppLogger.w("WhatsApp", "Total WhatsApp Contacts: " + cursor.count)
            cursor.close()
        }
        viewModel.inviteAdapter.setOnItemViewClickListener(this)
        binding.llInvite.visibility = View.VISIBLE
        if (lists.size != 0) {
            viewModel.llInviteVisibility.value = View.VISIBLE
            viewModel.inviteAdapter.addAll(lists)
            binding.llShortcutMenu.visibility = View.GONE
        } else {
            binding.llShortcutMenu.visibility = View.VISIBLE
            viewModel.llInviteVisibility.value = View.GONE
        }
    }

}
