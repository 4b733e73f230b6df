package app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import app.calc.history.ExpressionEvaluator;
import host.ComposeHost;
import lambdas.ComposableLambda;

/**
 * The app's activity: builds the history store over the app's SharedPreferences and sets the
 * root content (MainContent) through the Compose stand-in's host.
 */
public final class MainActivity extends Activity {
    /** SharedPreferences file and key of the history, and how many entries it keeps. */
    public static final String PREFS = "calculator";
    public static final String HISTORY_KEY = "history";
    public static final int HISTORY_SIZE = 50;

    public ExpressionEvaluator history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.history = new ExpressionEvaluator(getSharedPreferences(PREFS, Context.MODE_PRIVATE), HISTORY_KEY, HISTORY_SIZE);
        ComposeHost.setContent(this, new ComposableLambda(-1853197251, true, new MainContent(0, this.history, this)));
    }
}
