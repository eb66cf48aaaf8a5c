/*
 * Carries the measured state of a button group into its placement step. When layout invokes it
 * with a PlacementScope, it hands the position array, placeables, item list, alignment and spacing
 * to ButtonGroupKt's placeButtons. It has no selector and one fixed target.
 */
package androidx.wear.compose.material3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementAdapter implements Function1 {
    /**
     * Passed by reference, so values written into this array before placement are the ones
     * placeButtons reads.
     */
    public final int[] positions;
    public final int count;
    public final List placeables;
    public final ArrayList itemList;
    public final MeasureScope measureScope;
    public final Alignment.Vertical alignment;
    public final int spacing;

    /**
     * count is stored separately from the list sizes; the target decides how it relates to them.
     */
    public PlacementAdapter(int[] positions, int count, List placeables, ArrayList itemList, MeasureScope measureScope, Alignment.Vertical alignment, int spacing) {
        this.positions = positions;
        this.count = count;
        this.placeables = placeables;
        this.itemList = itemList;
        this.measureScope = measureScope;
        this.alignment = alignment;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object p1) {
        return ButtonGroupKt$ButtonGroup$2$1.placeButtons(positions, count, placeables, itemList, measureScope, alignment, spacing, (Placeable.PlacementScope) p1);
    }
}
