package com.pdragon.route.share;

/** Stand-in for the vendor SDK's share provider, which the app supplies. */
public interface ShareProvider {
    void init();

    void shareApp(int shareType, String title, String name, String remark, String[] imgs, int size);

    void shareApp(int shareType, String title, String name, String remark, String[] imgs);
}
