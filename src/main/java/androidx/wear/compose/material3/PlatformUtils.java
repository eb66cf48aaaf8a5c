/*
 * Offers static wrappers over java.time fields and Android graphics and vibration calls, giving
 * other code one place to reach these platform APIs.
 */
package androidx.wear.compose.material3;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.VibrationEffect;

import java.time.temporal.ChronoField;
import java.time.temporal.TemporalField;

public abstract class PlatformUtils {
    public static TemporalField getAmPmOfDayField() {
        return ChronoField.AMPM_OF_DAY;
    }

    public static TemporalField getClockHourOfAmPmField() {
        return ChronoField.CLOCK_HOUR_OF_AMPM;
    }

    /**
     * Mutates the caller's Options object in place and returns nothing.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    /**
     * Parameter order is amplitude then duration, while VibrationEffect.createOneShot takes
     * duration then amplitude; the wrapper swaps them when calling.
     */
    public static VibrationEffect createOneShotEffect(int amplitude, long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, amplitude);
    }

}
