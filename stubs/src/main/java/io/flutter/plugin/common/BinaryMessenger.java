package io.flutter.plugin.common;

/** Stand-in for Flutter's messenger between Dart and the platform; the app hands it in. */
public interface BinaryMessenger {
}
