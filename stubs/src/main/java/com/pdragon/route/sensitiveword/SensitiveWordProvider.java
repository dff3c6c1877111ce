package com.pdragon.route.sensitiveword;

import com.pdragon.common.utils.ResultCallback;

import java.util.Set;

/** Stand-in for the vendor SDK's sensitive-word provider, which the app supplies. */
public interface SensitiveWordProvider {
    Set<String> getSensitiveWord(String text);

    void getSensitiveWordByUrl(String url, ResultCallback<String> callback);

    void init();

    void loadNewSensitiveWord();
}
