package app.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app the way Android does (MainActivity under Robolectric, through AppSession) and
 * reads typed commands from stdin: tap LABEL, type LABEL TEXT, drag DX DY, screen, quit.
 * Run: mvn -q test-compile exec:java
 */
public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(AppSession.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.flush();
        // Robolectric's main thread is not a daemon: exit, or exec:java never returns.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
