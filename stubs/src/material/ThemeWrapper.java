package material;

import lambdas.ComposableLambda;
import runtime.Composer;

/** Stand-in for Compose's MaterialTheme(colorScheme, shapes, typography) { content }. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    /** Provides the scheme (and typography when given) to content; shapes are ignored. */
    public static void apply(ColorScheme colorScheme, Object shapes, Object typography, ComposableLambda content, Composer composer, int changed) {
        composer.startProvide(ThemeDefaults.local.provides(colorScheme));
        if (typography != null) {
            composer.startProvide(LocalAppTypography.local.provides(typography));
        }
        content.invoke(composer, Integer.valueOf(changed >> 9 & 14));
        if (typography != null) {
            composer.endProvide();
        }
        composer.endProvide();
    }
}
