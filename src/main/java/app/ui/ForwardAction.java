/*
 * A click callback that hands a stored LyricStyle to PlayerViewModel.setLyricTransition each time
 * it is invoked.
 */
package app.ui;

import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardAction implements Function0 {
    /**
     * Both branches of invoke make the same call, so every kind value has the same effect.
     */
    public final int kind;

    public final PlayerViewModel viewModel;
    /**
     * The same LyricStyle object is passed on every invoke, so repeated clicks apply that one
     * style again.
     */
    public final LyricStyle request;

    public ForwardAction(PlayerViewModel playerViewModel, LyricStyle lyricStyle, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
        this.request = lyricStyle;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.setLyricTransition(this.request);
                return unitValue;
            default:
                this.viewModel.setLyricTransition(this.request);
                return unitValue;
        }
    }
}
