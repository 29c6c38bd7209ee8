/*
 * Runs MainActivity and ImageLoader1 under Robolectric against a local HTTP server that serves
 * files from a stubs directory, then checks the chat rows and image loading. startServer runs once
 * before all tests and publishes the server's base address in the spark.server system property.
 * Each test launches the activity and waits on waitFor, which alternates short sleeps with
 * draining the main looper. That draining is what applies the results that background threads post
 * back, such as the adapter and loaded bitmaps.
 */
package com.lorbera.hitesh.spark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.and.contentsharing.lazyloading.ImageLoader1;
import com.lorbera.hitesh.spark.constants.ConstantValues;
import com.lorbera.hitesh.spark.utils.SessionManager;
import com.lorbera.spark.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The server stand-in: serves stubs/ on this machine, unless spark.server names a server already. */
    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("spark.server") != null) return;
        // Port 0 lets the system pick a free port; the real port is read back from getAddress
        // after binding.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is joined under stubs, so a request for /spark/x reads
            // stubs/spark/x.
            Path file = Paths.get("stubs", exchange.getRequestURI().getPath());
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 sends no body, so a missing file answers a bare 404, which makes
            // URL.openStream throw in the app code.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The property is set only after start, so it never names a server that isn't listening
        // yet.
        System.setProperty("spark.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/spark/");
    }

    /** Runs the main looper until the background work has shown its result, five seconds at most. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // On timeout the loop just returns, leaving the failure to the caller's assertions.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the handler posts and runOnUiThread runnables that background threads
            // have queued on the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ListView launch() throws InterruptedException {
        // setup() takes the activity through create, start and resume, which starts the background
        // fetch; the adapter appears once its post is idled.
        ListView lstChat = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lstChat);
        waitFor(() -> lstChat.getAdapter() != null);
        return lstChat;
    }

    private static View row(ListView lstChat, int position) {
        // Passing no recycled view makes the adapter build and bind the row anew on every call.
        return lstChat.getAdapter().getView(position, null, lstChat);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Bitmap bitmap(View row) {
        // The cast relies on pictures being set with setImageBitmap, as ImageLoader1 does.
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) row.findViewById(R.id.imgView)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void showsTheChatHistoryInOrderAllOnTheLeftWithNobodyLoggedIn() throws Exception {
        ListView lstChat = launch();

        // With no session, names are read from the txtName and txtName1 views that the rows carry.
        assertEquals(4, lstChat.getAdapter().getCount());
        assertEquals("Hi Asha", text(row(lstChat, 0), R.id.txtChat));
        assertEquals("Asha", text(row(lstChat, 1), R.id.txtName));
        assertEquals("At eight.", text(row(lstChat, 1), R.id.txtChat));
        assertEquals("Asha", text(row(lstChat, 2), R.id.txtName1));
        assertEquals("Hitesh", text(row(lstChat, 3), R.id.txtName1));
    }

    @Test
    public void loggedInUsersMessagesShowOnTheRightAndOthersOnTheLeftWithTheirName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The session must exist before launch, since the rows are bound after it; the checks
        // below confirm it landed in the Sparks preferences.
        new SessionManager(app).createLoginSession("2", "Asha");
        SharedPreferences pref = app.getSharedPreferences("Sparks", 0);
        assertTrue(pref.getBoolean(SessionManager.IS_LOGGED_IN, false));
        assertEquals("Asha", pref.getString(SessionManager.KEY_NAME, null));
        ListView lstChat = launch();

        View other = row(lstChat, 0);
        assertEquals("Hitesh", text(other, R.id.txtName));
        assertEquals("2016-05-02 18:01", text(other, R.id.txtDate));
        TextView txtChat = other.findViewById(R.id.txtChat);
        // Checks the font applied to the message text by its asset file name.
        assertEquals("century-normal-48123.ttf", shadowOf(txtChat.getTypeface()).getFontDescription().getFamilyName());

        View mine = row(lstChat, 1);
        // A null txtName shows that row 1 is built from a layout without that view.
        assertNull(mine.findViewById(R.id.txtName));
        assertEquals("At eight.", text(mine, R.id.txtChat));
        assertNull(row(lstChat, 2).findViewById(R.id.txtName1));
        assertEquals("Hitesh", text(row(lstChat, 3), R.id.txtName1));
    }

    @Test
    public void imageRowShowsTheServedPictureThenShowsItFromMemory() throws Exception {
        ListView lstChat = launch();

        // Row 2 names sunset.png, an 8 x 4 picture
        View first = row(lstChat, 2);
        // Building the first row starts the download; waitFor drains the looper until the post
        // that caches and sets the bitmap has run.
        waitFor(() -> bitmap(first) != null);
        assertEquals(8, bitmap(first).getWidth());
        assertEquals(4, bitmap(first).getHeight());

        // Drawn again, the row shows the same picture at once, before the main looper runs
        assertSame(bitmap(first), bitmap(row(lstChat, 2)));
    }

    @Test
    public void pictureTheServerLacksLeavesTheViewEmpty() throws Exception {
        ImageView imgView = new ImageView(RuntimeEnvironment.getApplication());
        // The loader is called directly with a name absent from stubs, so the server answers 404
        // and the download throws inside the pool thread.
        new ImageLoader1(RuntimeEnvironment.getApplication()).DisplayImage(ConstantValues.IMAGEURL + "missing.png", imgView);
        // A fixed pause replaces waitFor because the expected outcome is that nothing changes; the
        // idle afterwards still runs any post that did arrive.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(imgView.getDrawable());
    }
}
