/*
 * Turns one MediaSessionLegacyStub and an int mode into a SessionTask, so a single class can stand
 * for ten different static handlers. run passes the stored stub and the incoming controller to the
 * handler that the mode selects.
 */
package androidx.media3.session;

public final class z1_2 implements MediaSessionLegacyStub.SessionTask {
    public final int a;
    public final MediaSessionLegacyStub b;

    /**
     * Both fields are final, so the handler an instance calls never changes after construction.
     */
    public z1_2(MediaSessionLegacyStub mediaSessionLegacyStub, int i) {
        this.a = i;
        this.b = mediaSessionLegacyStub;
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Modes 0 to 8 each map to one handler. Any other value, negative or 9 and above, falls to
        // o, so a mode outside that range is not rejected.
        switch (this.a) {
            case 0:
                MediaSessionLegacyStub.h(this.b, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.i(this.b, controllerInfo);
                return;
            case 2:
                MediaSessionLegacyStub.q(this.b, controllerInfo);
                return;
            case 3:
                MediaSessionLegacyStub.s(this.b, controllerInfo);
                return;
            case 4:
                MediaSessionLegacyStub.w(this.b, controllerInfo);
                return;
            case 5:
                MediaSessionLegacyStub.p(this.b, controllerInfo);
                return;
            case 6:
                MediaSessionLegacyStub.d(this.b, controllerInfo);
                return;
            case 7:
                MediaSessionLegacyStub.f(this.b, controllerInfo);
                return;
            case 8:
                MediaSessionLegacyStub.u(this.b, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.o(this.b, controllerInfo);
                return;
        }
    }
}
