package app.calc.history;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * History store: the entries live in prefs under key as one JSON array of {expression, result, at}
 * objects, newest first. ButtonAction (kind 2) writes it and trims it to maxSize; GraphZoomAction
 * (kind 2) removes it.
 */
public final class ExpressionEvaluator {
    public final SharedPreferences prefs;
    public final String key;
    public final int maxSize;

    public ExpressionEvaluator(SharedPreferences prefs, String key, int maxSize) {
        this.prefs = prefs;
        this.key = key;
        this.maxSize = maxSize;
    }

    /**
     * Reads the stored entries in stored order (newest first). A missing or unreadable value gives
     * an empty list. The list is a fresh ArrayList, so callers may change it.
     */
    public List<HistoryEntry> entries() {
        ArrayList<HistoryEntry> list = new ArrayList<>();
        String json = this.prefs.getString(this.key, null);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new HistoryEntry(item.getString("expression"), item.getString("result"), item.getLong("at")));
            }
        } catch (JSONException ex) {
            return new ArrayList<>();
        }
        return list;
    }
}
