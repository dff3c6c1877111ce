/*
 * Implements the sensitive-word provider interface by forwarding each of its four methods, with
 * arguments unchanged, to a static SensitiveWordManager method, holding no state of its own.
 */
package app.sensitive;

import com.pdragon.common.utils.ResultCallback;
import com.pdragon.route.sensitiveword.SensitiveWordProvider;
import com.wedobest.sensitiveword.SensitiveWordManager;

import java.util.Set;

public class SensitiveWordAdapter implements SensitiveWordProvider {

    @Override
    public Set<String> getSensitiveWord(String text) {
        return SensitiveWordManager.findSensitiveWords(text);
    }

    @Override
    public void getSensitiveWordByUrl(String url, ResultCallback<String> callback) {
        SensitiveWordManager.fetchSensitiveWordsByUrl(url, callback);
    }

    @Override
    public void init() {
        SensitiveWordManager.init();
    }

    @Override
    public void loadNewSensitiveWord() {
        SensitiveWordManager.loadNewSensitiveWords();
    }
}
