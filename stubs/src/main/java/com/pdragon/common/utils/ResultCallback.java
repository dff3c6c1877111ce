package com.pdragon.common.utils;

/** Stand-in for the vendor SDK's result callback. */
public interface ResultCallback<T> {
    void onResult(T result);
}
