package com.pdragon.ad;

/** Stand-in for the vendor SDK's video play status callback. */
public interface IVideoPlayStatusCallback {
    void onVideoPlayStatus(int status);
}
