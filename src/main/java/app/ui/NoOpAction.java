package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Stateless singleton for callers that need an Function0 that does nothing.
 */
public final class NoOpAction implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    /**
     * Has no side effects and always returns the shared unit value.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
