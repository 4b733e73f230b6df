/*
 * Collects Compose-style rendering helpers for a calculator UI: composable functions that build
 * layout nodes by hand, canvas routines that paint small icons, and plain helpers for lists, text
 * input, layout constraints and tracing. Every composable follows the same sequence. It opens a
 * restart group and builds a dirty mask from the caller's changed flags and composer.changed
 * checks. It skips when every parameter is unchanged; otherwise it emits nodes through createNode
 * or useNode plus the UiNodeSetters. Finally it stores a restart block so the runtime can call it
 * again with the same arguments. Remembered values live in replace groups and are rebuilt only
 * when the slot is ComposerLocals.empty or a key changed, so start and end calls must stay
 * balanced and in the same order. The only shared mutable state is the pair of reflection fields
 * used by isTraceEnabled.
 */
package app.compose.render

import animation.SplineBasedFloatDecayAnimationSpec
import animation.Updater

import vector.MutableVector

import caching.ResourceCache
import caching.VectorCache
import caching.VectorCacheEntry
import caching.VectorCacheKey

import app.calc.AngleMode
import app.calc.NumberFormatter

import app.calc.ui.CalculatorDisplay
import app.calc.ui.CopyAction
import app.calc.ui.GraphZoomAction
import app.calc.ui.InitialValueFactory
import app.calc.ui.KeypadComposables
import app.calc.ui.SlotLambda
import app.calc.ui.StateSetter

import ui.ScopeLambda

import decay.DecaySpec

import draw.DrawUtils

import drawing.DrawScope
import drawing.StrokeStyle

import errors.ResourceLoadException

import events.RecordingEvent

import fling.Fling

import geometry.Offset
import units.SizeMath

import graphics.BitmapImage
import graphics.ColorUtils
import graphics.TintFilter

import holders.IndexedInterval
import holders.RestoreAction
import holders.SaveAction
import holders.StateHolder

import input.TextFieldValue

import lambdas.ComposableLambda
import lambdas.ComposableLambdas

import layouts.Arrangements
import layout.BoxKt
import layouts.ColumnPolicies
import layout.RowScopeInstance
import layout.SpacerKt
import layouts.Insets
import layouts.ModalSheetScope
import layouts.RowPolicies
import layouts.PaddingValues
import layouts.VerticalSpacing

import app.compose.ItemList
import lists.ListRestart
import app.compose.ScrollerState
import app.compose.SizeConstraintsFactory

import material.AppTypography
import material.ColorScheme
import material.LocalAppTypography
import material.ThemeDefaults
import material.PainterBoxRestart
import material.ScopeUpdate
import material.SaveableStateContent
import material.SurfaceComposable
import material.TextComposable
import material.TextFieldComposable
import material.ThemeSurface

import measure.Packing

import node.UiNodeSetters

import owners.ViewOwner
import owners.ViewTreeLookups

import painting.BitmapPainter
import painting.Painter

import app.view.ComposeLocals
import app.view.LocalDensity

import policies.ImageMeasurePolicy

import results.Failure

import runtime.Composer
import runtime.ComposerHelper
import runtime.ComposerLocals
import runtime.DoubleState
import runtime.MutableState

import saveable.SaveableLocals
import saveable.SaveableRegistry

import savers.Saver

import scaling.ContentScale
import scaling.ScaleModes

import semantics.PropertyConfig
import semantics.PropertyKey

import shapes.ShapeFactory

import app.confetti.ConfettiStyle
import app.confetti.PlacedShape
import app.confetti.SheetSubItem
import app.confetti.ConfettiPainter

import state.Remember

import text.SelectionOffsets

import textinput.MathHelpers
import textinput.KeyboardOptions

import ui.Alignment
import ui.Alignments
import ui.ModifierCompanion
import ui.ComposedModifierFactory
import ui.HorizontalAlignment
import ui.Modifier

import units.Constraint
import units.ScreenDensity

import vectors.VectorPainterFactory

import widgets.Widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import android.os.Trace
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.math.max
import kotlin.random.Random

import org.xmlpull.v1.XmlPullParserException

/**
 * Subclasses receive failures and recording events through the two abstract callbacks; all other
 * behaviour lives in static companion members that need no instance.
 */
abstract class ComposeRenderUtils {

    abstract fun onFailure(error: Throwable)

    /**
     * The event argument is nullable, so implementations must accept null.
     */
    abstract fun onEvent(event: RecordingEvent?)

