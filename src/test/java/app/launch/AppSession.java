package app.launch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import android.app.Activity;
import host.ComposeHost;
import host.NodeText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's session (run by Launcher, not by Surefire: its name ends in neither Test nor
 * Tests): starts MainActivity, prints the screen, then runs one command per stdin line and
 * prints the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSession {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("app.MainActivity");
        Activity activity = Robolectric.buildActivity(main).setup().get();
        ComposeHost host = ComposeHost.current(activity);
        if (host == null) {
            throw new IllegalStateException("MainActivity set no content through host.ComposeHost.setContent");
        }
        out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equals("quit")) {
                break;
            }
            out.println("> " + line);
            try {
                execute(host, line);
            } catch (RuntimeException e) {
                out.println("error: " + e.getMessage());
            }
            out.print(host.screen());
        }
        out.println("bye");
        out.flush();
    }

    /** Runs one command on host: tap LABEL | type LABEL TEXT | drag DX DY | screen. */
    public static void execute(ComposeHost host, String line) {
        int space = line.indexOf(' ');
        String command = space < 0 ? line : line.substring(0, space);
        String rest = space < 0 ? "" : line.substring(space + 1).trim();
        switch (command) {
            case "tap":
                host.tap(rest);
                break;
            case "type": {
                String[] field = splitField(host, rest);
                host.type(field[0], field[1]);
                break;
            }
            case "drag": {
                String[] d = rest.split("\\s+");
                if (d.length != 2) {
                    throw new IllegalArgumentException("usage: drag DX DY");
                }
                host.drag(Float.parseFloat(d[0]), Float.parseFloat(d[1]));
                break;
            }
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + command + " (tap LABEL, type LABEL TEXT, drag DX DY, screen, quit)");
        }
    }

    /**
     * Splits "LABEL TEXT" into the label of a field on screen and the text: a "quoted label", else
     * the shortest run of leading words naming a field, else the first word.
     */
    static String[] splitField(ComposeHost host, String rest) {
        if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0) {
            int end = rest.indexOf('"', 1);
            return new String[] {rest.substring(1, end), rest.substring(end + 1).trim()};
        }
        String[] words = rest.split(" ", -1);
        for (int i = 1; i <= words.length; i++) {
            String label = String.join(" ", java.util.Arrays.copyOfRange(words, 0, i));
            if (NodeText.findField(host.root, label) != null) {
                return new String[] {label, String.join(" ", java.util.Arrays.copyOfRange(words, i, words.length))};
            }
        }
        int space = rest.indexOf(' ');
        return space < 0 ? new String[] {rest, ""} : new String[] {rest.substring(0, space), rest.substring(space + 1)};
    }
}
