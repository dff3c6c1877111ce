package com.pdragon.ad;

/** Stand-in for the vendor SDK's video button status callback. */
public interface IVideoButtonStatusCallback {
    void onVideoButtonStatus(int status);
}
