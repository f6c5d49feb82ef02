// Stand-in for the Flutter engine, a host.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public abstract class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /**
     * Abstract here; the library's method has a body that registers generated plugins.
     */
    public abstract void configureFlutterEngine(FlutterEngine flutterEngine);
}
