/*
 * An LRU cache of cover images whose limit counts kilobytes of bitmap memory instead of entries.
 */
package app.coverflow

import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

internal class BitmapLruCache(maxSize: Int) : LruCache<String, ImageBitmap>(maxSize) {
    // Entries are measured in kilobytes.
    override fun sizeOf(key: String, value: ImageBitmap): Int {
        // Integer division drops remainders, so a 300x300 ARGB_8888 bitmap (360000 bytes) counts
        // as 351 and the 24576 limit holds about 70 of them.
        return value.asAndroidBitmap().byteCount / 1024
    }
}