    companion object {
        // Holds Trace.TRACE_TAG_APP once isTraceEnabled has read it by reflection; it stays 0
        // until that fallback path runs.
        @JvmField
        var traceTagApp: Long = 0L

        // Stays null until isTraceEnabled falls back to reflection. While it is null,
        // isTraceEnabled first tries Trace.isEnabled directly, and once it is set that direct call
        // is never tried again.
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Subtracts inset from both axes of a packed size and clamps each axis at zero. For
        // example, width 10, height 3 and inset 4 give width 6 and height 0.
        @JvmStatic
        fun insetSize(inset: Float, baseSize: Long): Long {
            return DrawUtils.size(
                max(0.0f, SizeMath.width(baseSize) - inset), max(0.0f, SizeMath.height(baseSize) -
                        inset)
            )
        }

        // Unwraps results built by wrapFailure: a Failure rethrows its stored exception, and any
        // other value, null included, returns normally.
        @JvmStatic
        fun throwIfFailed(result: Any?) {
            if (result is Failure) {
                throw result.exception
            }
        }

        // Composes a text field bound to saved text, then a row with a range label and zoom-out,
        // zoom-in and reset buttons. Below that come a rounded surface hosting CalculatorDisplay
        // and a spacer with a caption. All of these read three rememberSaveable states created at
        // the top, so the order of the state calls must not change between compositions.
        @JvmStatic
        @Suppress("FunctionName")
        fun graphPanel(angleMode: AngleMode, modifier: Modifier, composer: Composer, changed: Int) {
            // The restart group opened here is closed by endRestartGroup at the end; every branch
            // in between must leave the groups balanced.
            composer.startRestartGroup(2124904360)

            // When the caller's two-bit field for angleMode (mask 6) is zero, the composer
            // decides: 4 marks the value as changed and 2 as the same. A non-zero field is trusted
            // as given.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(angleMode)) 4 else 2) or changed
            } else {
                changed
            }

            // Does the same for modifier in the next field (mask 0x30): 32 means changed and 16
            // means unchanged.
            val dirtyModifier = if ((changed and 0x30) == 0) {
                dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                dirty
            }

            // Skips only when bits 0x13 equal 18, meaning both parameters carry their unchanged
            // bit and bit 0 is clear. If angleMode changed, its field holds 4 instead of 2, the
            // masked value becomes 16, and the body recomposes.
            if ((dirtyModifier and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Each factory gets its own replace group so that it keeps a fixed slot. The first
                // composition finds the empty marker and stores a new InitialValueFactory; later passes
                // reuse the stored one.
                composer.startReplaceGroup(1678524286)
                var expressionFactory = composer.rememberedValue()
                val empty = ComposerLocals.empty
                if (expressionFactory === empty) {
                    // The selector integer is 1 here, and 2 and 3 for the two double states below;
                    // these are the only pairings the code shows.
                    expressionFactory = InitialValueFactory(1)
                    composer.updateRememberedValue(expressionFactory)
                }
                composer.end(false)
                // There are no keys, so the state is created once and then restored across
                // recreation; its value is read as a String further down.
                val expressionText = Remember.rememberSaveable(arrayOfNulls<Any>(0), null, expressionFactory as Function0<*>, composer, 3072, 6) as MutableState<*>

                composer.startReplaceGroup(1678526398)
                var centerFactory = composer.rememberedValue()
                if (centerFactory === empty) {
                    centerFactory = InitialValueFactory(2)
                    composer.updateRememberedValue(centerFactory)
                }
                composer.end(false)
                // This DoubleState is read with get() as the centre of the range label and is
                // passed to the reset action and the display.
                val rangeCenter = Remember.rememberSaveable(arrayOfNulls<Any>(0), null, centerFactory as Function0<*>, composer, 3072, 6) as DoubleState

                composer.startReplaceGroup(1678528575)
                var halfWidthFactory = composer.rememberedValue()
                if (halfWidthFactory === empty) {
                    halfWidthFactory = InitialValueFactory(3)
                    composer.updateRememberedValue(halfWidthFactory)
                }
                composer.end(false)
                // This DoubleState is used as the half-width of the range label and is the state
                // that the zoom actions are built around.
                val rangeHalfWidth = Remember.rememberSaveable(arrayOfNulls<Any>(0), null, halfWidthFactory as Function0<*>, composer, 3072, 6) as DoubleState

                // These four theme colors are read on every pass and captured by value in the
                // CalculatorDisplay lambda, so the display sees the colors of the latest
                // composition.
                val primary = ThemeSurface.colors(composer).primary
                val onSurface = ThemeSurface.colors(composer).onSurface
                val outline = ThemeSurface.colors(composer).outline
                val surfaceVariant = ThemeSurface.colors(composer).surfaceVariant

                // Outer column node
                val columnModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(
                    modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize), 12f, 0.0f, 2
                )
                // The column measure policy stacks children from the top.
                val policy = ColumnPolicies.create(Arrangements.top, composer, 0)

                // The key hash, local map and materialized modifier are collected before the node
                // starts because the setters after startReusableNode write them into it.
                val compoundHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val composed = ComposedModifierFactory.materialize(composer, columnModifier)

                val nodeConstructor = UiNodeSetters.constructor

                // This reusable node is the outer column; composer.end(true) at the end of the
                // else branch closes it.
                composer.startReusableNode()

                // The first composition creates a node from the shared constructor; recomposition
                // reuses the node already at this position.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodeSetters.setMeasurePolicy
                ComposerHelper.set(composer, setPolicy, policy)
                val setLocalMap = UiNodeSetters.setLocalMap
                ComposerHelper.set(composer, setLocalMap, localMap)

                val setCompound = UiNodeSetters.setCompositeKeyHash

                // The key hash is written only on insert or when the remembered hash differs, so
                // an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != compoundHash) {
                    Updater.update(compoundHash, composer, compoundHash, setCompound)
                }

                val setModifier = UiNodeSetters.setModifier
                ComposerHelper.set(composer, setModifier, composed)

                // Reads the text state during composition, so edits to it recompose this function.
                val expression = expressionText.value as String

                val keyboardOptions = KeyboardOptions(2, 123)

                val emptyModifier = ModifierCompanion.instance
                val fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth

                val fieldModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(fillMaxWidth, 0.0f, 8f, 0.0f, 0.0f, 13)

                // The value-change callback is remembered and rebuilt only when the expressionText
                // instance changes, which gives the text field a stable callback across passes.
                composer.startReplaceGroup(-1505653197)

                val expressionTextChanged = composer.changed(expressionText)

                var onExpressionChange = composer.rememberedValue()

                if (expressionTextChanged || onExpressionChange === empty) {
                    onExpressionChange = StateSetter(0, expressionText)
                    composer.updateRememberedValue(onExpressionChange)
                }

                val onValueChange = onExpressionChange as Function1<*, *>

                composer.end(false)

                // The field shows the text from expressionText and writes edits back through the
                // StateSetter; the trailing integers are packed change flags for the callee.
                TextFieldComposable.textField(
                    expression, onValueChange, fieldModifier, false, false, null,
                    KeypadComposables.graphFieldLabel, KeypadComposables.graphPlaceholder, null, null, null, null, KeypadComposables.graphSupportText, false, null,
                    keyboardOptions, null, true, 0, 0, null, null, null, composer, 14156160,
                    12779904, 0, 8220472
                )

                // Row with the range label and the zoom buttons
                val verticalAlignment = Alignments.centerVertically
                // This one spacing value pads the row, sizes the spacer and pads the caption, so
                // changing it moves all three.
                val spacing = 6f
                val rowModifier = androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(fillMaxWidth, 0.0f, spacing, 1)
                val rowPolicy = RowPolicies.create(Arrangements.start, verticalAlignment, composer, 48)
                val rowHash = composer.compoundKeyHash

                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowComposed = ComposedModifierFactory.materialize(composer, rowModifier)

                // The second reusable node is the row, nested in the column; composer.end(true)
                // after the reset button closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                ComposerHelper.set(composer, setPolicy, rowPolicy)
                ComposerHelper.set(composer, setLocalMap, rowLocalMap)

                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    Updater.update(rowHash, composer, rowHash, setCompound)
                }

                ComposerHelper.set(composer, setModifier, rowComposed)

                val rowScope = RowScopeInstance.instance

                // The label reads x: (centre − half-width) … (half-width + centre). For example,
                // rangeCenter 10 and rangeHalfWidth 2 give x: 8 … 12, in whatever form
                // NumberFormatter prints.
                val rangeStart = NumberFormatter.formatNumber(rangeCenter.get() - rangeHalfWidth.get())
                val centerValue = rangeCenter.get()
                val rangeLabel = "x: " + rangeStart + " … " + NumberFormatter.formatNumber(rangeHalfWidth.get() + centerValue)

                // Typography is consumed from its composition local. The range label uses
                // labelStyle and the caption below uses captionStyle.
                val typographyLocal = LocalAppTypography.local
                val labelStyle = (composer.consume(typographyLocal) as AppTypography).labelStyle
                val labelColor = ThemeSurface.colors(composer).onSurface
                TextComposable.Text(rangeLabel, RowScopeInstance.weight(rowScope, emptyModifier), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528)

                // Zoom-out is GraphZoomAction(0, rangeHalfWidth), which doubles the range, and zoom-in
                // is GraphZoomAction(1, rangeHalfWidth), which halves it. Each is rebuilt only when
                // the rangeHalfWidth instance changes.
                composer.startReplaceGroup(-1406450318)
                val zoomOutKeyChanged = composer.changed(rangeHalfWidth)
                var zoomOut = composer.rememberedValue()

                if (zoomOutKeyChanged || zoomOut === empty) {
                    zoomOut = GraphZoomAction(0, rangeHalfWidth)
                    composer.updateRememberedValue(zoomOut)
                }
                composer.end(false)
                ThemeSurface.iconButton(zoomOut as Function0<*>, null, false, null, null, KeypadComposables.zoomOutText, composer, 196608, 30)

                composer.startReplaceGroup(-1406443916)

                val zoomInKeyChanged = composer.changed(rangeHalfWidth)
                var zoomIn = composer.rememberedValue()

                if (zoomInKeyChanged || zoomIn === empty) {
                    zoomIn = GraphZoomAction(1, rangeHalfWidth)
                    composer.updateRememberedValue(zoomIn)
                }

                composer.end(false)
                ThemeSurface.iconButton(zoomIn as Function0<*>, null, false, null, null, KeypadComposables.zoomInText, composer, 196608, 30)

                // The reset action captures both double states, so a change to either instance
                // rebuilds it.
                composer.startReplaceGroup(-1406437598)
                val rangeChanged = composer.changed(rangeCenter) or composer.changed(rangeHalfWidth)
                var resetRange = composer.rememberedValue()

