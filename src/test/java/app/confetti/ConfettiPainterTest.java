/*
 * Runs a ConfettiPainter for several skins on a recording DrawScope of 400 x 800 and checks the
 * ops it records. Every paint is expected to begin with one rect covering the whole canvas, which
 * assertWholeCanvas verifies. The ops after it depend on the skin's ConfettiStyle: nothing more, a
 * spot grid, or one shape per placed piece. Skins of the same style can differ in fill.
 */
package app.confetti;

import static org.junit.Assert.*;

import draw.DrawUtils;
import drawing.DrawScope;
import graphics.ColorUtils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** ConfettiPainter: the backdrop each ConfettiStyle paints. */
public class ConfettiPainterTest {
    /**
     * Handed to every painter as its fill; the NONE, STARS and confetti skins paint the first rect
     * with it, while CHEETAH uses its own colour.
     */
    private static final long FILL = ColorUtils.color(0xFF336699L);

    private static DrawScope paint(SheetSubItem skin, List<PlacedShape> pieces) {
        DrawScope scope = new DrawScope(DrawUtils.size(400f, 800f));
        // invoke must return Unit.INSTANCE; the drawing itself ends up in scope.ops.
        assertSame(Unit.INSTANCE, new ConfettiPainter(skin, FILL, pieces).invoke(scope));
        return scope;
    }

    private static void assertWholeCanvas(long color, DrawScope.Op rect) {
        assertEquals("rect", rect.kind);
        assertEquals(color, rect.color);
        assertEquals(0f, rect.x, 0f);
        assertEquals(0f, rect.y, 0f);
        assertEquals(400f, rect.width, 0f);
        assertEquals(800f, rect.height, 0f);
    }

    @Test
    public void eachStylePaintsItsBackdrop() {
        // Relative position 0.5, 0.25 on 400 x 800 gives the centre (200, 200); 30 is the
        // rotation, and the last argument is the variant, 0 here and 3 in pawPiece.
        PlacedShape piece = new PlacedShape(0.5f, 0.25f, 1f, 30f, 0);
        PlacedShape pawPiece = new PlacedShape(0.5f, 0.25f, 1f, 30f, 3);

        // NONE: the plain fill only, pieces ignored.
        DrawScope plain = paint(SheetSubItem.PLAIN, Collections.singletonList(piece));
        assertEquals(1, plain.ops.size());
        assertWholeCanvas(FILL, plain.ops.get(0));

        // CHEETAH: its own fill, then a 6 x 13 grid of spots (spot 60 px on 400 x 800).
        DrawScope cheetah = paint(SheetSubItem.CHEETAH, Collections.singletonList(piece));
        assertWholeCanvas(ColorUtils.color(4293117069L), cheetah.ops.get(0));
        // 6 columns times 13 rows gives 78 ovals, and the fill rect brings the total to 79.
        assertEquals(78, cheetah.ops("oval").size());
        assertEquals(79, cheetah.ops.size());

        // A confetti style: the fill, then the piece's icon at (200, 200), radius 18, rotated 30°.
        DrawScope stars = paint(SheetSubItem.STARS, Arrays.asList(piece, piece));
        assertWholeCanvas(FILL, stars.ops.get(0));
        assertEquals(2, stars.ops("path").size());
        DrawScope.Op star = stars.ops.get(1);
        // The first point lies straight above the centre at radius 18: 200 - 18 = 182.
        assertEquals(10, star.path.points().size());
        assertArrayEquals(new float[] {200f, 182f}, star.path.points().get(0), 1e-3f);
        assertEquals(30f, star.rotation, 0f);
        assertEquals(DrawUtils.offset(200f, 200f), star.pivot);
        // Rotation is carried on each op as rotation and pivot, so the canvas must end with no
        // saves left open and no rotation.
        assertEquals(0, stars.getDrawContext().getCanvas().saveCount());
        assertEquals(0f, stars.getDrawContext().getCanvas().rotation, 0f);

        DrawScope flowers = paint(SheetSubItem.FLOWERS, Collections.singletonList(piece));
        assertEquals(7, flowers.ops("circle").size());
        // The op at index 7 is expected to carry this colour at 70% alpha.
        assertEquals(ColorUtils.withAlpha(0.7f, ColorUtils.color(4294099278L)), flowers.ops.get(7).color);

        // Indexed by ConfettiStyle ordinal, so its order must follow the enum's declaration order;
        // the null slot belongs to the first ordinal, and no skin in the loop uses it.
        String[] firstKinds = {null, "oval", "path", "rect", "path"};
        for (SheetSubItem skin : new SheetSubItem[] {SheetSubItem.LADYBUGS, SheetSubItem.SPARKLES, SheetSubItem.PUMPKINS, SheetSubItem.HEARTS}) {
            DrawScope s = paint(skin, Collections.singletonList(piece));
            assertEquals(skin.name(), firstKinds[skin.style.ordinal()], s.ops.get(1).kind);
        }

        // CATS and DOGS: variants 0-2 draw the face, 3 a paw print in the style's colour.
        assertEquals("path", paint(SheetSubItem.CATS, Collections.singletonList(piece)).ops.get(1).kind);
        // Paw prints take 55% alpha of the style's colour, against 70% for the DOGS face below.
        assertEquals(ColorUtils.withAlpha(0.55f, ColorUtils.color(4288445398L)), paint(SheetSubItem.CATS, Collections.singletonList(pawPiece)).ops.get(1).color);
        assertEquals(ColorUtils.withAlpha(0.55f, ColorUtils.color(4286484392L)), paint(SheetSubItem.DOGS, Collections.singletonList(pawPiece)).ops.get(1).color);
        assertEquals(ColorUtils.withAlpha(0.7f, ColorUtils.color(4292337384L)), paint(SheetSubItem.DOGS, Collections.singletonList(piece)).ops.get(1).color);
    }
}
