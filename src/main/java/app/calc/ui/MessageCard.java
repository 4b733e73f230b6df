/*
 * Lays out a column padded by 16 that holds a title, a message and a caller-supplied action
 * composable, in that order from top to bottom. The column node is created while inserting and
 * reused on later passes, and each pass writes its measure policy, composition locals, key hash
 * and modifier. The title uses the typography header style; the message uses the body style and
 * the muted color of the current color scheme.
 */
package app.calc.ui;

import material.TextComposable;
import material.AppTypography;
import material.LocalAppTypography;
import runtime.CompositionLocalKey;
import runtime.CompositionContext;
import androidx.compose.foundation.layout.PaddingKt;
import animation.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import material.ColorScheme;
import material.ThemeDefaults;
import measure.MeasurePolicyInstance;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.UiNode;
import node.UiNodeSetters;
import runtime.Composer;
import runtime.ComposerHelper;
import text.TextStyle;
import ui.ComposedModifierFactory;
import ui.Modifier;
import ui.ModifierCompanion;

public final class MessageCard implements Function2 {
    /**
     * Composed last inside the column, so whatever it emits appears below the message.
     */
    public final ComposableLambda action;
    public final String message;
    public final String title;

    public MessageCard(String title, String message, ComposableLambda action) {
        this.title = title;
        this.message = message;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Same skip test as the other panels: unchanged low flag bits plus a skipping composer
        // leave the card as it was.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The padding applies to the column as a whole, not to each child.
            Modifier paddedModifier = PaddingKt.padding(modifier, 16);
            MeasurePolicyInstance columnPolicy = ColumnPolicies.create(Arrangements.top, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierFactory.materialize(composer, paddedModifier);
            UiNode.companion.getClass();
            ComposeNodeFactory nodeFactory = UiNodeSetters.constructor;
            // startReusableNode is matched by end(true) at the bottom; createNode runs while
            // inserting, and useNode reuses the existing node otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposerHelper.set(composer, UiNodeSetters.setLocalMap, locals);
            ComposeNodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is written on insert or when the remembered value differs, which avoids
            // a node update when it is unchanged.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Updater.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized);
            CompositionLocalKey typographyLocal = LocalAppTypography.local;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyLocal)).headerStyle;
            // The title passes only its text and style; every other Text option stays at its
            // default.
            TextComposable.Text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyLocal)).body;
            long messageColor = ((ColorScheme) composer.consume(ThemeDefaults.local)).muted;
            // The only padding not left at its default is 12 on the bottom, which separates the
            // message from the action.
            Modifier messageModifier = PaddingKt.paddingWithDefaults(modifier, 0.0f, 0.0f, 0.0f, 12, 7);
            TextComposable.Text(this.message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528);
            // The action gets the same composer and a changed value of 0, so any skipping decision
            // is its own.
            this.action.invoke(composer, 0);
            // Closes the column node; the action must already have been emitted inside it.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
