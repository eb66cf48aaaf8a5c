/*
 * Wraps a single State read as a Function0, with classId choosing among four targets. Values 0 to
 * 2 select DialogKt$Dialog$1$1.f and the two AnimatedCornerShapeKt entries, and every other value
 * selects LevelIndicatorKt.d.
 */
package androidx.wear.compose.material3;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class u2_2 implements Function0 {
    public final int classId;
    /**
     * The same State instance is handed to whichever target classId selects. Nothing is read from
     * it here.
     */
    public final State state;

    public u2_2(State state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DialogKt$Dialog$1$1.f(this.state);
            case 1:
                return AnimatedCornerShapeKt.a(this.state);
            case 2:
                return AnimatedCornerShapeKt.b(this.state);
            default:
                return LevelIndicatorKt.d(this.state);
        }
    }
}
