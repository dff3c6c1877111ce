/*
 * Process-wide mutable statics. AdsPayHelper reads remoteFlag to choose its channel-check path.
 */
package app.callback;

public class RuntimeFlags {
    public static boolean localFlag = false;
    public static boolean remoteFlag = false;
    public static long lastShowTime = 0;
    public static long lastClickTime = 0;
}
