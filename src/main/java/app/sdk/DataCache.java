/*
 * A process-wide key/value holder behind a lazily created singleton, where one side stores an
 * object and another takes it back once.
 */
package app.sdk;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DataCache {
    Map<String, Object> store  = new HashMap<>();
    private static DataCache instance;
    private DataCache(){

    }

    public static DataCache getInstance(){
        if(instance == null){
            synchronized (DataCache.class){
                if(instance == null){
                    instance = new DataCache();
                }
            }
        }
        return instance;
    }

    public void removeValue(String key){
        store.remove(key);
    }

    /**
     * The entry is removed as it is returned, so a second take of the same key gives null, and a
     * wrong T only shows up as a cast failure at the caller.
     */
    @Nullable
    public <T> T takeValue(String key){
        return (T)store.remove(key);
    }


    public void putValue(String key, Object val){
        store.put(key, val);
    }

}
