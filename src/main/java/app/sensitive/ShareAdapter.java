/*
 * Implements ShareProvider without state: init goes to the SystemShareHelper singleton, while both
 * shareApp overloads forward their arguments to static ShareHelper methods.
 */
package app.sensitive;

import com.pdragon.game.helper.ShareHelper;
import com.pdragon.route.share.ShareProvider;
import com.wedobest.share.SystemShareHelper;

public class ShareAdapter implements ShareProvider{
    @Override
    public void init() {
        SystemShareHelper.getInstance().init();
    }

    @Override
    public void shareApp(int shareType, String title, String name, String remark, String[] imgs, int size) {
        ShareHelper.shareApp(shareType, title, name, remark, imgs, size);
    }

    @Override
    public void shareApp(int shareType, String title, String name, String remark, String[] imgs) {
        ShareHelper.shareApp(shareType, title, name, remark, imgs);
    }
}
