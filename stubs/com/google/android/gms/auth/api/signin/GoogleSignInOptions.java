// Stand-in for Play Services sign-in options (not available here): only the JSON parse
// webkit/provider/Wrapper.kt calls.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInOptions {
    private GoogleSignInOptions() {
    }

    public static GoogleSignInOptions a(String json) throws JSONException {
        new JSONObject(json);
        return new GoogleSignInOptions();
    }
}
