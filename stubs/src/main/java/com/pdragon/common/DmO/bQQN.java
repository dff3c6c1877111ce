package com.pdragon.common.DmO;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the vendor SDK's privacy pages: the accepted state, the policy and the terms. */
public class bQQN {
    public static boolean mjs(Activity act) {
        return agUWs.WV();
    }

    public static void gotoPrivacyPolicyStatic(Activity act) {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy")));
    }

    public static void gotoTermsServiceStatic(Activity act) {
        act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/terms")));
    }
}
