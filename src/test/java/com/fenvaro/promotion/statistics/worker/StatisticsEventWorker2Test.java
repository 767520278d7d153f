/*
 * Runs the statistics upload worker against a local test server and the app's Room database.
 * Events are inserted as raw rows, and the worker is run once on a single background thread. The
 * test then checks the posted form fields and how many rows remain. A successful post must carry
 * the user id, the package name and per-name counts, and must empty the table; a stopped server
 * must yield retry and keep the rows.
 */
package com.fenvaro.promotion.statistics.worker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fenvaro.promotion.statistics.db.StatisticsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.event.User;
import network.RetrofitClient;
import statserver.StatisticsServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsEventWorker2Test {
    private StatisticsServer server;
    private Context context;
    private StatisticsDatabase database;
    /** WorkManager runs a worker, and Room its queries, off the main thread. */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the task finishes on the background thread; a thrown exception comes back
     * wrapped in an ExecutionException.
     */
    private <T> T onBackground(Callable<T> task) throws Exception {
        return background.submit(task).get();
    }

    @Before
    public void setUp() throws Exception {
        server = new StatisticsServer(0).start();
        // Points the shared Retrofit client at the test server; tearDown sets the static field
        // back to null.
        RetrofitClient.baseUrl = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
        database = StatisticsDatabase.getInstance(context);
        onBackground(() -> {
            database.clearAllTables(); // the one database outlives a test: a started app leaves its own user
            // This user's id is what the post's uu field must carry.
            database.eventDao().insertUser(new User("install-1"));
            return null;
        });
    }

    @After
    public void tearDown() {
        server.stop();
        RetrofitClient.baseUrl = null;
    }

    private ListenableWorker.Result runWorker() throws Exception {
        // The input data's app_name is the package name, which the post's ii field is checked
        // against. The one background executor serves as both the worker executor and the task
        // executor.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("app_name", context.getPackageName()).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                new WorkManagerTaskExecutor(background), WorkerFactory.getDefaultWorkerFactory(), null, null);
        return onBackground(() -> new StatisticsEventWorker2(context, parameters).doWork());
    }

    private void record(String name) throws Exception {
        onBackground(() -> {
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            // The row's user id is left empty, yet uu carries the user table's id, so the upload
            // takes the user from that table.
            db.execSQL("INSERT INTO event (event_name, user_id) VALUES (?, ?)", new Object[]{name, ""});
            return null;
        });
    }

    private int storedEvents() throws Exception {
        return onBackground(() -> {
            try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM event")) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    @Test
    public void uploadsEventCountsAndDeletesThemAfterTheServerAccepts() throws Exception {
        record("open");
        record("open");
        record("click");

        assertEquals(ListenableWorker.Result.success(), runWorker());

        Map<String, String> post = server.received.get(0);
        assertEquals("install-1", post.get("uu"));
        assertEquals(context.getPackageName(), post.get("ii"));
        // Three rows, two named open and one named click, become one count per name, with open
        // listed before click.
        assertEquals("{\"open\":2,\"click\":1}", post.get("data"));
        assertEquals(0, storedEvents());
    }

    @Test
    public void keepsTheEventsWhenTheServerIsDown() throws Exception {
        record("open");
        // Stopping the server before the run makes the upload fail, the case that must keep the
        // rows for a later retry.
        server.stop();

        assertEquals(ListenableWorker.Result.retry(), runWorker());
        assertEquals(1, storedEvents());
    }
}
