/*
 * Runs the local backend server as a child JVM on a fixed port and shares it with all callers
 * through static state. start() does nothing when the port already accepts connections. Otherwise
 * it spawns the process, waits for its first output line and probes the port again. Both methods
 * are synchronized on the class, so a start and a stop never interleave.
 */
package com.bellalin.dailyskincarebeautyroutinecare.start;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Starts the backend stand-in (stubs/server/BackendServer.java) in its own JVM, once, unless it
 * already answers on its port; it stops when this JVM ends, or on stop().
 */
public final class Backend {
    public static final int PORT = 18089;
    private static Process server;

    private Backend() {
    }

    public static synchronized void start() throws IOException {
        // When the port already answers, no process is launched, so stop() can only end a server
        // this class spawned.
        if (answers()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The relative source path resolves against this JVM's working directory; stdout stays
        // piped so the ready line can be read.
        server = new ProcessBuilder(java, "stubs/server/BackendServer.java", String.valueOf(PORT))
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Every launch adds a hook, and hooks that run after the server is gone find it null and
        // do nothing.
        Runtime.getRuntime().addShutdownHook(new Thread(Backend::stop));
        // The server prints one line once it listens.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        if (line == null || !answers()) {
            throw new IOException("the backend stand-in did not start: " + line);
        }
    }

    /** Stops the server that start() started. */
    public static synchronized void stop() {
        if (server != null) {
            server.destroy();
            try {
                // Waiting for exit lets a following start(), or another server binding the same
                // port, run only after this process is gone.
                server.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            // A connect that is refused or not accepted within 500 ms counts as not answering.
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
