// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database), which the Maven
// registry does not serve: a node's path. A value listener is watched on a background thread that reads the node
// as Firebase's REST form does (GET <url>/<path>.json) every half second and delivers, on the main looper, the
// first value and then each change; a failed read calls onCancelled and ends the watch. Removing the listener ends
// its watch, and so does the end of the application it was added under (a test's), with nothing more delivered.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DatabaseReference {

    private static final long POLL_MILLIS = 500;
    private static final List<Watch> WATCHES = new ArrayList<>();

    private final String databaseUrl;
    private final String path;

    DatabaseReference(String databaseUrl, String path) {
        this.databaseUrl = databaseUrl;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Joins the segments without any check, whereas Firebase's child throws DatabaseException
        // for a path containing '.', '#', '$', '[' or ']'.
        return new DatabaseReference(databaseUrl, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        String base = databaseUrl.endsWith("/") ? databaseUrl.substring(0, databaseUrl.length() - 1) : databaseUrl;
        Watch watch = new Watch(base + "/" + path + ".json", listener);
        synchronized (WATCHES) {
            WATCHES.add(watch);
        }
        watch.start();
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (WATCHES) {
            Iterator<Watch> it = WATCHES.iterator();
            while (it.hasNext()) {
                Watch watch = it.next();
                if (watch.listener == listener) {
                    watch.end();
                    it.remove();
                }
            }
        }
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static class Watch extends Thread {
        private final String url;
        private final ValueEventListener listener;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Object application = currentApplication();
        private volatile boolean active = true;

        Watch(String url, ValueEventListener listener) {
            super("firebase-watch " + url);
            this.url = url;
            this.listener = listener;
            setDaemon(true);
        }

        void end() {
            active = false;
            interrupt();
        }

        private boolean isActive() {
            return active && currentApplication() == application;
        }

        @Override
        public void run() {
            JsonElement last = null;
            while (isActive()) {
                JsonElement value;
                try {
                    value = read();
                } catch (IOException | RuntimeException e) {
                    DatabaseError error = new DatabaseError(e.toString());
                    deliver(() -> listener.onCancelled(error));
                    return;
                }
                // Unlike Firebase, which pushes each change from the server, only values seen at a
                // poll are delivered, so a value that comes and goes between two reads never
                // reaches the listener.
                if (!value.equals(last)) {
                    last = value;
                    DataSnapshot snapshot = new DataSnapshot(value);
                    deliver(() -> listener.onDataChange(snapshot));
                }
                try {
                    Thread.sleep(POLL_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void deliver(Runnable call) {
            mainHandler.post(() -> {
                if (isActive()) {
                    call.run();
                }
            });
        }

        private JsonElement read() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(reader);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
