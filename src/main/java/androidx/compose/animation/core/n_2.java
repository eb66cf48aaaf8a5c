/*
 * Two-argument callback bodies for Compose and Wear Compose UI: the kind in b picks a branch that
 * casts the captured objects d and e to the types it needs and forwards them, with the int c, to
 * one library or app function. Kinds 0 to 19 each have their own body, and any other kind runs the
 * labeled-button body. Most branches read the arguments as a Composer and an Integer of changed
 * flags; kind 16 reads both as ints. The three constructors differ in parameter order, and the one
 * taking a FocusRequester always sets kind 16.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import androidx.wear.compose.foundation.AmbientModeManager;
import androidx.wear.compose.foundation.CurvedComposableChild;
import androidx.wear.compose.foundation.CurvedSemanticProperties;
import androidx.wear.compose.foundation.CurvedTextChild;
import androidx.wear.compose.foundation.HierarchicalFocusCoordinatorKt;
import androidx.wear.compose.foundation.LocalAmbientModeManagerKt;
import androidx.wear.compose.foundation.SemanticWrapper;
import androidx.wear.compose.material3.AlertDialogKt;
import androidx.wear.compose.material3.DatePickerKt;
import androidx.wear.compose.material3.ScreenScaffoldKt;
import androidx.wear.compose.material3.TextKt;

import kotlin.jvm.functions.Function3;

import ui.ActionButtons;

import kotlin.Unit;

// Holds several two-argument lambda bodies; b selects the body, c, d and e are the captured values.
public final class n_2
implements n3.e_2 {
    /**
     * Set at construction; if it does not match what d and e hold, the first cast in invoke throws
     * ClassCastException.
     */
    public final int b;
    /**
     * The int passed to the target; in the two button bodies it is the changed mask, with bit 0
     * set before use.
     */
    public final int c;
    /**
     * First captured object; its type depends on b.
     */
    public final Object d;
    /**
     * Second captured object; its type depends on b.
     */
    public final Object e;

    /**
     * Date-picker form: sets b to 16, so invoke always takes the case 16 path with this focus
     * requester and state.
     */
    public n_2(int value, FocusRequester focusRequester, MutableState state) {
        this.b = 16;
        this.c = value;
        this.d = focusRequester;
        this.e = state;
    }

    /**
     * Every branch unboxes second, so a null second argument throws NullPointerException whatever
     * the kind.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.b) {
            default: {
                // In this body d holds the label and e the click callback, but the call below
                // takes the callback first.
                String label = (String)this.d;
                n3.a_2 onClick = (n3.a_2)this.e;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // c | 1 sets the lowest flag bit before updateChangedFlags; a c of 4 becomes 5,
                // and the incoming flags are ignored.
                ActionButtons.LabeledButton(onClick, label, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                n3.a_2 firstAction = (n3.a_2)this.d;
                n3.a_2 secondAction = (n3.a_2)this.e;
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // Same mask handling as the default body, with both actions passed in field order.
                ActionButtons.ButtonPair(firstAction, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                TextStyle textStyle = (TextStyle)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // From here on, branches pass c and the incoming flags through unchanged and
                // return the target's result instead of Unit.
                return TextKt.d(textStyle, content, this.c, composer, intValue);
            }
            case 17: {
                OverscrollEffect overscrollEffect = (OverscrollEffect)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return ScreenScaffoldKt.n(overscrollEffect, content, this.c, composer, intValue);
            }
            case 16: {
                FocusRequester focusRequester = (FocusRequester)this.d;
                MutableState state = (MutableState)this.e;
                int intValue = (Integer)first;
                int intValue1 = (Integer)second;
                // Here both arguments are ints rather than a Composer and flags, and c goes first,
                // ahead of the focus requester and state.
                return DatePickerKt.g(this.c, focusRequester, state, intValue, intValue1);
            }
            case 15: {
                n3.e_2 content = (n3.e_2)this.d;
                Function3 buttons = (Function3)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return AlertDialogKt.m0(content, buttons, this.c, composer, intValue);
            }
            case 14: {
                SemanticWrapper semanticWrapper = (SemanticWrapper)this.d;
                CurvedSemanticProperties properties = (CurvedSemanticProperties)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return SemanticWrapper.a(semanticWrapper, properties, this.c, composer, intValue);
            }
            case 13: {
                AmbientModeManager ambientModeManager = (AmbientModeManager)this.d;
                n3.a_2 content = (n3.a_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return LocalAmbientModeManagerKt.c(ambientModeManager, content, this.c, composer, intValue);
            }
            case 12: {
                n3.a_2 requiresFocus = (n3.a_2)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return HierarchicalFocusCoordinatorKt.b(requiresFocus, content, this.c, composer, intValue);
            }
            case 11: {
                CurvedTextChild textChild = (CurvedTextChild)this.d;
                CurvedSemanticProperties properties = (CurvedSemanticProperties)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CurvedTextChild.b(textChild, properties, this.c, composer, intValue);
            }
            case 10: {
                CurvedComposableChild composableChild = (CurvedComposableChild)this.d;
                CurvedSemanticProperties properties = (CurvedSemanticProperties)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CurvedComposableChild.a(composableChild, properties, this.c, composer, intValue);
            }
            case 9: {
                RetainedValuesStore store = (RetainedValuesStore)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return LocalRetainedValuesStoreKt.a(store, content, this.c, composer, intValue);
            }
            case 8: {
                Object[] arguments = (Object[])this.d;
                ComposableLambdaNImpl lambda = (ComposableLambdaNImpl)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // The argument array and its lambda come from d and e, with c placed between them
                // in the call.
                return ComposableLambdaNImpl.a(arguments, this.c, lambda, composer, intValue);
            }
            case 7: {
                ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // Only d is cast; e goes to the call as a plain Object, after the lambda and
                // before c.
                return ComposableLambdaImpl.o(lambda, this.e, this.c, composer, intValue);
            }
            case 6: {
                CompositionLocalContext context = (CompositionLocalContext)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CompositionLocalKt.c(context, content, this.c, composer, intValue);
            }
            case 5: {
                ProvidedValue[] values = (ProvidedValue[])this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CompositionLocalKt.d(values, content, this.c, composer, intValue);
            }
            case 4: {
                ProvidedValue value = (ProvidedValue)this.d;
                n3.e_2 content = (n3.e_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return CompositionLocalKt.a(value, content, this.c, composer, intValue);
            }
            case 3: {
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider)this.d;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // c and the uncast e follow the item provider in that order.
                return LazyLayoutItemContentFactoryKt.b(itemProvider, this.c, this.e, composer, intValue);
            }
            case 2: {
                ContextMenuScope menuScope = (ContextMenuScope)this.d;
                ContextMenuColors colors = (ContextMenuColors)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                return ContextMenuScope.b(menuScope, colors, this.c, composer, intValue);
            }
            case 1: {
                Modifier modifier = (Modifier)this.d;
                n3.c_2 onDraw = (n3.c_2)this.e;
                Composer composer = (Composer)first;
                int intValue = (Integer)second;
                // The call order differs from the fields: c first, then the draw callback from e,
                // then the modifier from d.
                return CanvasKt.c(this.c, onDraw, modifier, composer, intValue);
            }
            // Kind 0 has no body here; it leaves the switch and runs the Transition call below.
            case 0: 
        }
        Transition transition = (Transition)this.d;
        Composer composer = (Composer)first;
        int intValue = (Integer)second;
        // e reaches Transition.a uncast, alongside c and the incoming flags.
        return Transition.a(transition, this.e, this.c, composer, intValue);
    }

    /**
     * Stores first in d, value in c and second in e; it differs from the next constructor only in
     * where the int sits among the parameters.
     */
    public n_2(Object first, int value, Object second, int kind) {
        this.b = kind;
        this.d = first;
        this.c = value;
        this.e = second;
    }

    /**
     * Same stores as the previous constructor, with the int taken third.
     */
    public n_2(Object first, Object second, int value, int kind) {
        this.b = kind;
        this.d = first;
        this.e = second;
        this.c = value;
    }
}
