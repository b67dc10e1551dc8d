package com.veldetor.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

/**
 * Wraps runtime permission requests for one screen and routes the outcome to the screen's
 * OnPermissionResponse.
 */
class PermissionUtils {

    private var activity: Activity? = null
    private var onPermissionResponse: OnPermissionResponse? = null
    private var fragment: Fragment? = null

    companion object {
        var REQUEST_CODE_CAMERA_GALLERY_PERMISSION = 101
            private set
        var REQUEST_CODE_LOCATION_PERMISSION = 102
            private set
        var REQUEST_CODE_EXTERNAL_STORAGE = 103
            private set
        var REQUEST_CODE_CAMERA_GALLERY_LOCATION_PERMISSION = 104
            private set
        var REQUEST_CODE_CAMERA = 105
        var REQUEST_CODE_GALLERY = 106
        var REQUEST_CODE_READ_CONTACT = 108
            private set
        /**
         * Shares the value 103 with REQUEST_CODE_EXTERNAL_STORAGE, so a result with code 103
         * cannot tell the two apart.
         */
        var REQUEST_CODE_VIDEO = 103
        var REQUEST_CODE_READ_IMEI = 109
            private set
        var REQUEST_CODE_READ_CONTACT_STORAGE_READ_WRITE = 111
            private set
        /**
         * Array permission contains Camera and Gallery access
         */
        val REQUEST_CAMERA_GALLERY_PERMISSION = arrayOf<String>(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Array permission contains only location access
         */
        val REQUEST_LOCATION_PERMISSION = arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Array permission contains External storage access
         */
        val REQUEST_EXTERNAL_STORAGE = arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Array permission contains Camera and Gallery access
         */
        val REQUEST_CAMERA_GALLERY_LOCATION_PERMISSION = arrayOf<String>(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Array permission contains  READ_CONTACT access
         */
        val REQUEST_READ_CONTACT = arrayOf<String>(android.Manifest.permission.READ_CONTACTS)

        /**
         * Array permission contains  READ_PHONE_STATE access
         */
        val REQUEST_READ_IMEI_NO = arrayOf<String>(android.Manifest.permission.READ_PHONE_STATE)
        /**
         * Array permission contains  READ_CONTACT and RECORD AUDIO access
         */
        val REQUEST_READ_CONTACT_RECORD_AUDIO = arrayOf<String>(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_CONTACTS)


        /**
         * Array permission contains  READ and WRITE EXTERNAL_STORAGE and READ_CONTACT access
         */
        val REQUEST_READ_CONTACT_STORAGE_READ_WRITE = arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_CONTACTS)
    }

    /**
     * Provide onPermissionResponse on who will get the callbacks
     * @param activity implement by activites
     * */
    constructor(activity: Activity) {
        this.activity = activity
        // The cast throws ClassCastException if the activity does not implement
        // OnPermissionResponse.
        onPermissionResponse = activity as OnPermissionResponse
    }

    /**
     * Provide onPermissionResponse on who will get the callbacks
     * @param fragment implement by fragment
     * */
    constructor(fragment: Fragment) {
        // Null if the fragment is not yet attached, and then checkPermission fails at activity!!.
        this.activity = fragment.activity
        this.fragment = fragment
        // The fragment itself, not its activity, must implement OnPermissionResponse, or the cast
        // throws.
        onPermissionResponse = fragment as OnPermissionResponse
    }


    /**
     * Checks the dynamically-controlled permissions and requests missing permissions from end user.
     */
    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        // When everything is already granted, the callback fires at once with the same request
        // code and no dialog is shown.
        if (checkPermission(permissions)) {
            onPermissionResponse?.onPermissionGranted(requestCode)
        } else {
            // Below API 23, checkPermission always returns true, so this branch is only reached on
            // M and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (fragment != null) {
                    // Requesting through the fragment delivers the result to the fragment's
                    // onRequestPermissionsResult rather than the activity's.
                    fragment?.requestPermissions(permissions, requestCode)
                } else {
                    (activity as Activity).requestPermissions(permissions, requestCode)
                }
            }
        }
    }


    /**
     * Method for checking Array of Permissions granted or not
     * @return boolean true if all granted true otherwise false
     * */
    fun checkPermission(permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        } else {
            permissions.forEach {
                // Returns on the first permission that is not granted. An empty array counts as
                // all granted.
                if (ContextCompat.checkSelfPermission(activity!!, it) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }


    /**
     * Callback received when a permissions request has been completed.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                   grantResults: IntArray) {
        // The permissions array is ignored and only grantResults decide the outcome. The request
        // code is passed back unchanged.
        if (verifyPermissionResults(grantResults)) {
            onPermissionResponse?.onPermissionGranted(requestCode)
        } else {
            onPermissionResponse?.onPermissionDenied(requestCode)
        }
    }

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value [PackageManager.PERMISSION_GRANTED].
     *
     * @see Activity.onRequestPermissionsResult
     */
    fun verifyPermissionResults(grantResults: IntArray): Boolean {
        // At least one result must be checked.
        if (grantResults.size < 1) {
            // An empty result, such as a cancelled request, is treated as a denial.
            return false
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }


    /**
     * Receives the result of a permission request, identified by its request code
     */
    interface OnPermissionResponse {
        fun onPermissionGranted(requestCode: Int)
        /**
         * Has an empty default body, so implementers only have to handle grants.
         */
        fun onPermissionDenied(requestCode: Int) {}
    }
}
