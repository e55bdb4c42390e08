/*
 * Gives the Robolectric tests one backend. start sets the millennium.base_url property to a local
 * stub server unless the property is already set, and post and login reach that server over HTTP
 * for set-up. waitFor lets replies from background threads land by draining the main looper.
 * answer swaps every Observable made during a step for a fixed reply or error.
 */
package com.example.millennium_parent;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.millennium_parent.utils.SPUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/**
 * The backend replacement, started once per test JVM before AppConfig reads its address, and the
 * waits the asynchronous replies need under Robolectric's paused main looper.
 */
public final class TestServer {

    /**
     * The seed parent's credentials; login sends them, and tests compare screen fields against
     * PHONE.
     */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private TestServer() {
    }

    /** Starts the server if no address is set yet; every HttpManager then talks to it. */
    public static synchronized String start() {
        // synchronized, so tests calling start together still start only one server; a property
        // set on the command line wins, and then no stub starts.
        String url = System.getProperty("millennium.base_url");
        if (url == null) {
            // The port is whatever StubServer.start(0) returns; the trailing slash makes the
            // address a valid Retrofit base URL and lets post append a path such as login.
            url = "http://127.0.0.1:" + StubServer.start(0) + "/";
            System.setProperty("millennium.base_url", url);
        }
        return url;
    }

    /**
     * Runs the main looper until the condition holds, failing after ten seconds. A row that a
     * reply took away while the condition read the list (a NullPointerException) counts as not yet.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds from the first round, and the condition is still tried once
        // after it passes before the wait fails.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs every task queued on the paused main looper, such as results that observeOn
            // posted from io threads, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Reset on each round, so a failure carries only the last round's
            // NullPointerException, or none when the condition simply stayed false.
            NullPointerException vanished = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException e) {
                vanished = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time", vanished);
            }
            try {
                // A short sleep gives background requests time to finish before the next round; an
                // interrupt ends the wait as a failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the seed parent in on the server and stores the token as LoginActivity does. */
    public static String login(Context context) {
        String body = post("login", "mobile=" + PHONE + "&password=" + PASSWORD + "&role_id=2");
        // (?s) lets .* span line breaks, so a body holding "userToken":"abc" leaves abc; a body
        // without the key does not match and is stored whole.
        String token = body.replaceAll("(?s).*\"userToken\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        SPUtils.put(context, "userToken", token);
        return token;
    }

    /** A form POST to the server, for a test's own set-up; answers the reply's body. */
    public static String post(String path, String form) {
        try {
            // Calling start() makes sure the server is up and supplies the base, so path is
            // relative, such as login or getInfo.
            HttpURLConnection c = (HttpURLConnection) new URL(start() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an error status, and that, like any IOException, fails the
            // test as an AssertionError.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String enc(String s) {
        // Form values with spaces or non-ASCII text, such as the names in the withdrawal tests,
        // pass through this; "a b" becomes "a+b".
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /**
     * Runs the step with each call it makes answered by the reply given instead of the server; a
     * Throwable fails the call as a lost network does.
     */
    public static void answer(Object reply, Runnable step) {
        // The hook is process-wide and replaces every Observable assembled during the step,
        // including those made by operators such as subscribeOn and observeOn. The observer
        // therefore gets the reply synchronously on the subscribing thread, with no background
        // thread involved.
        RxJavaPlugins.setOnObservableAssembly(call -> new Observable<Object>() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                // Observers expect onSubscribe before any other signal, and the empty Disposable
                // gives them one with nothing to cancel.
                observer.onSubscribe(Disposables.empty());
                if (reply instanceof Throwable) {
                    observer.onError((Throwable) reply);
                } else {
                    // reply is passed on unchecked, so it must already be the type the observer's
                    // onNext takes.
                    observer.onNext(reply);
                    observer.onComplete();
                }
            }
        });
        try {
            step.run();
        } finally {
            // Cleared in finally, so a failing step cannot leave later calls in this JVM answered
            // with the same reply.
            RxJavaPlugins.setOnObservableAssembly(null);
        }
    }
}
