/*
 * Captures the state, modifier, colors and page numbers of a page indicator and replays them as a
 * composable lambda. Selector 0 forwards to pageIndicatorContent and any other selector to
 * pageIndicatorLayout, each receiving the caller's Composer and Integer last.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.wear.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;

public final class PageIndicatorAdapter implements Function2 {
    public final PagerState state;
    public final Modifier modifier;
    /**
     * The three colors are stored as raw long values and passed on without conversion.
     */
    public final long activeColor;
    public final long inactiveColor;
    public final long borderColor;
    /**
     * pageCount and selectedPage are fixed at construction; only the state object can supply
     * changes during later calls.
     */
    public final int pageCount;
    public final int selectedPage;

    public PageIndicatorAdapter(PagerState state, Modifier modifier, long activeColor, long inactiveColor, long borderColor, int pageCount, int selectedPage, int selector) {
        this.selector = selector;
        this.state = state;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.borderColor = borderColor;
        this.pageCount = pageCount;
        this.selectedPage = selectedPage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both targets get identical arguments, so the selector alone decides which runs.
        switch (selector) {
            case 0: return PageIndicatorKt.pageIndicatorContent(state, modifier, activeColor, inactiveColor, borderColor, pageCount, selectedPage, (Composer) p1, (Integer) p2);
            default: return PageIndicatorKt.pageIndicatorLayout(state, modifier, activeColor, inactiveColor, borderColor, pageCount, selectedPage, (Composer) p1, (Integer) p2);
        }
    }

    // Chooses which function invoke() forwards to.
    public final int selector;
}
