package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.content.*;
import android.net.*;
import com.*;
import io.flutter.plugin.common.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // What the Dart side got back.
    private final List<Object> replies = new ArrayList<>();

    private void send(String method, String url, String media) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("url", url);
        arguments.put("media", media);
        activity.getFlutterEngine().getDartExecutor().sendFromDart(MainActivity.CHANNEL, new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) {
                replies.add("success " + result);
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                replies.add(errorCode);
            }

            public void notImplemented() {
                replies.add("notImplemented");
            }
        });
        System.out.println(method + " " + url + " -> " + replies.get(replies.size() - 1));
    }

    @Test
    public void launchUrlOpensTheLink() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        send("launchUrl", "https://example.org/a", "video");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/a"), started.getData());
        assertEquals(List.of("success null"), replies);
    }

    @Test
    public void launchUrlRefusesWhatItCannotOpen() {
        send("launchUrl", "ftp://example.org/a", "video");
        assertEquals("Unable to launch video URL.", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send("launchUrl", "tel:123", "phone");
        assertEquals("No application found to handle this URL", ShadowToast.getTextOfLatestToast());
        send("launchUrl", "https://example.org/a", null);
        send("openUrl", "https://example.org/a", "video");
        assertEquals(List.of("UNSUPPORTED_URL", "UNSUPPORTED_URL", "INVALID_ARGUMENT", "notImplemented"), replies);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
