package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.datastore2.PreferenceAccessKt;
import app.forecast.DataStores;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import usgs.QuakeFeedServer;
import weatherserver.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.time.Duration;

/**
 * The start command (README): does the host's part and no more. It starts the manifest's
 * launcher activity, or the one named by -Dstart.activity, with the extras of -Dstart.extras
 * ("key=value;key:long=1;key:double=2.5"), with the stand-ins running (standIns()), lets the
 * main looper run until the screen settles, taps the views named by -Dstart.tap (id names,
 * comma-separated), prints the texts shown and writes a screenshot to -Dstart.out
 * (target/start.png). Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AutoCloseable standIns = standIns();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // The package manager yields the manifest's launcher intent for the package, or null
            // when no activity is marked as launcher.
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new IllegalStateException("the manifest names no launcher activity");
        } else {
            intent = new Intent(context, Class.forName(name));
        }
        putExtras(intent, System.getProperty("start.extras", ""));
        // asSubclass fails with ClassCastException when -Dstart.activity names a class that is not
        // an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // views exist before the first settle.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        Activity activity = controller.get();
        // An unset property splits into one empty string, which the isEmpty check skips, so no tap
        // is made.
        for (String tap : System.getProperty("start.tap", "").split(",")) {
            if (tap.isEmpty()) continue;
            // An unknown id name makes getIdentifier return 0. The null check below turns a failed
            // lookup into an error naming the tap.
            int id = activity.getResources().getIdentifier(tap, "id", context.getPackageName());
            View view = activity.findViewById(id);
            if (view == null) throw new IllegalStateException("no view " + tap + " on the screen");
            System.out.println("start: tap " + tap);
            view.performClick();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("start: " + activity.getClass().getName() + " shows:");
        printTexts(root);
        String out = System.getProperty("start.out", "target/start.png");
        // createBitmap rejects a zero width or height, so a decor view that was never laid out
        // still gives a 1x1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: screenshot " + out);
        standIns.close();
    }

    /**
     * The start's stand-ins: the weather server and the setting that points the data layer at it,
     * and the USGS feed (stubs/usgs, on stubs/usgs/quakes.txt) with the feed's https address mapped
     * to it. The result stops both.
     */
    public static AutoCloseable standIns() throws Exception {
        WeatherServer server = new WeatherServer(0).start();
        // runBlocking holds the test thread until the DataStore write completes, so the host
        // setting is stored before any activity starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferenceAccessKt.updateString(
                DataStores.getModuleDataStore(), "ProxyUpdateHost", server.baseUrl(), cont));
        // Stores the current time next to the host under "ProxyUpdateHostLast".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PreferenceAccessKt.updateLong(
                DataStores.getModuleDataStore(), "ProxyUpdateHostLast", System.currentTimeMillis(), cont));
        HttpServer feed = QuakeFeedServer.start(new String[]{"stubs/usgs/quakes.txt", "0"});
        int feedPort = feed.getAddress().getPort();
        // The JVM accepts a stream handler factory only once and throws an Error on a second call,
        // so standIns() can run once per JVM. Returning null for every protocol other than https
        // leaves the default handlers in place for those.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Only the USGS host is served. Any other https address fails as an unknown host,
                // so the app sees it as unreachable.
                if (!"earthquake.usgs.gov".equals(url.getHost())) throw new UnknownHostException(url.getHost());
                return new URL("http", "127.0.0.1", feedPort, url.getFile()).openConnection();
            }
        });
        // The closer stops the feed with no delay for open exchanges, then stops the weather
        // server.
        return () -> {
            feed.stop(0);
            server.stop();
        };
    }

    private static void settle() throws InterruptedException {
        // -Dstart.settle sets the looper time in milliseconds; the default of 3000 gives 30 steps.
        long ms = Long.parseLong(System.getProperty("start.settle", "3000"));
        // Steps are 100 ms and the last one is not shortened. A value of 250 runs steps at t = 0,
        // 100 and 200, which is 300 ms of looper time and 60 ms of real sleep.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // real time for the background threads (DataStore's IO) the screen waits on
        }
    }

    /**
     * Splits on ';' and then on the first '=', so a value may itself contain '='. Parts without
     * '=' are skipped, and that includes the empty string from an unset property. For example,
     * "city=Berlin;id:long=7;lat:double=52.5;n:int=3" gives a String "city", a long "id", a double
     * "lat" and an int "n". A malformed number throws NumberFormatException.
     */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(";")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":double")) intent.putExtra(key.substring(0, key.length() - 7), Double.parseDouble(value));
            else if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else intent.putExtra(key, value);
        }
    }

    /**
     * Any view that is not VISIBLE (INVISIBLE or GONE) is skipped together with its whole subtree.
     * The others print their non-empty text depth-first in child order, each line indented by two
     * spaces.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
