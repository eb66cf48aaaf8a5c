package app.ui;

import app.media.PlayerViewModel;
import base.UnitValue;
import functions.Action;

/**
 * Passes the stored LyricStyle to setLyricTransition. Every kind does the same thing.
 */
public final class ForwardAction implements Action {
    public final int kind;

    public final PlayerViewModel viewModel;
    public final LyricStyle request;

    public ForwardAction(PlayerViewModel playerViewModel, LyricStyle lyricStyle, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
        this.request = lyricStyle;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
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
