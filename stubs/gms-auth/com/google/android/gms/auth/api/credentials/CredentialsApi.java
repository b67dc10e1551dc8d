/*
 * Stand-in for com.google.android.gms.auth.api.credentials.CredentialsApi (play-services-auth, see
 * signin.GoogleSignIn): the phone-number hint picker. Its intent goes to a picker that is not
 * here, so no number ever comes back and the user types it.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class CredentialsApi {

    public static final String ACTION_HINT_PICKER = "com.google.android.gms.auth.api.credentials.PICKER";

    public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
        Intent intent = new Intent(ACTION_HINT_PICKER).setPackage("com.google.android.gms");
        return PendingIntent.getActivity(client.getContext(), 2000, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
