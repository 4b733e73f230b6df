/*
 * Draws the confetti backdrop on a canvas, as the draw lambda whose receiver is a DrawScope. The
 * CHEETAH style ignores color and pieces: it fills a fixed color and lays a size-dependent grid of
 * jittered ovals from a fixed-seed random source. Every other style fills with color; NONE stops
 * there. The remaining styles draw each PlacedShape at fractions of the canvas size, sized from
 * the smaller canvas side and the piece's scale. Each piece is rotated about its own center
 * between a canvas save and restore, so its rotation does not carry over to the next piece.
 */
package app.confetti;

import graphics.GraphicsHelpers;

import drawing.DrawContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import draw.DrawUtils;
import kotlin.ranges.RangesKt;

import kotlin.random.Random;
import kotlin.random.RandomKt;

import geometry.Offset;
import units.SizeMath;

import graphics.ColorUtils;
import graphics.Path;

import drawing.DrawScope;

import app.compose.render.ComposeRenderUtils;

import kotlin.Unit;

import java.util.List;

public final class ConfettiPainter implements Function1 {
    /**
     * Only settings.style is read here.
     */
    public final SheetSubItem settings;
    public final long color;
    /**
     * Expected to hold PlacedShape elements; the loop casts each one, so any other element type
     * throws ClassCastException while drawing.
     */
    public final List pieces;

