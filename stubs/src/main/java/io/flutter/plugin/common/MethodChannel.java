package io.flutter.plugin.common;

/** Stand-in for Flutter's method channel: a named channel on a messenger, with its codec. */
public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMethodCodec codec;

    public MethodChannel(BinaryMessenger messenger, String name, StandardMethodCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
