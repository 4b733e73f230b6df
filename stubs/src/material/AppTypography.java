/*
 * Carries five styles, where Compose's M3 Typography carries fifteen.
 */
package material;

import text.TextStyle;

/** Stand-in for Compose's M3 Typography: the five styles the app reads. */
public final class AppTypography {
    /** titleMedium */
    public final TextStyle headerStyle;
    /** bodySmall */
    public final TextStyle body;
    /** labelLarge */
    public final TextStyle labelStyle;
    /** bodyLarge */
    public final TextStyle itemStyle;
    /** labelSmall */
    public final TextStyle captionStyle;

    public AppTypography() {
        this(new TextStyle("titleMedium", 16.0f), new TextStyle("bodySmall", 12.0f), new TextStyle("labelLarge", 14.0f), new TextStyle("bodyLarge", 16.0f), new TextStyle("labelSmall", 11.0f));
    }

    public AppTypography(TextStyle headerStyle, TextStyle body, TextStyle labelStyle, TextStyle itemStyle, TextStyle captionStyle) {
        this.headerStyle = headerStyle;
        this.body = body;
        this.labelStyle = labelStyle;
        this.itemStyle = itemStyle;
        this.captionStyle = captionStyle;
    }
}
