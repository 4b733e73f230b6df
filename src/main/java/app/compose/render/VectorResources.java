/*
 * Builds an ImageVector wrapped in a cache entry from a vector drawable's XML. loadVector reads
 * the root's size and viewport from the parser's current tag, then advances the same parser to the
 * document end. Each path start tag it meets goes through pathNodes and parseColor and is added to
 * one VectorBuilder in document order. pathNodes keeps a running pen position, so relative and
 * single-axis commands resolve against the last point. Parser and I/O failures, unsupported
 * colours and unsupported path commands all surface as IllegalArgumentException.
 */
package app.compose.render;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import caching.VectorCacheEntry;

import graphics.ColorUtils;
import graphics.SolidColor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import vector.Close;
import vector.ImageVector;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeLineTo;
import vector.VectorBuilder;

/**
 * Loads a vector drawable into an ImageVector: the root's size and viewport, then each path's
 * pathData (M, L, H, V, Z, absolute or relative) and solid fillColor. The parser must stand on
 * the vector start tag, as skinBackground leaves it.
 */
public final class VectorResources {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * A signed decimal with an optional exponent, so number takes "24" from "24dp" and ".5" from
     * ".5dip".
     */
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");
    /**
     * Splits pathData into single command letters and numbers, dropping commas and spaces because
     * they match neither, so "M10,2L-4.5,3" gives M, 10, 2, L, -4.5, 3 and "10-4" gives 10 and -4.
     */
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    private VectorResources() {
    }

    public static final VectorCacheEntry loadVector(Resources.Theme theme, Resources resources, XmlResourceParser parser, int changingConfigurations) {
        try {
            float width = number(parser.getAttributeValue(ANDROID, "width"), 24.0F);
            float height = number(parser.getAttributeValue(ANDROID, "height"), 24.0F);
            // The viewport defaults to the size, as an unscaled drawable.
            float viewportWidth = number(parser.getAttributeValue(ANDROID, "viewportWidth"), width);
            float viewportHeight = number(parser.getAttributeValue(ANDROID, "viewportHeight"), height);
            // String.valueOf turns a missing name into the text "null" rather than a null
            // reference.
            VectorBuilder builder = new VectorBuilder(String.valueOf(parser.getAttributeValue(ANDROID, "name")), width, height, viewportWidth, viewportHeight, 0L, 0, false, 96);
            // Steps past the root tag first so its attributes are not read again; the scan then
            // visits every later event, so path tags inside other elements are collected as well.
            int event = parser.next();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "path".equals(parser.getName())) {
                    String fill = parser.getAttributeValue(ANDROID, "fillColor");
                    // A missing fillColor gives a null fill, and a missing pathData gives an empty
                    // node list.
                    VectorBuilder.addPath(builder, pathNodes(parser.getAttributeValue(ANDROID, "pathData")), fill == null ? null : new SolidColor(parseColor(fill)));
                }
                event = parser.next();
            }
            return new VectorCacheEntry(builder.build(), changingConfigurations);
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable vector drawable", e);
        }
    }

    // The leading number of a value such as "24dp", "24.0dip" or "24"; fallback when absent.
    private static float number(String value, float fallback) {
        if (value == null) {
            return fallback;
        }
        Matcher m = NUMBER.matcher(value);
        return m.find() ? Float.parseFloat(m.group()) : fallback;
    }

    // #RGB, #ARGB, #RRGGBB or #AARRGGBB (alpha defaults to opaque).
    static long parseColor(String value) {
        String hex = value.trim();
        if (!hex.startsWith("#")) {
            throw new IllegalArgumentException("Unsupported fillColor " + value);
        }
        hex = hex.substring(1);
        // Short forms double each digit: "#F80" becomes "FF8800" and "#8F80" becomes "88FF8800".
        if (hex.length() <= 4) {
            StringBuilder wide = new StringBuilder();
            for (char c : hex.toCharArray()) {
                wide.append(c).append(c);
            }
            hex = wide.toString();
        }
        // Parsed as a long so eight digits with a high alpha fit; six digits get opaque alpha ORed
        // in, so "#FF8800" becomes 0xFFFF8800.
        long argb = Long.parseLong(hex, 16);
        return ColorUtils.color(hex.length() == 6 ? 0xFF000000L | argb : argb);
    }

    // The path commands as PathNodes; relative moves and H/V become absolute points.
    static ArrayList<Object> pathNodes(String data) {
        ArrayList<Object> nodes = new ArrayList<>();
        if (data == null) {
            return nodes;
        }
        ArrayList<String> tokens = new ArrayList<>();
        Matcher m = TOKEN.matcher(data);
        while (m.find()) {
            tokens.add(m.group());
        }
        // Pen position and subpath start; Z returns the pen to the start so later relative
        // commands measure from there.
        float x = 0.0F;
        float y = 0.0F;
        float startX = 0.0F;
        float startY = 0.0F;
        char command = 0;
        int i = 0;
        // Each pass consumes either a command letter or one argument group, so later groups reuse
        // the last letter, as in "L1 2 3 4" giving two lines.
        while (i < tokens.size()) {
            String token = tokens.get(i);
            if (Character.isLetter(token.charAt(0))) {
                command = token.charAt(0);
                i++;
                if (command == 'Z' || command == 'z') {
                    nodes.add(Close.instance);
                    x = startX;
                    y = startY;
                }
                continue;
            }
            switch (command) {
                case 'M':
                case 'm': {
                    float a = Float.parseFloat(tokens.get(i));
                    float b = Float.parseFloat(tokens.get(i + 1));
                    i += 2;
                    // The pen starts at 0,0, so a leading "m5 5" moves to (5,5) just like "M5 5";
                    // the move is always emitted as an absolute MoveTo.
                    x = command == 'm' ? x + a : a;
                    y = command == 'm' ? y + b : b;
                    startX = x;
                    startY = y;
                    nodes.add(new MoveTo(x, y));
                    // Further pairs after a move are lines.
                    command = command == 'm' ? 'l' : 'L';
                    break;
                }
                case 'L': {
                    x = Float.parseFloat(tokens.get(i));
                    y = Float.parseFloat(tokens.get(i + 1));
                    i += 2;
                    nodes.add(new LineTo(x, y));
                    break;
                }
                // Emits RelativeLineTo but still tracks the absolute pen so later H, V and Z stay
                // correct: "M1 1 l2 3" leaves the pen at (3,4).
                case 'l': {
                    float dx = Float.parseFloat(tokens.get(i));
                    float dy = Float.parseFloat(tokens.get(i + 1));
                    i += 2;
                    x += dx;
                    y += dy;
                    nodes.add(new RelativeLineTo(dx, dy));
                    break;
                }
                case 'H':
                case 'h': {
                    // H keeps the current y: "M1 1 h4" adds LineTo(5,1).
                    float a = Float.parseFloat(tokens.get(i++));
                    x = command == 'h' ? x + a : a;
                    nodes.add(new LineTo(x, y));
                    break;
                }
                case 'V':
                case 'v': {
                    float b = Float.parseFloat(tokens.get(i++));
                    y = command == 'v' ? y + b : b;
                    nodes.add(new LineTo(x, y));
                    break;
                }
                default:
                    // Reached for curve and arc letters, and for a number before any letter, since
                    // command starts as 0.
                    throw new IllegalArgumentException("Unsupported path command " + command + " in " + data);
            }
        }
        return nodes;
    }
}
