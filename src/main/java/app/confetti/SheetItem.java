package app.confetti;

import app.R;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Theme mode picked in the appearance sheet. SYSTEM follows the configuration's night mode
 * (ConfettiColors checks uiMode), LIGHT and DARK force a scheme.
 */
public enum SheetItem {
    SYSTEM(R.string.theme_system),
    LIGHT(R.string.theme_light),
    DARK(R.string.theme_dark);

    /**
     * Every mode in declaration order, as the sheet lists them.
     */
    public static final List<SheetItem> items = ArraysKt.asList(values());

    public final int labelRes;

    private SheetItem(int labelRes) {
        this.labelRes = labelRes;
    }
}
