package com.cynoria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.core.AdsActivity;
import com.sun.net.httpserver.HttpServer;
import stubserver.StubServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Routes the app's servers to the stub server on this machine, waits for replies, drags views. */
final class TestSupport {

    static final Path SHIPPED_DATA = Paths.get("stubs", "server", "data");
    static final AtomicInteger answered = new AtomicInteger();

    /** Maps the update host and the ads host, as the app's own code builds it, to 127.0.0.1. */
    static void routeToThisMachine() throws IOException {
        AdsActivity addressOwner = new AdsActivity();
        addressOwner.buildUrl();
        String adsHost = new URL(addressOwner.urlBuilder.toString()).getHost();
        Files.writeString(Paths.get(System.getProperty("jdk.net.hosts.file")),
                "127.0.0.1 localhost updates.example " + adsHost + "\n");
    }

    /** Starts the stub server on port 80 with the given data, counting its answers. */
    static HttpServer startServer(Path data) throws IOException {
        routeToThisMachine();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/", exchange -> {
            StubServer.answer(exchange, data);
            answered.incrementAndGet();
        });
        server.start();
        return server;
    }

    /** Runs the main looper, where the app's HTTP callbacks land, until done or 20 s have passed. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Drags from the left end of the view to the given fraction of its width. */
    static void drag(View view, float fraction) {
        float y = view.getHeight() / 2f;
        float startX = view.getHeight() / 4f;
        float endX = view.getWidth() * fraction - 1;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, startX, y, 0));
        for (int step = 1; step <= 10; step++) {
            float x = startX + (endX - startX) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, endX, y, 0));
    }
}
