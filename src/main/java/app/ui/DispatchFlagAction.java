/*
 * A click callback that asks the player view model to update one custom album with a
 * MoveTrackAction. The action is built from a stored int and a boolean that kind decides.
 */
package app.ui;

import app.media.CustomAlbum;
import app.media.MoveTrackAction;
import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFlagAction implements Function0 {
    /**
     * A value of 0 builds the MoveTrackAction with true, and any other value builds it with false.
     */
    public final int kind;

    public final PlayerViewModel viewModel;
    public final CustomAlbum target;
    /**
     * This is passed unchanged as MoveTrackAction's second argument. The constructor takes it
     * before kind, so the arguments are (model, album, flagValue, kind).
     */
    public final int flagValue;

    public DispatchFlagAction(PlayerViewModel playerViewModel, CustomAlbum customAlbum, int i, int i2) {
        this.kind = i2;
        this.viewModel = playerViewModel;
        this.target = customAlbum;
        this.flagValue = i;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The album id is read from target when the callback runs, not when it is built.
                this.viewModel.updateCustomAlbum(this.target.getAlbumId(), new MoveTrackAction(true, this.flagValue));
                return unitValue;
            default:
                this.viewModel.updateCustomAlbum(this.target.getAlbumId(), new MoveTrackAction(false, this.flagValue));
                return unitValue;
        }
    }
}
