package com.pdragon.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.pdragon.route.sensitiveword.SensitiveWordProvider;
import com.pdragon.route.share.ShareProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Supplier;

/**
 * Stand-in for the vendor SDK's Application. It tracks the resumed activity as the main one, reads
 * the SDK's settings from the manifest meta-data, finds the app's result receiver and providers
 * with ServiceLoader, and holds the SDK's state for one run of the app.
 */
public class UserApp extends Application implements Application.ActivityLifecycleCallbacks {
    private static UserApp app;
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private Activity mainAct;
    public SdkCallbacks receiver;
    public SensitiveWordProvider sensitiveWordProvider;
    public ShareProvider shareProvider;

    public static UserApp curApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        registerActivityLifecycleCallbacks(this);
        receiver = load(SdkCallbacks.class);
        sensitiveWordProvider = load(SensitiveWordProvider.class);
        sensitiveWordProvider.init();
        shareProvider = load(ShareProvider.class);
        shareProvider.init();
    }

    private static <T> T load(Class<T> type) {
        return ServiceLoader.load(type, type.getClassLoader()).iterator().next();
    }

    /** The SDK part of this run of the app, made on first use. */
    public static <T> T part(Class<T> type, Supplier<T> make) {
        return type.cast(app.parts.computeIfAbsent(type, k -> make.get()));
    }

    /** A setting from the manifest's meta-data as text, or null where it is absent. */
    public static String meta(String key) {
        Bundle data = app.getApplicationInfo().metaData;
        Object value = data == null ? null : data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the task on the main looper after the current call returns. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Opens the page or screen of the intent on the main activity. */
    public static void open(Intent intent) {
        app.mainAct.startActivity(intent);
    }

    public static void dialog(Activity act, String title, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(act).setTitle(title).setMessage(message).setPositiveButton("OK", onOk).show();
    }

    public static void LogD(String msg) {
        Log.d("UserApp", msg);
    }

    public static void startActivity(Activity act, Class<?> target, boolean finish, Bundle extras) {
        Intent intent = new Intent(act, target);
        if (extras != null) intent.putExtras(extras);
        act.startActivity(intent);
        if (finish) act.finish();
    }

    public Context getMainAct() {
        return mainAct;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mainAct = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
