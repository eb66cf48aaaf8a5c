/*
 * Draws one fixed string as a Compose text element for a lambda slot that Kotlin code calls with a
 * receiver scope, the current Composer and an integer of change flags. The constructor fixes the
 * string and a kind number, and each invoke switches on that kind to pick a scope type and a text
 * style. Every branch follows the same order: ask the composer whether to run, open a trace
 * section only while tracing is on, emit the text, and close the trace; otherwise it skips to the
 * group's end. It then returns Unit.
 */
package app.ui;

import static androidx.compose.runtime.ComposerKt.isTraceInProgress;
import static androidx.compose.runtime.ComposerKt.traceEventEnd;
import static androidx.compose.runtime.ComposerKt.traceEventStart;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.wear.compose.foundation.lazy.ScalingLazyListItemScope;
import androidx.wear.compose.material3.TextKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable text content used by several screens; {@code kind} selects the screen's styling.
 */
public final class TextSlot implements Function3<Object, Object, Object, Object> {
    /**
     * Set once at construction; 0, 1 and 2 each pick their own branch, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Only kind 1 checks this for null; the other branches hand it straight to the text call.
     */
    public final String text;

    /**
     * The arguments come text first and kind second, the reverse of the field order, so callers
     * must not swap them.
     */
    public TextSlot(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Each branch casts its untyped arguments: p1 to the scope its kind expects, p2 to the
     * Composer and p3 to an Integer. A wrong type throws ClassCastException, and a null p3 throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                // The first argument is false only when the flags masked with 17 equal 16: i = 16
                // gives 16 and so false, while i = 17 or i = 0 gives true. The composer then
                // decides, together with bit 0, whether the body must run.
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Start and end use the same tracing check, so a section opened here is closed
                    // below as long as tracing is still on.
                    if (isTraceInProgress()) {
                        traceEventStart(1401781511, i, -1,
                                "com.tengwear.tengmusic.ui.AudioSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EqualizerScreen.kt:342)");
                    }
                    // Kind 0 shows the text at 11 sp and leaves every other style at its default.
                    TextKt.Text__4IGK_g(
                            text,
                            null,
                            0L,
                            TextUnitKt.getSp(11),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131062
                    );
                    if (isTraceInProgress()) {
                        traceEventEnd();
                    }
                } else {
                    // When the body is not run, the composer keeps the output this group produced
                    // last time instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE is returned because Function3 must return an Object and Kotlin
                // callers expect Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 expect a lazy-list item scope rather than a row scope; the scope
                // is cast but not otherwise used.
                ScalingLazyListItemScope scalingLazyListItemScope = (ScalingLazyListItemScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    // Each branch passes its own trace key, so its section can be told apart from
                    // the others in a trace.
                    if (isTraceInProgress()) {
                        traceEventStart(-10293387, i, -1,
                                "com.tengwear.tengmusic.ui.FilePickerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilePickerScreen.kt:194)");
                    }
                    // Only this branch fails fast with NullPointerException on a null text, before
                    // anything is drawn.
                    Objects.requireNonNull(text);
                    // Kind 1 shows the text at 8 sp and centred, across 94 percent of the width
                    // with 6 dp padding. It is limited to one line, cut with an ellipsis, and
                    // drawn in its own fixed colour.
                    TextKt.Text__4IGK_g(
                            text,
                            PaddingKt.padding_VpY3zN4$default(SizeKt.fillMaxWidth(Modifier.Companion, 0.94f),
                                    Dp.constructor_impl(6), 0.0f, 2, null),
                            ColorKt.Color(2298478591L),
                            TextUnitKt.getSp(8),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                            0L,
                            TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                            false,
                            1,
                            0,
                            null,
                            null,
                            composer,
                            3504,
                            3120,
                            120304
                    );
                    if (isTraceInProgress()) {
                        traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScalingLazyListItemScope scalingLazyListItemScope = (ScalingLazyListItemScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-232166408, i, -1,
                                "com.tengwear.tengmusic.ui.OnlineSearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OnlineSearchScreen.kt:265)");
                    }
                    // Kind 2 shows the text at 10 sp and centred, across the full width with 12 dp
                    // padding on every side, in a fixed colour of its own.
                    TextKt.Text__4IGK_g(
                            text,
                            PaddingKt.padding_3ABfNKs(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null),
                                    Dp.constructor_impl(12)),
                            ColorKt.Color(4294948020L),
                            TextUnitKt.getSp(10),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3504,
                            0,
                            130544
                    );
                    if (isTraceInProgress()) {
                        traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here and, like kind 0, treats p1 as a row scope.
            default: {
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int i = (Integer) p3;
                if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1302882356, i, -1,
                                "com.tengwear.tengmusic.ui.SearchStatsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchStatsScreen.kt:259)");
                    }
                    // This matches kind 0 except that the size is 10 sp instead of 11 sp.
                    TextKt.Text__4IGK_g(
                            text,
                            null,
                            0L,
                            TextUnitKt.getSp(10),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            3072,
                            0,
                            131062
                    );
                    if (isTraceInProgress()) {
                        traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
