package app.ui;

import app.function.Action;
import app.unit.UnitValue;

/**
 * Stateless singleton for callers that need an Action that does nothing.
 */
public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    /**
     * Has no side effects and always returns the shared unit value.
     */
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
