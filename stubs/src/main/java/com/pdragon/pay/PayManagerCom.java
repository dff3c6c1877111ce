package com.pdragon.pay;

import android.content.Intent;
import android.net.Uri;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's pay helper: subscriptions are managed on the store's page. */
public class PayManagerCom {
    public static PayManagerCom getInstance() {
        return new PayManagerCom();
    }

    public void manageSubscriptionStatic(String sku) {
        UserApp.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku="
                + sku + "&package=" + UserApp.curApp().getPackageName())));
    }
}
