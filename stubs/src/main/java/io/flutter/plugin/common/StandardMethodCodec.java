package io.flutter.plugin.common;

/** Stand-in for Flutter's standard method codec. */
public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();
}
