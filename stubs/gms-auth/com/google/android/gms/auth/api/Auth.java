/*
 * Stand-in for com.google.android.gms.auth.api.Auth (play-services-auth, see signin.GoogleSignIn):
 * the credentials API, whose hint picker answers nothing, so the user types the phone number.
 */
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.api.Api;

public final class Auth {

    public static final Api<Api.ApiOptions.NoOptions> CREDENTIALS_API =
            new Api<Api.ApiOptions.NoOptions>("Auth.CREDENTIALS_API", StandInClient.BUILDER, StandInClient.KEY);

    public static final CredentialsApi CredentialsApi = new CredentialsApi();

    private Auth() {
    }
}
