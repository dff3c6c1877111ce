/*
 * Lazily builds one method channel over the given messenger with the standard codec and returns
 * that same instance on every later call.
 */
package app.channel;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

public class ChannelManager {
    private BinaryMessenger messenger;
    private static String CHANNEL_NAME = "com.pdragon.app.channel";
    private MethodChannel channel;

    public ChannelManager(BinaryMessenger messenger){
        this.messenger = messenger;
    }

    public MethodChannel getChannel(){
       return obtainChannel(CHANNEL_NAME);
    }

    /**
     * Only the first call's name is used; after that the cached channel comes back whatever name
     * is passed.
     */
    public MethodChannel obtainChannel(String channelName){
        if(channel == null) {
            channel = new MethodChannel(messenger, channelName, StandardMethodCodec.INSTANCE);
        }
        return channel;
    }

}
