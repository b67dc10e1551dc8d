/*
 * Hosts the home screen as a fragment that inflates its data-bound layout, sets up permission
 * handling and a Google sign-in client, and hooks a limit-over callback from its view model to a
 * dialog. Creation runs onCreateView, then onViewCreated, then onStart and onResume on each return
 * to the foreground. onStart copies the last signed-in Google account into preferences, and
 * onResume reconnects XMPP and refreshes the host header.
 */
package com.veldetor.ui.home.homeFragment

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.veldetor.R
import com.veldetor.data.network.model.PushNotificationModel
import com.veldetor.data.network.model.WAInviteUser
import com.veldetor.databinding.FragmentHomeLiveDataBinding
import com.veldetor.ui.base.BaseActivity
import com.veldetor.ui.base.BaseAdapter
import com.veldetor.ui.base.BaseBinderAdapter
import com.veldetor.ui.base.BaseFragment
import com.veldetor.ui.home.HomeActivity
import com.veldetor.ui.home.comment.CommentsAdapter2
import com.veldetor.utils.AppLogger
import com.veldetor.utils.Pagination
import com.veldetor.utils.PermissionUtils

class HomeFragmentLiveData : BaseFragment(), View.OnClickListener,
    BaseBinderAdapter.OnItemViewClickListener, BaseAdapter.OnItemViewClickListener,
    CommentsAdapter2.OnItemViewClickListener, PermissionUtils.OnPermissionResponse{

    companion object {
        private const val PERMISSIONS_REQUEST_READ_CONTACTS = 100
        private const val RC_SIGN_IN = 1001
        private var REQUEST_CODE_EDIT_POST = 100
        private var REQUEST_CODE_DETAIL = 101

        /**
         * The fragment takes no arguments, so this factory only constructs it.
         */
        fun newInstance(): HomeFragmentLiveData {
            return HomeFragmentLiveData()
        }
    }

    internal lateinit var binding: FragmentHomeLiveDataBinding
    internal lateinit var viewModel: HomeViewModel
    val lists: ArrayList<WAInviteUser> = ArrayList()
    private var errorSnackbar: Snackbar? = null
    private var fabExpanded = false
    lateinit var commentsdialog: Dialog
    private lateinit var pushNotificationModel:PushNotificationModel
    private var reasonName=""
    private var reasonId=0
    private lateinit var reportPostdialog: Dialog
    private lateinit var pagination:Pagination
    internal var runnable: Runnable? = null

    private var mGoogleSignInClient: GoogleSignInClient?=null


    internal var arRefreshIds = ArrayList<String>()
    var lastUpdatedId = "0"
    internal var refreshFirstId = "0"
    private var commentPagination: Pagination? = null

    private var googleID = ""
    private var googleEmail = ""

    var position: Int=0


    override fun onStart() {
        super.onStart()
        // getLastSignedInAccount returns null when no one is signed in, so both fields fall back
        // to empty strings.
        val gSignin = GoogleSignIn.getLastSignedInAccount(this.activity)
        googleID = gSignin?.id ?: ""
        googleEmail = gSignin?.email ?: ""

        // Preferences are written only for non-empty values, so a signed-out user leaves earlier
        // stored values untouched.
        if (googleID.length > 0) {
            getPref().setKeyGoogleEmail(googleID)
        }

        if (googleEmail.length > 0) {
            getPref().setKeyGoogleId(googleEmail)
        }
    }





    override fun onResume() {
        super.onResume()

        try {
            // activity!! throws when the fragment is detached; the catch also absorbs that
            // exception, so resuming never fails on the XMPP connection.
            initXMPP(activity!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The badge and header calls exist only on HomeActivity; under any other host they are
        // skipped and an error is logged.
        if (activity != null && activity is HomeActivity) {
            (activity as HomeActivity).setNotificationBadgeIcon()
            (activity as HomeActivity).setHeader("", true, false, false, true)
            (activity as HomeActivity).set30DayCheckInBadgeIcon()
        } else {
            AppLogger.e("Header setup error", "Class : " + this.javaClass.name)
        }
        // A new Handler is set on every resume, bound to the calling thread's looper, which is the
        // main thread here.
        setHandler(Handler())

    }

    private fun initGoogle() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        // Requires an attached activity, and onCreateView is the only place this runs.
        mGoogleSignInClient = GoogleSignIn.getClient(activity!!, gso)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_live_data, container, false)
        setPermissionUtils(PermissionUtils(this))
        initGoogle()
        if(activity is BaseActivity){
            (activity as BaseActivity).setUpBranchForCreateLink(HashMap())
        }

        // The Android lifecycle runs onStart after onCreateView, so googleID is empty on the first
        // view creation, and only a stored registration id can trigger getAppList then.
        if(googleID.length>0||getPref().getAppModuleRegId().length>0){
            getAppList()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is lateinit, so it must be assigned by the time the listener below is set, or
        // Kotlin throws UninitializedPropertyAccessException.
        init()


        // Each limit-over event from the view model passes its type string straight to
        // limitOverDialog.
        viewModel.setLimitOverListener(object : HomeViewModel.LimitOverListener{
            override fun onLimitOver(type: String) {
                limitOverDialog(type)
            }
        })


    }
}
