/*
 * Confetti styles; ConfettiPainter switches on ordinals, so order matters.
 */
package app.confetti;

public enum ConfettiStyle {
    NONE,
    LADYBUGS,
    SPARKLES,
    PUMPKINS,
    HEARTS,
    STARS,
    FLOWERS,
    CATS,
    DOGS,
    CHEETAH;

    private ConfettiStyle() {
    }
}
