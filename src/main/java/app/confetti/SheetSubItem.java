package app.confetti;

import app.R;

import graphics.ColorUtils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A skin: the three colours ConfettiColors builds the scheme from, the dot colour the sheet shows,
 * and the backdrop skinBackground draws: the confetti style, or an image when backgroundRes is not 0.
 */
public enum SheetSubItem {
    PLAIN(R.string.skin_plain, 0xFF3F51B5L, 0xFF3F51B5L, 0xFF607D8BL, 0xFF009688L, ConfettiStyle.NONE, 0),
    LADYBUGS(R.string.skin_ladybugs, 0xFFD32F2FL, 0xFFC62828L, 0xFF388E3CL, 0xFF424242L, ConfettiStyle.LADYBUGS, 0),
    SPARKLES(R.string.skin_sparkles, 0xFF8E24AAL, 0xFF7B1FA2L, 0xFFF06292L, 0xFFFFB300L, ConfettiStyle.SPARKLES, 0),
    PUMPKINS(R.string.skin_pumpkins, 0xFFEF6C00L, 0xFFE65100L, 0xFF5D4037L, 0xFF33691EL, ConfettiStyle.PUMPKINS, 0),
    HEARTS(R.string.skin_hearts, 0xFFE91E63L, 0xFFC2185BL, 0xFFE57373L, 0xFF6A1B9AL, ConfettiStyle.HEARTS, 0),
    STARS(R.string.skin_stars, 0xFFFBC02DL, 0xFF1A237EL, 0xFFFBC02DL, 0xFF5C6BC0L, ConfettiStyle.STARS, 0),
    FLOWERS(R.string.skin_flowers, 0xFF43A047L, 0xFF2E7D32L, 0xFFEC407AL, 0xFFFFA000L, ConfettiStyle.FLOWERS, 0),
    CATS(R.string.skin_cats, 0xFF8D6E63L, 0xFF6D4C41L, 0xFFFF8A65L, 0xFF455A64L, ConfettiStyle.CATS, 0),
    DOGS(R.string.skin_dogs, 0xFF0288D1L, 0xFF0277BDL, 0xFFA1887FL, 0xFFF57C00L, ConfettiStyle.DOGS, 0),
    CHEETAH(R.string.skin_cheetah, 0xFFE0A030L, 0xFF9A5B00L, 0xFF4E342EL, 0xFFC0CA33L, ConfettiStyle.CHEETAH, 0),
    PICTURE(R.string.skin_picture, 0xFF26A69AL, 0xFF00796BL, 0xFF0288D1L, 0xFFFF7043L, ConfettiStyle.NONE, R.drawable.skin_picture);

    /**
     * Every skin in declaration order (the sheet lays them out in rows of two).
     */
    public static final EnumEntries<SheetSubItem> entries = EnumEntriesKt.enumEntries(values());

    public final int labelRes;
    public final long color;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final ConfettiStyle style;
    /**
     * Drawable of the backdrop image; 0 draws the generated confetti of style instead.
     */
    public final int backgroundRes;

    private SheetSubItem(int labelRes, long color, long primaryColor, long secondaryColor, long tertiaryColor, ConfettiStyle style, int backgroundRes) {
        this.labelRes = labelRes;
        this.color = ColorUtils.color(color);
        this.primaryColor = ColorUtils.color(primaryColor);
        this.secondaryColor = ColorUtils.color(secondaryColor);
        this.tertiaryColor = ColorUtils.color(tertiaryColor);
        this.style = style;
        this.backgroundRes = backgroundRes;
    }
}
