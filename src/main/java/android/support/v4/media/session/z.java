/*
 * A session whose c reports the current controller by wrapping the RemoteUserInfo read from
 * inherited field a; b ignores the user info it receives.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.os.Bundle;

public class z
extends x_2 {
    @Override
    public final void b(androidx.media.y userInfo) {
    }

    @Override
    public final androidx.media.y c() {
        MediaSessionManager.RemoteUserInfo currentControllerInfo = this.a.getCurrentControllerInfo();
        return new androidx.media.y(currentControllerInfo);
    }

    public z(Context context, String tag, Bundle sessionInfo) {
        super(context, tag, sessionInfo);
    }
}
