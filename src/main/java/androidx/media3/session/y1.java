/*
 * Packs an int value and a boolean flag with a mode so that one object can act as a Consumer of a
 * PlayerWrapper or as a remote controller task. The mode only chooses between two PlayerListener
 * methods in run, and accept ignores it.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class y1 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int a;
    public final int c;
    public final boolean b;

    /**
     * Fixes the mode at 0, so run always uses PlayerListener.u for instances built this way.
     */
    public y1(int value, boolean flag) {
        this.a = 0;
        this.c = value;
        this.b = flag;
    }

    public y1(boolean flag, int value, int mode) {
        this.a = mode;
        this.b = flag;
        this.c = value;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Passes the flag before the value, the reverse of the argument order the PlayerListener
        // methods take in run.
        MediaSessionStub.h0(this.b, this.c, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int value = this.c;
        boolean flag = this.b;
        switch (this.a) {
            case 0:
                MediaSessionImpl.PlayerListener.u(value, flag, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.k(value, flag, controllerCb, i);
                return;
        }
    }
}