                if (rangeChanged || resetRange === empty) {
                    resetRange = CopyAction(rangeCenter, 3, rangeHalfWidth)
                    composer.updateRememberedValue(resetRange)
                }
                composer.end(false)
                ThemeSurface.iconButton(resetRange as Function0<*>, null, false, null, null, KeypadComposables.resetText, composer, 196608, 30)
                // This closes the row node opened above; the order of the end calls mirrors the
                // order of startReusableNode.
                composer.end(true)

                // The surface has 16-unit rounded corners and the theme surface color at 0.9
                // alpha.
                val surfaceShape = ShapeFactory.rounded(16)

                val surfaceColor = ColorUtils.withAlpha(0.9f, ThemeSurface.colors(composer).surface)

                // The surface's content is a composable lambda wrapping CalculatorDisplay. It
                // receives the mode, both double states, the text state and the four colors read
                // earlier.
                SurfaceComposable.Surface(
                    ModalSheetScope.fill(fillMaxWidth), surfaceShape, surfaceColor, 0L, 0.0f,
                    ComposableLambdas.create(-1265331463, CalculatorDisplay(angleMode, rangeHalfWidth, rangeCenter, expressionText, outline, onSurface, primary, surfaceVariant), composer), composer, 12582912, 120
                )

                SpacerKt.spacer(composer, androidx.compose.foundation.layout.SizeKt.height(emptyModifier, spacing))

