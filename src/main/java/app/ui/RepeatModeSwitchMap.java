/*
 * Maps PlayMode ordinals to switch case numbers. The array is sized to the enum, so every ordinal
 * is a valid index.
 */
package app.ui;

import app.media.PlayMode;

public abstract class RepeatModeSwitchMap {

    public static final int[] $SwitchMap$app$media$RepeatMode;

    static {
        int[] ordinals = new int[PlayMode.values().length];
        try {
            // 访问 REPEAT_ONE，缺失时落入 catch；2 为其序号
            PlayMode repeatOne = PlayMode.REPEAT_ONE;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$media$RepeatMode = ordinals;
    }
}
