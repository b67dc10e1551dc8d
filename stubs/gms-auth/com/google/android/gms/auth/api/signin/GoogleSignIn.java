/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (play-services-auth, left out of
 * the build because it cannot answer without Google Play services). The device has one Google
 * account, whose id and email are the string resources setting_google_account_id and
 * setting_google_account_email. Whenever the sign-in screen answers with a result intent, that
 * account is signed in and remembered (in the app's shared preferences) until the app's data is
 * cleared. GoogleSignInAccount and GoogleSignInOptions are the real ones from play-services-base.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public final class GoogleSignIn {

    private static final String PREFS = "google_sign_in_stand_in";
    private static final String KEY_ID = "id";
    private static final String KEY_EMAIL = "email";

    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            return null;
        }
        return account(id, prefs.getString(KEY_EMAIL, null));
    }

    /** A result intent means the user chose the device's account; none means the screen was left. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || appContext == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String id = setting(appContext, "setting_google_account_id");
        String email = setting(appContext, "setting_google_account_email");
        appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_ID, id)
                .putString(KEY_EMAIL, email)
                .apply();
        return Tasks.forResult(account(id, email));
    }

    private static String setting(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private static GoogleSignInAccount account(String id, String email) {
        return new GoogleSignInAccount(3, id, null, email, null, null, null,
                Long.MAX_VALUE / 1000, id, new ArrayList<Scope>(), null, null);
    }
}
