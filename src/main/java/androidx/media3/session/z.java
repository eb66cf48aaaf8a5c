/*
 * Carries a MediaMetadata value into three callback shapes. As a Consumer it hands the value to
 * MediaSessionStub.T with a PlayerWrapper, and as a ListenerSet event it hands it to
 * MediaControllerImplBase.A0 with a Player.Listener. As a remote controller task, its mode picks
 * the PlayerListener method.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class z implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int a;
    public final MediaMetadata b;

    public z(int mode, MediaMetadata mediaMetadata) {
        this.a = mode;
        this.b = mediaMetadata;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        MediaSessionStub.T(this.b, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.A0(this.b, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaMetadata mediaMetadata = this.b;
        // Mode 1 selects PlayerListener.g, and every other mode, 0 included, falls through to v.
        // accept and invoke do not read the mode.
        switch (this.a) {
            case 1:
                MediaSessionImpl.PlayerListener.g(mediaMetadata, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.v(mediaMetadata, controllerCb, i);
                return;
        }
    }
}
