package com.pdragon.app.privacy;

import android.app.Activity;

/** Stand-in for the vendor SDK's screen that revokes the privacy consent. */
public class RecallPrivacyActivity extends Activity {
}
