/*
 * Captures the twelve inputs of one DatePickerKt.k call and replays them when Compose invokes it
 * with a Composer and an Integer. There is only one variant, so invoke always makes the same call.
 * The stored values are passed in constructor order, followed by the Composer and the unboxed int.
 */
package androidx.wear.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class g2_2 implements Function2 {
    public final TextStyle b;
    public final boolean c;
    /**
     * Declared as ColumnScope, but the constructor only accepts ColumnScopeInstance, so the value
     * passed on is always a ColumnScopeInstance.
     */
    public final ColumnScope d;
    public final List e;
    /**
     * Only the reference is captured. Whatever value is held in this MutableState at invoke time
     * is what DatePickerKt.k sees, not the value it held at construction.
     */
    public final MutableState f;
    /**
     * The array is stored as passed, not copied, so changes its owner makes to the elements show
     * up in later invokes.
     */
    public final DatePickerOption[] g;
    public final DatePickerState h;
    public final DatePickerColors i;
    public final Function2 j;
    public final Function0 k;
    public final Function0 l;
    public final Function0 m;

    public g2_2(TextStyle textStyle, boolean z, ColumnScopeInstance columnScope, List list, MutableState mutableState, DatePickerOption[] datePickerOptionArr, DatePickerState datePickerState, DatePickerColors datePickerColors, Function2 function2, Function0 function0, Function0 function02, Function0 function03) {
        this.b = textStyle;
        this.c = z;
        this.d = columnScope;
        this.e = list;
        this.f = mutableState;
        this.g = datePickerOptionArr;
        this.h = datePickerState;
        this.i = datePickerColors;
        this.j = function2;
        this.k = function0;
        this.l = function02;
        this.m = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextStyle textStyle = this.b;
        boolean z = this.c;
        ColumnScope columnScope = this.d;
        List list = this.e;
        MutableState mutableState = this.f;
        DatePickerOption[] datePickerOptionArr = this.g;
        DatePickerState datePickerState = this.h;
        DatePickerColors datePickerColors = this.i;
        Function2 function2 = this.j;
        Function0 function0 = this.k;
        Function0 function02 = this.l;
        Function0 function03 = this.m;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return DatePickerKt.k(textStyle, z, columnScope, list, mutableState, datePickerOptionArr, datePickerState, datePickerColors, function2, function0, function02, function03, composer, intValue);
    }
}