    public ConfettiPainter(SheetSubItem settings, long color, List pieces) {
        this.settings = settings;
        this.color = color;
        this.pieces = pieces;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        ConfettiStyle style = this.settings.style;
        if (style == ConfettiStyle.CHEETAH) {
            DrawScope.drawRect(drawScope, ColorUtils.color(4293117069L), 0L, 0L, 0.0F, 126);
            long spotColor = ColorUtils.color(4284103195L);
            // For a 400 x 800 canvas, spotSize is 60, giving 6 columns (400 / 60 truncated, within
            // 4..20) and 13 rows (within 6..40). The cells are then about 66.7 x 61.5.
            float spotSize = SizeMath.minDimension(drawScope.getSize()) * 0.15F;
            int columns = RangesKt.coerceIn((int) (SizeMath.width(drawScope.getSize()) / spotSize), 4, 20);
            int rows = RangesKt.coerceIn((int) (SizeMath.height(drawScope.getSize()) / spotSize), 6, 40);
            float cellW = SizeMath.width(drawScope.getSize()) / columns;
            float cellH = SizeMath.height(drawScope.getSize()) / rows;
            // fixed seed keeps the spot pattern stable between frames
            Random rng = RandomKt.Random(7);
            for (int row = 0; row < rows; row++) {
                for (int col = 0; col < columns; col++) {
                    // (r - 0.5) * 0.5 spans -0.25..0.25, so each spot stays within a quarter cell
                    // of its cell's center.
                    float cx = ((rng.nextFloat() - 0.5F) * 0.5F + (col + 0.5F)) * cellW;
                    float cy = ((rng.nextFloat() - 0.5F) * 0.5F + (row + 0.5F)) * cellH;
                    float minDim = SizeMath.minDimension(drawScope.getSize());
                    // The radius falls between 1.7% and 2.8% of the smaller side. yScale of
                    // 0.72..0.92 flattens each spot vertically.
                    float radius = (rng.nextFloat() * 0.011F + 0.017F) * minDim;
                    float yScale = rng.nextFloat() * 0.2F + 0.72F;
                    // The top-left corner is offset by the radius and the scaled radius, so the
                    // oval, diameter wide and yScale * diameter tall, is centered on (cx, cy).
                    long topLeft = DrawUtils.offset(cx - radius, cy - radius * yScale);
                    float diameter = radius * 2;
                    DrawScope.drawOval(drawScope, spotColor, topLeft, DrawUtils.size(diameter, yScale * diameter));
                }
            }
        } else {
            DrawScope.drawRect(drawScope, this.color, 0L, 0L, 0.0F, 126);
            if (style != ConfettiStyle.NONE) {
                float minDim = SizeMath.minDimension(drawScope.getSize());
                for (PlacedShape placed : (List<PlacedShape>) this.pieces) {
                    // xf and yf are fractions of the canvas; xf 0.5 on a 400-wide canvas puts the
                    // center at x = 200.
                    long center = DrawUtils.offset(SizeMath.width(drawScope.getSize()) * placed.xf, SizeMath.height(drawScope.getSize()) * placed.yf);
                    // With a smaller side of 400 and scale 1.2, the radius is 0.045 * 400 * 1.2 =
                    // 21.6.
                    float pieceRadius = 0.045F * minDim * placed.scale;
                    float rot = placed.rotation;
                    DrawContext drawContext = drawScope.getDrawContext();
                    long saved = drawContext.getSize();
                    // The canvas state is saved before the rotation, and the finally block
                    // restores it even if an icon draw throws.
                    drawContext.getCanvas().save();
                    try {
                        drawContext.transform.rotate(rot, center);
                        int ordinal = style.ordinal();
                        int variant = placed.variant;
                        // The cases match ordinals 1 to 8, LADYBUGS through DOGS, in
                        // ConfettiStyle's declared order. NONE and CHEETAH never reach this
                        // switch, and the default draws nothing.
                        switch (ordinal) {
                            case 1:
                                ComposeRenderUtils.drawLadybugIcon(drawScope, center, pieceRadius);
                                break;
                            case 2:
                                ComposeRenderUtils.drawSparkleIcon(drawScope, center, pieceRadius);
                                break;
                            case 3:
                                ComposeRenderUtils.drawPumpkinIcon(drawScope, center, pieceRadius);
                                break;
                            case 4:
                                ComposeRenderUtils.drawHeartIcon(drawScope, center, pieceRadius);
                                break;
                            case 5: {
                                long starColor = ColorUtils.withAlpha(0.6F, ColorUtils.color(4293510250L));
                                Path star = ColorUtils.newPath();
                                float innerRadius = pieceRadius * 0.45F;
                                // five-pointed star: even points on the outer radius, odd ones on the inner
                                for (int i = 0; i < 10; i++) {
                                    float pointRadius = i % 2 == 0 ? pieceRadius : innerRadius;
                                    // Points are 36 degrees apart, starting at -90 degrees. With y
                                    // growing downward, point 0 is straight up from the center.
                                    double angle = (i * 180.0 / 5 + -90.0) * Math.PI / 180.0;
                                    float centerX = Offset.x(center);
                                    double distance = pointRadius;
                                    float x = centerX + (float) (Math.cos(angle) * distance);
                                    float y = Offset.y(center) + (float) (Math.sin(angle) * distance);
                                    if (i == 0) {
                                        star.moveTo(x, y);
                                    } else {
                                        star.lineTo(x, y);
                                    }
                                }
                                star.close();
                                DrawScope.drawPath(drawScope, star, starColor, null, 60);
                                break;
                            }
                            case 6: {
                                long petalColor = ColorUtils.withAlpha(0.62F, ColorUtils.color(4293372358L));
                                long centerColor = ColorUtils.withAlpha(0.7F, ColorUtils.color(4294099278L));
                                // Six petals are set 60 degrees apart, each 0.45 radius in size
                                // and centered 0.6 radius out. The center disc is drawn after
                                // them, so it sits on top.
                                for (int i = 0; i < 6; i++) {
                                    double angle = i * 60.0 * Math.PI / 180.0;
                                    float centerX = Offset.x(center);
                                    double distance = pieceRadius * 0.6F;
                                    DrawScope.drawCircle(drawScope, petalColor, pieceRadius * 0.45F,
                                            DrawUtils.offset(centerX + (float) (Math.cos(angle) * distance),
                                            Offset.y(center) + (float) (Math.sin(angle) * distance)), 120);
                                }
                                DrawScope.drawCircle(drawScope, centerColor, pieceRadius * 0.35F, center, 120);
                                break;
                            }
                            case 7:
                                // Variants below 3 use the style's icon; the rest draw a paw print at
                                // 90% of the radius.
                                if (variant < 3) {
                                    ComposeRenderUtils.drawCatIcon(drawScope, center, pieceRadius);
                                    break;
                                } else {
                                    ComposeRenderUtils.drawPawIcon(drawScope, center, pieceRadius * 0.9F, ColorUtils.color(4288445398L));
                                    break;
                                }
                            case 8:
                                // Same variant split as CATS, with a different paw color.
                                if (variant < 3) {
                                    ComposeRenderUtils.drawDogIcon(drawScope, center, pieceRadius);
                                    break;
                                } else {
                                    ComposeRenderUtils.drawPawIcon(drawScope, center, pieceRadius * 0.9F, ColorUtils.color(4286484392L));
                                    break;
                                }
                            default:
                                break;
                        }
                    } finally {
                        GraphicsHelpers.restore(drawContext, saved);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
