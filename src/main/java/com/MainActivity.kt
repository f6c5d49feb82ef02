package com

import app.dispatch.TaggedDelegate
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/** The app's one screen: its Flutter side opens links through [CHANNEL]. */
class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler(TaggedDelegate(this, 0))
    }

    companion object {
        /**
         * The Dart side must send on this exact name; MainActivityTest sends its calls through
         * this constant.
         */
        const val CHANNEL = "app/launcher"
    }
}