                // The caption text comes from a string resource, and the caption is padded with
                // the shared spacing.
                val caption = app.compose.resources.ComposeResources.stringResource(app.R.string.graph_caption, composer)
                val captionStyle = (composer.consume(typographyLocal) as AppTypography).captionStyle
                val captionColor = ThemeSurface.colors(composer).onSurface
                TextComposable.Text(caption, androidx.compose.foundation.layout.PaddingKt.paddingWithDefaults(fillMaxWidth, 0.0f, 0.0f, 0.0f, spacing, 7), captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528)
                // This closes the outer column node.
                composer.end(true)
            }

            // When the runtime returns a scope, SlotLambda stores the original changed flags,
            // angleMode and modifier so that recomposition can call this function again.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SlotLambda(changed, 3, angleMode, modifier)
            }
        }

        // Composes one layout node whose modifier combines the painter, contentScale and
        // Alignments.center on top of a clip-to-bounds modifier. It uses the fixed
        // ImageMeasurePolicy and has no children.
        @JvmStatic
        @Suppress("FunctionName")
        fun painterBox(painter: Painter, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale, alpha: Float, colorFilter: TintFilter?, composer: Composer, changed: Int) {
            var finalAlignment = alignment
            var finalFilter = colorFilter
            var finalAlpha = alpha

            composer.startRestartGroup(1142754848)
            // The painter is compared with changedInstance, that is, by identity, rather than by
            // equality.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(null)) 32 else 16)
            }
            // The modifier field gets 256 when changed or 128 when unchanged, and the following
            // field is forced to 0xc00 without any check.
            val dirtyModifier = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or 0xc00
            // contentScale gets 16384 when changed or 8192 when unchanged.
            val dirtyScale = if ((changed and 0x6000) == 0) dirtyModifier or (if (composer.changed(contentScale)) 16384 else 8192) else dirtyModifier

            // ORing in 0x1b0000 fills the last two fields. The masked value must then equal
            // 599186, meaning every unchanged bit is set and bit 0 is clear. For example, a
            // changed contentScale clears bit 13 and forces recomposition.
            if (((dirtyScale or 0x1b0000) and 0x92493) == 599186 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerAlignment = Alignments.center
                // This replace group is opened and closed with nothing in it, but it is still
                // recorded, so removing it would change the group sequence that later passes match
                // against.
                composer.startReplaceGroup(1040398089)
                composer.end(false)
                val paintModifier = androidx.compose.ui.draw.PainterModifierKt.paint(
                    1.0f, 2, centerAlignment, DrawUtils.clipToBounds(modifier.then(ModifierCompanion.instance)), null, painter, contentScale
                )
                val measurePolicy = ImageMeasurePolicy.instance

                val compoundHash = composer.compoundKeyHash
                val materialized = ComposedModifierFactory.materialize(composer, paintModifier)
                val localMap = composer.currentCompositionLocalMap()
                val nodeConstructor = UiNodeSetters.constructor

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap)
                ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized)
                val setCompound = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundHash) {
                    Updater.update(compoundHash, composer, compoundHash, setCompound)
                }
                composer.end(true)
                // On the composed path, the values stored for restart become null filter, center
                // alignment and alpha 1. On the skipped path, the caller's values are kept.
                finalFilter = null
                finalAlignment = centerAlignment
                finalAlpha = 1.0f
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // PainterBoxRestart takes the possibly replaced alpha, alignment and filter
                // together with the original changed flags.
                scope.block = PainterBoxRestart(finalAlpha, changed, finalAlignment, modifier, finalFilter, painter, contentScale)
            }
        }

        // Wraps Widgets.lazyColumn. On the path that evaluates defaults, only modifier and content
        // come from the caller. The list state, padding, reverse flag, arrangement, alignment,
        // fling and scroll flag are all replaced with the defaults computed inside.
        @JvmStatic
        @Suppress("FunctionName")
        fun lazyColumnWithDefaults(modifier: Modifier, state: ScrollerState, padding: PaddingValues, reverseLayout: Boolean, verticalArrangement: VerticalSpacing, horizontalAlignment: HorizontalAlignment, flingBehavior: Fling, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-740714857)

            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            // The second field is set to 0x10, marking it unchanged, without comparing the value.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }

            // Fixed fields are forced in with 0xd80. The 0x6000 field gets its unchanged bit
            // (0x2000) only when the caller left it empty.
            var dirtyDefaults = dirty or 0xd80
            if ((changed and 0x6000) == 0) {
                dirtyDefaults = dirty or 0x2d80
            }

            // The 0x180000 field becomes unchanged (0x80000 set) only when empty, and 0xc00000 is
            // always added.
            var dirtyAll = (if ((0x180000 and changed) == 0) 0xb0000 or dirtyDefaults else 0x30000 or dirtyDefaults) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                // The content field gets 67108864 when the lambda instance changed or 33554432
                // when it is the same.
                dirtyAll = dirtyAll or (if (composer.changedInstance(content)) 67108864 else 33554432)
            }

            var listState: ScrollerState
            var contentPadding: PaddingValues
            var reverse = reverseLayout
            var arrangement: VerticalSpacing
            var alignment: HorizontalAlignment
            var fling: Fling
            var userScroll = userScrollEnabled

            // Skips when the masked flags equal 38347922, which has every unchanged bit set and
            // bit 0 clear. For example, a new content lambda sets bit 26 instead of bit 25 and
            // forces recomposition.
            if ((0x2492493 and dirtyAll) == 38347922 && composer.getSkipping()) {
                composer.skipToGroupEnd()
                listState = state
                contentPadding = padding
                arrangement = verticalArrangement
                alignment = horizontalAlignment
                fling = flingBehavior
            } else {
                // Default-parameter evaluation is bracketed by startDefaults and endDefaults.
                composer.startDefaults()
                val masked: Int
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped and the caller's values are kept as passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // The bits in 0x38e070 are dropped from the mask before it is repacked for
                    // lazyColumn.
                    masked = dirtyAll and 0x38e070.inv()
                    listState = state
                    contentPadding = padding
                    arrangement = verticalArrangement
                    alignment = horizontalAlignment
                    fling = flingBehavior
                } else {
                    val empty = ComposerLocals.empty
                    val stateSaver = ScrollerState.saver
                    // Both keys are the constant 0, so the factory is created once and then
                    // reused.
                    val keysChanged = composer.changed(0) or composer.changed(0)
                    var stateFactory = composer.rememberedValue()

                    if (keysChanged || stateFactory === empty) {
                        stateFactory = SizeConstraintsFactory(0, 0)
                        composer.updateRememberedValue(stateFactory)
                    }
                    // ScrollerState.saver lets the remembered list state, including scroll position,
                    // survive recreation.
                    listState = Remember.rememberSaveable(arrayOfNulls<Any>(0), stateSaver, stateFactory as Function0<*>, composer, 0, 4) as ScrollerState

                    val zero = 0f
                    val noPadding = Insets(zero, zero, zero, zero)
                    val top = Arrangements.top
                    alignment = Alignments.centerHorizontally

                    // Density is consumed from its local. The decay spec is rebuilt only when the
                    // density value changes, and the fling only when the decay spec instance
                    // changes. The chain must run in this order so the fling always wraps the
                    // current spec.
                    val density = composer.consume(LocalDensity.density) as ScreenDensity
                    val densityChanged = composer.changed(density.density())
                    var decay = composer.rememberedValue()

                    if (densityChanged || decay === empty) {
                        val spline = SplineBasedFloatDecayAnimationSpec(density)
                        decay = DecaySpec(spline)
                        composer.updateRememberedValue(decay)
                    }

                    val decaySpec = decay as DecaySpec
                    val decayChanged = composer.changed(decaySpec)
                    var flingValue = composer.rememberedValue()

                    if (decayChanged || flingValue === empty) {
                        flingValue = Fling(decaySpec)
                        composer.updateRememberedValue(flingValue)
                    }

                    fling = flingValue as Fling
                    // These are the default values used for this path: user scrolling on, reverse
                    // off, top arrangement and zero insets.
                    userScroll = true
                    masked = dirtyAll and 0x38e070.inv()
                    reverse = false
                    arrangement = top
                    contentPadding = noPadding
                }

                composer.endDefaults()
                // The flags are repacked into the bit positions lazyColumn expects. For example,
                // the content field at bits 25–27 is shifted right by 18 into the 0x380 slot of
                // the second flag word.
                Widgets.lazyColumn(
                    modifier, listState, contentPadding, reverse, fling, userScroll, 0, alignment, arrangement, null, null, content, composer,
                    (masked and 0xe) or 0x6000 or (masked and 0x380) or (masked and 0x1c00) or ((masked shr 3) and 0x380000) or ((masked shl 9) and 0xe000000),
                    (masked shr 18) and 0x380
                )
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the resolved values, so a restart after defaults were
                // applied passes those defaults back in.
                scope.block = ListRestart(modifier, listState, contentPadding, reverse, arrangement, alignment, fling, userScroll, content, changed)
            }
        }

        @JvmStatic
        @Suppress("FunctionName")
        fun provideSaveableStateHolder(content: ComposableLambda, composer: Composer, changed: Int) {
            // Opens a restart group. Content is compared by identity, and the body is skipped when
            // (dirty and 3) equals 2 and the composer allows skipping.
            composer.startRestartGroup(674185128)
            val dirty = if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The parent SaveableRegistry is the only key, so rememberSaveable creates a new
                // holder whenever the registry read from the local changes.
                val keys = arrayOfNulls<Any>(1)
                val registryLocal = SaveableLocals.registry
                val parentRegistry = composer.consume(registryLocal) as SaveableRegistry
                keys[0] = parentRegistry
                val save = SaveAction.instance
                val restore = RestoreAction(parentRegistry, 1)
                // The saver pairs SaveAction with a restore function built from the same registry,
                // so saved state is restored through the parent registry.
                val saver = Saver(save, 7, restore)

                val registryChanged = composer.changedInstance(parentRegistry)
                var holderFactory = composer.rememberedValue()

                // The initial-value factory captures parentRegistry, so it is rebuilt whenever the
                // registry instance changes.
                if (registryChanged || holderFactory === ComposerLocals.empty) {
                    holderFactory = ScopeLambda(23, parentRegistry)
                    composer.updateRememberedValue(holderFactory)
                }

                val holder = Remember.rememberSaveable(keys, saver, holderFactory as Function0<*>, composer, 0, 4) as StateHolder
                // The holder is provided as the new registry local to a composable lambda that
                // runs content, so nested saveable state is registered with the holder.
                ComposerHelper.provide(registryLocal.provides(holder), ComposableLambdas.create(1863926504, SaveableStateContent(holder, 9, content), composer), composer, 56)
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ScopeUpdate re-invokes this function with the original changed flags and
                // content.
                scope.block = ScopeUpdate(changed, 4, content)
            }
        }

        // Draws the skin background (drawable resource or generated confetti) behind the content
        @JvmStatic
        @Suppress("FunctionName")
        fun skinBackground(skin: SheetSubItem, content: ComposableLambda, composer: Composer, changed: Int) {
            // The skin is compared with changed, and content is compared by identity in the next
            // field.
            composer.startRestartGroup(1525295551)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(skin)) 4 else 2) or changed
            } else {
                changed
            }

            // 16 is the default confetti shape count; the confetti style can change it below.
            var shapeCount = 16
            val dirtyAll = if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(content)) 32 else 16) else dirty

            // Skips when both fields are unchanged and bit 0 is clear; otherwise it emits a box
            // node aligned top-start that holds the background and then the content.
            if ((dirtyAll and 0x13) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize
                val boxPolicy = BoxKt.measurePolicy(Alignments.topStart, false)
                val compoundHash = composer.compoundKeyHash

                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposedModifierFactory.materialize(composer, fillMaxSize)
                val nodeConstructor = UiNodeSetters.constructor

                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }

                ComposerHelper.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy)
                ComposerHelper.set(composer, UiNodeSetters.setLocalMap, localMap)
                val setCompound = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compoundHash) {
                    Updater.update(compoundHash, composer, compoundHash, setCompound)
                }
                ComposerHelper.set(composer, UiNodeSetters.setModifier, materialized)

                // A non-zero backgroundRes draws a resource image. A value of 0 generates confetti
                // from the skin's style instead.
                if (skin.backgroundRes != 0) {
                    composer.startReplaceGroup(1559986487)
                    val resId = skin.backgroundRes
                    val context = composer.consume(ComposeLocals.localContext) as Context
                    // The configuration local is consumed only to register a read, so a
                    // configuration change recomposes this branch and resources are resolved
                    // again.
                    composer.consume(ComposeLocals.localConfiguration)

                    val resources = context.resources
                    val resourceCache = composer.consume(ComposeLocals.localResourceIdCache) as ResourceCache
                    // The resource cache is shared, so lookup and insertion happen under its lock.
                    // On a miss, getValue resolves references into a new TypedValue, which is then
                    // stored at the slot given by indexFor(resId).
                    val typedValue = synchronized(resourceCache) {
                        var cachedValue = resourceCache.entries.get(resId) as TypedValue?

                        if (cachedValue == null) {
                            cachedValue = TypedValue()
                            resources.getValue(resId, cachedValue, true)
                            val entries = resourceCache.entries
                            val index = entries.indexFor(resId)
                            val slots = entries.slotValues
                            val previous = slots[index]
                            entries.slotKeys[index] = resId
                            slots[index] = cachedValue
                        }
                        cachedValue
                    }
                    val resourcePath = typedValue.string
                    // A resource path ending in .xml takes the vector branch, for example a path
                    // ending in bg.xml. Any other path, such as one ending in .png, takes the
                    // bitmap branch.
                    val isXml = resourcePath != null && resourcePath.endsWith(".xml")

                    var vectorEntry: VectorCacheEntry? = null
                    val resourcePainter: Painter
                    if (isXml) {
                        composer.startReplaceGroup(-803040357)
                        val theme = context.theme
                        val changingConfigurations = typedValue.changingConfigurations
                        // Vectors are cached per theme and resource id through weak references, so
                        // an entry can be collected. A cleared reference is treated the same as a
                        // miss.
                        val vectorCache = composer.consume(ComposeLocals.localVectorCache) as VectorCache
                        val vectorKey = VectorCacheKey(theme, resId)
                        val vectorRef = vectorCache.map.get(vectorKey) as WeakReference<*>?

                        if (vectorRef != null) {
                            vectorEntry = vectorRef.get() as VectorCacheEntry?
                        }

                        if (vectorEntry == null) {
                            val parser = resources.getXml(resId)
                            var event = parser.next()

                            // The parser advances to the first START_TAG (2) or END_DOCUMENT (1),
                            // skipping the prolog and any whitespace events.
                            while (event != 2 && event != 1) {
                                event = parser.next()
                            }

                            // A document that ends before any start tag throws, as does a root
                            // element other than vector on the next check.
                            if (event != 2) {
                                throw XmlPullParserException("No start tag found")
                            }
                            if (parser.name != "vector") {
                                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                            }
                            // The loaded vector is cached weakly under the same theme-and-id key
                            // for later compositions.
                            vectorEntry = VectorResources.loadVector(theme, resources, parser, changingConfigurations)
                            vectorCache.map.put(vectorKey, WeakReference(vectorEntry))
                        }

                        resourcePainter = VectorPainterFactory.rememberPainter(vectorEntry!!.vector, composer)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-802884675)
                        val theme = context.theme
                        // The bitmap is remembered and reloaded only when the resource path, the
                        // id or the theme changes.
                        val pathOrIdChanged = composer.changed(resourcePath) or composer.changed(resId)
                        val bitmapKeysChanged = composer.changed(theme) or pathOrIdChanged

                        var image = composer.rememberedValue()

                        if (bitmapKeysChanged || image === ComposerLocals.empty) {
                            try {
                                // The drawable is loaded with a null theme and must be a
                                // BitmapDrawable. Any exception, including a failed cast, is
                                // rethrown as ResourceLoadException carrying the resource path.
                                val drawable = resources.getDrawable(resId, null)
                                val bitmap = (drawable as BitmapDrawable).bitmap
                                image = BitmapImage(bitmap)
                            } catch (cause: Exception) {
                                throw ResourceLoadException("Error attempting to load resource: $resourcePath", cause)
                            }

                            composer.updateRememberedValue(image)
                        }

                        val bitmapImage = image as BitmapImage
                        resourcePainter = BitmapPainter(bitmapImage)

                        composer.end(false)
                    }

                    // The resource painter fills the box with fit scaling; the last argument is
                    // the packed change flags for painterBox.
                    painterBox(resourcePainter, androidx.compose.foundation.layout.SizeKt.fillMaxSize, null, ScaleModes.fit, 0.0f, null, composer, 25008)

                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1560235200)
                    val confettiColor = (composer.consume(ThemeDefaults.local) as ColorScheme).accent
                    composer.startReplaceGroup(-1750781567)
                    // A skinDirty value of 4 means the skin parameter was marked changed, which
                    // forces the confetti list to be generated again.
                    val skinDirty = dirtyAll and 0xe
                    val skinChanged = skinDirty == 4

                    var shapes = composer.rememberedValue()
                    if (skinChanged || shapes === ComposerLocals.empty) {
                        val style = skin.style

                        // NONE and CHEETAH produce an empty list, so the canvas gets nothing to
                        // place.
                        if (style != ConfettiStyle.NONE && style != ConfettiStyle.CHEETAH) {
                            // The seed depends only on the style ordinal, so a given style always
                            // produces the same layout. For example, ordinal 2 gives seed 207.
                            val random = Random(style.ordinal * 97 + 13)
                            val ordinal = style.ordinal
                            // Ordinal 3 uses 14 shapes, ordinals 7 and 8 keep 16, and every other
                            // style uses 22.
                            if (ordinal != 3) {
                                if (ordinal != 7 && ordinal != 8) {
                                    shapeCount = 22
                                }
                            } else {
                                shapeCount = 14
                            }

                            // Each shape gets two floats in [0, 1), a third float from 0.6 to 1.4,
                            // a fourth from −20 to 20, and nextBits(2), a value from 0 to 3,
                            // because 31 − numberOfLeadingZeros(4) is 2.
                            shapes = (0 until shapeCount).map {
                                PlacedShape(
                                    random.nextFloat(), random.nextFloat(), random.nextFloat() * 0.8f + 0.6f,
                                    (random.nextFloat() - 0.5f) * 40.0f,
                                    random.nextBits(31 - Integer.numberOfLeadingZeros(4))
                                )
                            }
                        } else {
                            shapes = emptyList<PlacedShape>()
                        }
                        composer.updateRememberedValue(shapes)
                    }

                    val shapeList = shapes as List<*>
                    composer.end(false)
                    val canvasModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize

                    composer.startReplaceGroup(-1750778805)
                    // The draw lambda is rebuilt when the skin changes, the accent color value
                    // changes or a new list instance is produced.
                    val painterKeysChanged = (skinDirty == 4) or composer.changed(confettiColor) or composer.changedInstance(shapeList)

                    var drawConfetti = composer.rememberedValue()
                    if (painterKeysChanged || drawConfetti === ComposerLocals.empty) {
                        drawConfetti = ConfettiPainter(skin, confettiColor, shapeList)
                        composer.updateRememberedValue(drawConfetti)
                    }

                    val onDraw = drawConfetti as Function1<*, *>
                    composer.end(false)

                    Widgets.canvas(canvasModifier, onDraw, composer, 6)

                    composer.end(false)
                }

                // Content runs after the background, so it is drawn on top. Its flag field is
                // shifted down from bits 4–6 to the 0xe positions that the lambda reads.
                content.invoke(composer, (dirtyAll shr 3) and 0xe)
                // This closes the box node opened at the start of the else branch.
                composer.end(true)
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SlotLambda(changed, 5, skin, content)
            }
        }

        // Binary search for the interval whose start index is the last one not after the key
        @JvmStatic
        fun findIndexByKey(key: Int, array: MutableVector<*>): Int {
            // An empty array makes high −1, so the loop never runs and 0 is returned. A key below
            // every start also ends at index 0.
            var high = array.size - 1
            var low = 0

            while (low < high) {
                val mid = (high - low) / 2 + low
                val items = array.content
                // An exact match on the start index ends the search at mid.
                val start = (items[mid] as IndexedInterval).startIndex
                if (start != key) {
                    // A start greater than the key moves the search left of mid.
                    if (start >= key) {
                        high = mid - 1
                        continue
                    }

                    // A start below the key moves low past mid. Because mid is below high,
                    // items[low] always exists. If that next start is already past the key, mid is
                    // the answer. For example, with starts 0, 5 and 10 and key 7, the search
                    // returns 1.
                    low = mid + 1
                    if (key >= (items[low] as IndexedInterval).startIndex) {
                        continue
                    }
                }
                low = mid
                break
            }

            return low
        }

        @JvmStatic
        fun rangeEqualsList(arr: Array<Any?>, index: Int, size: Int, other: List<*>): Boolean {
            // A size mismatch returns false before any element is read. A zero size with an empty
            // list returns true.
            if (size != other.size) {
                return false
            }

            for (indexOffset in 0 until size) {
                // Elements are compared with equals, starting at arr[index]; a range that runs
                // past the array end throws.
                if (arr[index + indexOffset] != other[indexOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun collectionToString(elements: Array<Any?>, index: Int, length: Int, owner: Collection<*>): String {
            // Reserves about three characters per element plus the brackets as a capacity
            // estimate; longer elements simply grow the builder.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")

            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }

                val element = elements[index + i]
                // The owning collection is printed as a placeholder instead of being converted,
                // which avoids endless recursion when it contains itself. An empty range prints
                // [].
                if (element === owner) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }

            return builder.append("]").toString()
        }

        @JvmStatic
        fun toExtractedText(text: TextFieldValue): ExtractedText {
            // Always reports the whole text: startOffset is 0 and partialStartOffset is −1, which
            // ExtractedText treats as the full text rather than a changed range.
            val extractedText = ExtractedText()
            val content = text.annotatedString.text
            extractedText.text = content
            extractedText.startOffset = 0
            extractedText.partialEndOffset = content.length
            extractedText.partialStartOffset = -1
            val selection = text.selection
            extractedText.selectionStart = SelectionOffsets.start(selection)
            extractedText.selectionEnd = SelectionOffsets.end(selection)
            // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no
            // newline.
            extractedText.flags = if (!text.annotatedString.text.contains('\n')) 1 else 0
            return extractedText
        }

        @JvmStatic
        fun computeClampedOffset(selectionStart: Int, offset: Int, targetOffset: Int, availableSpace: Boolean): Int {
            // When offset is not below targetOffset, the result is 0 with availableSpace or
            // targetOffset − offset without it.
            if (offset < targetOffset) {
                // With availableSpace, a gap larger than selectionStart returns selectionStart.
                // Otherwise the result is selectionStart − offset when offset ≤ selectionStart,
                // else the gap. For example, 5, 2, 4 and true give 3.
                if (availableSpace) {
                    if (targetOffset - offset > selectionStart) {
                        return selectionStart
                    }
                    if (offset <= selectionStart) {
                        return selectionStart - offset
                    }
                    return targetOffset - offset
                }
                // Without availableSpace, the offset test comes first. For example, 1, 3, 10 and
                // false have offset past selectionStart and a gap of 7 over 1, so the result is 1;
                // a gap within selectionStart yields 0.
                if (offset <= selectionStart) {
                    return selectionStart - offset
                }
                if (targetOffset - offset > selectionStart) {
                    return selectionStart
                }
                return 0
            }
            return if (availableSpace) 0 else targetOffset - offset
        }

        // Wraps the exception so that throwIfFailed can recognize it later and rethrow it.
        @JvmStatic
        fun wrapFailure(exception: Throwable): Failure {
            return Failure(exception)
        }

        // Paints the icon in layers: two triangles above the centre, a large circle, an oval, two
        // small circles, a small triangle, then three lines. Later shapes cover earlier ones, and
        // every coordinate scales with radius. For example, centre (50, 50) with radius 10 puts
        // the first triangle vertex at (41.5, 45.5).
        @JvmStatic
        fun drawCatIcon(scope: DrawScope, center: Long, radius: Float) {
            // The alpha passed to withAlpha overrides the alpha of each fixed color.
            var headColor = ColorUtils.withAlpha(0.68f, ColorUtils.color(4293383091L))
            var featureColor = ColorUtils.withAlpha(0.68f, ColorUtils.color(4284106290L))

            var noseColor = ColorUtils.withAlpha(0.7f, ColorUtils.color(4293372358L))

            var eyeColor = ColorUtils.withAlpha(0.85f, ColorUtils.color(4284190191L))

            var earPath = ColorUtils.newPath()
            // The two triangles mirror each other across the vertical axis and are filled with one
            // drawPath call.
            earPath.moveTo(Offset.x(center) - radius * 0.85f, Offset.y(center) - radius * 0.45f)
            earPath.lineTo(Offset.x(center) - radius * 0.95f, Offset.y(center) - radius * 1.35f)
            earPath.lineTo(Offset.x(center) - radius * 0.2f, Offset.y(center) - radius * 0.95f)
            earPath.close()

            earPath.moveTo(Offset.x(center) + radius * 0.85f, Offset.y(center) - radius * 0.45f)
            earPath.lineTo(Offset.x(center) + radius * 0.95f, Offset.y(center) - radius * 1.35f)
            earPath.lineTo(Offset.x(center) + radius * 0.2f, Offset.y(center) - radius * 0.95f)
            earPath.close()
            DrawScope.drawPath(scope, earPath, featureColor, null, 60)

            // The main circle sits slightly above the centre, by 0.05 × radius.
            DrawScope.drawCircle(scope, headColor, radius * 0.95f,
                DrawUtils.offset(Offset.x(center), Offset.y(center) - radius * 0.05f), 120
            )

            DrawScope.drawOval(
                scope, featureColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.5f, Offset.y(center) - radius * 0.2f),
                DrawUtils.size(radius, radius * 0.75f)
            )

            DrawScope.drawCircle(scope, eyeColor, radius * 0.18f,
                DrawUtils.offset(Offset.x(center) - radius * 0.38f, Offset.y(center) - radius * 0.32f), 120
            )

            DrawScope.drawCircle(scope, eyeColor, radius * 0.18f,
                DrawUtils.offset(Offset.x(center) + radius * 0.38f, Offset.y(center) - radius * 0.32f), 120
            )

            var nosePath = ColorUtils.newPath()
            nosePath.moveTo(Offset.x(center) - radius * 0.1f, Offset.y(center) + radius * 0.05f)
            nosePath.lineTo(Offset.x(center) + radius * 0.1f, Offset.y(center) + radius * 0.05f)
            nosePath.lineTo(Offset.x(center), Offset.y(center) + radius * 0.2f)
            nosePath.close()

            DrawScope.drawPath(scope, nosePath, noseColor, null, 60)

            // These three strokes share featureColor, and each stroke width scales with radius.
            DrawScope.drawLine(scope, featureColor,
                DrawUtils.offset(Offset.x(center), Offset.y(center) + radius * 0.22f),
                DrawUtils.offset(Offset.x(center), Offset.y(center) + radius * 0.38f),
                radius * 0.08f, 0, 496
            )

            DrawScope.drawLine(scope, featureColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.9f, Offset.y(center) + radius * 0.15f),
                DrawUtils.offset(Offset.x(center) - radius * 0.35f, Offset.y(center) + radius * 0.28f),
                radius * 0.05f, 0, 496
            )

            DrawScope.drawLine(scope, featureColor,
                DrawUtils.offset(Offset.x(center) + radius * 0.9f, Offset.y(center) + radius * 0.15f),
                DrawUtils.offset(Offset.x(center) + radius * 0.35f, Offset.y(center) + radius * 0.28f),
                radius * 0.05f, 0, 496
            )
        }

        // Fills a four-pointed shape. Quadratic curves join the points at distance radius above,
        // right, below and left of the centre. The control points sit only 0.18 × radius from the
        // centre, which pulls each side inward; with radius 10, the first control point is at (cx
        // + 1.8, cy − 1.8).
        @JvmStatic
        fun drawSparkleIcon(scope: DrawScope, center: Long, radius: Float) {
            var sparkleColor = ColorUtils.withAlpha(0.65f, ColorUtils.color(4294162384L))

            var sparklePath = ColorUtils.newPath()
            sparklePath.moveTo(Offset.x(center), Offset.y(center) - radius)

            sparklePath.quadTo(Offset.x(center) + radius * 0.18f, Offset.y(center) - radius * 0.18f,
                Offset.x(center) + radius, Offset.y(center)
            )

            sparklePath.quadTo(Offset.x(center) + radius * 0.18f, Offset.y(center) + radius * 0.18f,
                Offset.x(center), Offset.y(center) + radius
            )

            sparklePath.quadTo(Offset.x(center) - radius * 0.18f, Offset.y(center) + radius * 0.18f,
                Offset.x(center) - radius, Offset.y(center)
            )

            sparklePath.quadTo(Offset.x(center) - radius * 0.18f, Offset.y(center) - radius * 0.18f,
                Offset.x(center), Offset.y(center) - radius
            )

            sparklePath.close()

            DrawScope.drawPath(scope, sparklePath, sparkleColor, null, 60)
        }

        // Final constraints for text layout: width limited by the intrinsic width, sizes capped to 262142
        @JvmStatic
        fun coerceConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val unbounded = Int.MAX_VALUE
            var width: Int
            // Width is unbounded either when the incoming width is unbounded, or when
            // softWrap is false and overflowEquals(overflow, 2) is false. Otherwise it
            // starts from maxWidth.
            if (!softWrap && !Remember.overflowEquals(overflow, 2) || !Constraint.hasBoundedWidth(constraints)) {
                width = Int.MAX_VALUE
            } else {
                width = Constraint.maxWidth(constraints)
            }

            if (Constraint.minWidth(constraints) != width) {
                // When minimum and chosen widths differ, the ceiling of maxIntrinsicWidth is
                // clamped into that range. For example, minWidth 0, width 300 and
                // maxIntrinsicWidth 120.4 give 121.
                width = MathHelpers.ceilToInt(maxIntrinsicWidth).coerceIn(Constraint.minWidth(constraints), width)
            }
            val incomingMaxHeight = Constraint.maxHeight(constraints)
            // This result is always 0, so the returned minimum width is 0.
            val minWidth = Math.min(0, 262142)
            val maxWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(width, 262142)

            // The height limit depends on the final width, using 0 when the width is unbounded. An
            // unbounded incoming height stays unbounded; otherwise it is capped by the limit.
            val heightLimit = Packing.maxHeightFor(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
            val maxHeight = if (incomingMaxHeight != Int.MAX_VALUE) Math.min(heightLimit, incomingMaxHeight) else unbounded
            return Packing.constraints(minWidth, maxWidth, Math.min(heightLimit, 0), maxHeight)
        }

        @JvmStatic
        fun indexOfItem(index: Int, key: Any?, items: ItemList): Int {
            // A null key or an empty list returns the given index unchanged.
            if (key != null && items.itemCount() != 0) {
                // The fast path keeps the index when the key is still at that position.
                if (index < items.itemCount() && key == items.keyAt(index)) {
                    return index
                }

                // Otherwise the key is looked up in keys. If the key is not found, the
                // original index is returned.
                val keyIndex = items.keys.indexOf(key)
                if (keyIndex != -1) {
                    return keyIndex
                }
            }

            return index
        }

        @JvmStatic
        fun View.findComposeOwner(): ViewOwner? {
            // Walks from this view up through its parents and returns the first owner found, or
            // null when no ancestor has one.
            return generateSequence(this, ViewTreeLookups.parentOf)
                .mapNotNull(ViewTreeLookups.ownerOf)
                .firstOrNull() as ViewOwner?
        }

        // Draws two mirrored triangles, a large circle, three small circles, a short stroked
        // vertical line and a filled curved shape, in that order, all scaled by radius.
        @JvmStatic
        fun drawDogIcon(scope: DrawScope, center: Long, radius: Float) {
            var headColor = ColorUtils.withAlpha(0.78f, ColorUtils.color(4294440949L))
            var earColor = ColorUtils.withAlpha(0.7f, ColorUtils.color(4292337384L))
            var featureColor = ColorUtils.withAlpha(0.75f, ColorUtils.color(4281019179L))

            var tongueColor = ColorUtils.withAlpha(0.8f, ColorUtils.color(4293368489L))

            var earPath = ColorUtils.newPath()

            earPath.moveTo(Offset.x(center) - radius * 0.75f, Offset.y(center) - radius * 0.55f)
            earPath.lineTo(Offset.x(center) - radius * 0.55f, Offset.y(center) - radius * 1.45f)
            earPath.lineTo(Offset.x(center) - radius * 0.05f, Offset.y(center) - radius * 0.8f)
            earPath.close()

            earPath.moveTo(Offset.x(center) + radius * 0.75f, Offset.y(center) - radius * 0.55f)
            earPath.lineTo(Offset.x(center) + radius * 0.55f, Offset.y(center) - radius * 1.45f)
            earPath.lineTo(Offset.x(center) + radius * 0.05f, Offset.y(center) - radius * 0.8f)
            earPath.close()
            DrawScope.drawPath(scope, earPath, earColor, null, 60)

            DrawScope.drawCircle(scope, headColor, radius * 0.95f,
                DrawUtils.offset(Offset.x(center), Offset.y(center)), 120
            )

            DrawScope.drawCircle(scope, featureColor, radius * 0.16f,
                DrawUtils.offset(Offset.x(center), Offset.y(center) + radius * 0.08f), 120
            )

            DrawScope.drawCircle(scope, featureColor, radius * 0.09f,
                DrawUtils.offset(Offset.x(center) - radius * 0.36f, Offset.y(center) - radius * 0.28f), 120
            )

            DrawScope.drawCircle(scope, featureColor, radius * 0.09f,
                DrawUtils.offset(Offset.x(center) + radius * 0.36f, Offset.y(center) - radius * 0.28f), 120
            )

            var mouthPath = ColorUtils.newPath()
            mouthPath.moveTo(Offset.x(center), Offset.y(center) + radius * 0.22f)
            mouthPath.lineTo(Offset.x(center), Offset.y(center) + radius * 0.4f)
            // The short vertical path is stroked rather than filled, with a width of 0.08 ×
            // radius.
            DrawScope.drawPath(scope, mouthPath,
                featureColor, StrokeStyle(radius * 0.08f, 0.0f, 0, 0, 30), 52)

            var tonguePath = ColorUtils.newPath()
            tonguePath.moveTo(Offset.x(center) - radius * 0.22f, Offset.y(center) + radius * 0.42f)
            // One quadratic curve is closed back to its start, forming a filled lens shape below
            // the centre.
            tonguePath.quadTo(Offset.x(center), Offset.y(center) + radius * 0.8f,
                Offset.x(center) + radius * 0.22f, Offset.y(center) + radius * 0.42f
            )

            tonguePath.close()

            DrawScope.drawPath(scope, tonguePath, tongueColor, null, 60)
        }

        // Fills a symmetric shape from two cubic curves. They run from the bottom point at cy +
        // 0.9 × radius, bulge out to ±1.3 × radius, and meet at cy − 0.35 × radius.
        @JvmStatic
        fun drawHeartIcon(scope: DrawScope, center: Long, radius: Float) {
            var heartColor = ColorUtils.withAlpha(0.6f, ColorUtils.color(4293220222L))

            var heartPath = ColorUtils.newPath()

            heartPath.moveTo(Offset.x(center), Offset.y(center) + radius * 0.9f)

            // The left lobe runs from the bottom point up to the notch at the top; the second
            // curve mirrors it back down on the right.
            heartPath.cubicTo(Offset.x(center) - radius * 1.3f, Offset.y(center) - radius * 0.1f,
                Offset.x(center) - radius * 0.55f, Offset.y(center) - radius * 0.9f, Offset.x(center),
                Offset.y(center) - radius * 0.35f
            )

            heartPath.cubicTo(Offset.x(center) + radius * 0.55f, Offset.y(center) - radius * 0.9f,
                Offset.x(center) + radius * 1.3f, Offset.y(center) - radius * 0.1f, Offset.x(center),
                Offset.y(center) + radius * 0.9f
            )

            heartPath.close()

            DrawScope.drawPath(scope, heartPath, heartColor, null, 60)
        }

        // Draws an oval 2 × radius wide and 1.7 × radius tall, a circle at its top edge, a
        // vertical line, four spots and two diagonal strokes above.
        @JvmStatic
        fun drawLadybugIcon(scope: DrawScope, center: Long, radius: Float) {
            var shellColor = ColorUtils.withAlpha(0.62f, ColorUtils.color(4293016142L))
            var markingColor = ColorUtils.withAlpha(0.62f, ColorUtils.color(4280295455L))

            DrawScope.drawOval(scope, shellColor,
                DrawUtils.offset(Offset.x(center) - radius, Offset.y(center) - radius * 0.85f),
                DrawUtils.size(2 * radius, radius * 1.7f)
            )

            DrawScope.drawCircle(scope, markingColor, radius * 0.42f,
                DrawUtils.offset(Offset.x(center), Offset.y(center) - radius * 0.85f), 120
            )

            DrawScope.drawLine(scope, markingColor,
                DrawUtils.offset(Offset.x(center), Offset.y(center) - radius * 0.7f),
                DrawUtils.offset(Offset.x(center), Offset.y(center) + radius * 0.8f),
                radius * 0.12f, 0, 496
            )

            var spots = listOf(
                Offset(DrawUtils.offset(Offset.x(center) - radius * 0.45f, Offset.y(center) - radius * 0.2f)),
                Offset(DrawUtils.offset(Offset.x(center) + radius * 0.45f, Offset.y(center) - radius * 0.2f)),
                Offset(DrawUtils.offset(Offset.x(center) - radius * 0.4f, Offset.y(center) + radius * 0.45f)),
                Offset(DrawUtils.offset(Offset.x(center) + radius * 0.4f, Offset.y(center) + radius * 0.45f))
            )

            // The spots are mirrored pairs, each with radius 0.2 × radius.
            for (spot in spots) {
                DrawScope.drawCircle(scope, markingColor, radius * 0.2f, spot.packed, 120)
            }

            DrawScope.drawLine(scope, markingColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.2f, Offset.y(center) - radius * 1.15f),
                DrawUtils.offset(Offset.x(center) - radius * 0.45f, Offset.y(center) - radius * 1.5f),
                radius * 0.1f, 0, 496
            )

            DrawScope.drawLine(scope, markingColor,
                DrawUtils.offset(Offset.x(center) + radius * 0.2f, Offset.y(center) - radius * 1.15f),
                DrawUtils.offset(Offset.x(center) + radius * 0.45f, Offset.y(center) - radius * 1.5f),
                radius * 0.1f, 0, 496
            )
        }

        // Unlike the other icons, this one uses the caller's color at 0.55 alpha. It draws an oval
        // plus four circles placed symmetrically above it.
        @JvmStatic
        fun drawPawIcon(
            scope: DrawScope,
            center: Long, radius: Float,
            color: Long
        ) {

            var pawColor = ColorUtils.withAlpha(0.55f, color)

            DrawScope.drawOval(scope, pawColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.6f, Offset.y(center) - radius * 0.2f),
                DrawUtils.size(radius * 1.2f, radius * 1.1f)
            )

            var toes = listOf(
                Offset(DrawUtils.offset(Offset.x(center) - radius * 0.62f, Offset.y(center) - radius * 0.55f)),
                Offset(DrawUtils.offset(Offset.x(center) - radius * 0.2f, Offset.y(center) - radius * 0.8f)),
                Offset(DrawUtils.offset(Offset.x(center) + radius * 0.2f, Offset.y(center) - radius * 0.8f)),
                Offset(DrawUtils.offset(Offset.x(center) + radius * 0.62f, Offset.y(center) - radius * 0.55f))
            )

            for (toe in toes) {
                DrawScope.drawCircle(scope, pawColor, radius * 0.26f, toe.packed, 120)
            }
        }

        // Draws a small rectangle at the top, three overlapping ovals in the same color, two
        // filled triangles, and a stroked curve made of two quadratic segments.
        @JvmStatic
        fun drawPumpkinIcon(scope: DrawScope, center: Long, radius: Float) {
            var pumpkinColor = ColorUtils.withAlpha(0.6f, ColorUtils.color(4293950494L))

            var stemColor = ColorUtils.withAlpha(0.6f, ColorUtils.color(4284186426L))

            var faceColor = ColorUtils.withAlpha(0.55f, ColorUtils.color(4282000400L))

            DrawScope.drawRect(scope, stemColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.12f, Offset.y(center) - radius * 1.35f),
                DrawUtils.size(radius * 0.24f, radius * 0.5f), 0.0f, 120
            )

            DrawScope.drawOval(scope, pumpkinColor,
                DrawUtils.offset(Offset.x(center) - radius * 1.05f, Offset.y(center) - radius),
                DrawUtils.size(radius * 2.1f, radius * 1.9f)
            )

            DrawScope.drawOval(scope, pumpkinColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.75f, Offset.y(center) - radius * 1.05f),
                DrawUtils.size(radius * 1.5f, radius * 2.0f)
            )

            DrawScope.drawOval(scope, pumpkinColor,
                DrawUtils.offset(Offset.x(center) - radius * 0.3f, Offset.y(center) - radius * 1.1f),
                DrawUtils.size(radius * 0.6f, radius * 2.1f)
            )

            var eyes = ColorUtils.newPath()

            eyes.moveTo(Offset.x(center) - radius * 0.55f, Offset.y(center) - radius * 0.35f)

            eyes.lineTo(Offset.x(center) - radius * 0.15f, Offset.y(center) - radius * 0.35f)

            eyes.lineTo(Offset.x(center) - radius * 0.35f, Offset.y(center) + radius * 0.02f)

            eyes.close()

            eyes.moveTo(Offset.x(center) + radius * 0.15f, Offset.y(center) - radius * 0.35f)

            eyes.lineTo(Offset.x(center) + radius * 0.55f, Offset.y(center) - radius * 0.35f)

            eyes.lineTo(Offset.x(center) + radius * 0.35f, Offset.y(center) + radius * 0.02f)

            eyes.close()

            DrawScope.drawPath(scope, eyes, faceColor, null, 60)

            var smile = ColorUtils.newPath()

            smile.moveTo(Offset.x(center) - radius * 0.5f, Offset.y(center) + radius * 0.3f)

            smile.quadTo(Offset.x(center) - radius * 0.25f, Offset.y(center) + radius * 0.55f,
                Offset.x(center), Offset.y(center) + radius * 0.32f
            )

            smile.quadTo(Offset.x(center) + radius * 0.25f, Offset.y(center) + radius * 0.55f,
                Offset.x(center) + radius * 0.5f, Offset.y(center) + radius * 0.3f
            )

            DrawScope.drawPath(scope, smile,
                faceColor, StrokeStyle(radius * 0.12f, 0.0f, 0, 0, 30), 52)
        }

        @JvmStatic
        fun getOrNull(config: PropertyConfig, key: PropertyKey): Any? {
            val value = config.props.get(key)
            // A missing key and a stored null both give null; any other value is returned
            // unchanged.
            return if (value == null) null else value
        }

        // Uses Trace.isEnabled when available, otherwise Trace.isTagEnabled through reflection
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            try {
                // While no reflective method is cached, the direct Trace.isEnabled call is tried.
                // On platforms without it, the linkage errors fall through to reflection.
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (ignored: NoSuchMethodError) {
            } catch (ignored: NoClassDefFoundError) {
            }

            var enabled: Boolean
            try {
                if (isTagEnabledMethod == null) {
                    // The tag and the isTagEnabled method are resolved once and cached in the
                    // companion fields, so later calls go straight to invoke.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is rethrown unchecked. Any other
                // reflection failure is logged and reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        @JvmStatic
        fun currentResources(composer: Composer): Resources {
            // The configuration local is consumed so that a configuration change recomposes
            // callers, which then receive the current Resources.
            composer.consume(ComposeLocals.localConfiguration)
            return (composer.consume(ComposeLocals.localContext) as Context).resources
        }
    }
}
