/*
 * No-argument callback that passes the stored File and MutableState to FilePickerKt.navigateUp and
 * then returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.io.File;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FileStateAction implements Function0 {
    public final int mode;
    public final File file;
    public final MutableState state;

    public FileStateAction(File file, MutableState state, int mode) {
        this.mode = mode;
        this.file = file;
        this.state = state;
    }

    /**
     * Every mode value reaches the same navigateUp call with the same two arguments.
     */
    @Override public final Object invoke() {
        switch (mode) {
            case 0:
                FilePickerKt.navigateUp(file, state);
                break;
            default:
                FilePickerKt.navigateUp(file, state);
                break;
        }
        return Unit.INSTANCE;
    }
}
