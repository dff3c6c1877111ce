package com.wedobest.sensitiveword;

import android.util.Log;

import com.pdragon.common.UserApp;
import com.pdragon.common.utils.ResultCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the vendor SDK's sensitive words: a short shipped list, plus the words read from a URL. */
public class SensitiveWordManager {
    private static final String[] SHIPPED = {"赌博", "毒品", "外挂", "fuck"};
    private final Set<String> words = new LinkedHashSet<>();

    private static Set<String> words() {
        return UserApp.part(SensitiveWordManager.class, SensitiveWordManager::new).words;
    }

    public static void init() {
        loadNewSensitiveWords();
    }

    public static void loadNewSensitiveWords() {
        Collections.addAll(words(), SHIPPED);
    }

    public static Set<String> findSensitiveWords(String text) {
        Set<String> found = new LinkedHashSet<>();
        for (String word : words()) {
            if (text.contains(word)) found.add(word);
        }
        return found;
    }

    /** Adds the words of the page (split on commas and white space) and hands its text on, or null on failure. */
    public static void fetchSensitiveWordsByUrl(String url, ResultCallback<String> callback) {
        String text = null;
        try (InputStream in = new URL(url).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            for (String word : text.split("[,\\s]+")) {
                if (!word.isEmpty()) words().add(word);
            }
        } catch (IOException e) {
            Log.w("SensitiveWord", "cannot read " + url, e);
        }
        callback.onResult(text);
    }
}
