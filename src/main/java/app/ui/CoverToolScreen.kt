/*
 * Shows a full-screen cover tool with a back arrow, a pill with the current cover path that clears
 * the cover when tapped, and a scaling list from ScalingListBuilder. Six remembered holders are
 * shared by reference between that builder and the PickedCoversHandler callback. When the overlay
 * flag is true, a FilePickerScreen is stacked over the column. Top-level helpers turn an image
 * file into a square JPEG, measure the longest common substring of two strings and normalize a
 * file extension.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import app.media.PlayerViewModel

/**
 * The viewModel supplies the cover label and path flows. onClose runs only from the back arrow.
 */
@Composable
fun CoverToolScreen(viewModel: PlayerViewModel, onClose: () -> Unit) {
    // The State object is kept rather than unwrapped with by. It is handed on whole and used as a
    // remember key, so consumers read the current label themselves.
    val coverLabel = viewModel.coverLabelFlow.collectAsState()
    val coverPath by viewModel.coverPathFlow.collectAsState()
    val context = LocalContext.current
    val coverPickScope = rememberCoroutineScope()
    // These holders are remembered once and handed by reference to both ScalingListBuilder and
    // PickedCoversHandler, so both read and write the same state across recompositions.
    val pickedImageFileRef = remember { mutableStateOf<File?>(null) }
    val coverLoadStateRef = remember { mutableStateOf(emptySet<Any>()) }
    val isProcessingCoverRef = remember { mutableStateOf(false) }
    val coverPickerPoolItemsRef = remember { mutableStateOf(emptyList<Any>()) }
    val coverPickerPageItemsRef = remember { mutableStateOf(emptyList<Any>()) }
    val showCoverPickerOverlayRef = remember { mutableStateOf(false) }

    // A Box draws later children on top, which lets the picker overlay declared after the Column
    // cover it.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF06070A)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top bar: back arrow on the edge, title in the middle
            Row(
                modifier = Modifier.fillMaxWidth().padding(10.dp), 
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "返回设置",
                    modifier = Modifier.size(18.dp).clip(CircleShape).clickable(onClick = onClose),
                    tint = Color.White
                )
                Text(
                    text = "封面工具",
                    color = Color.White,
                    fontSize = 14.sp
                )
                // This matches the 18.dp icon on the other side, so SpaceBetween puts the title in
                // the true center.
                Spacer(Modifier.width(18.dp)) // Balance alignment
            }

            // A delegated property can't be smart-cast, so the value is copied to a local before
            // the null check.
            val currentCoverPath = coverPath
            if (currentCoverPath != null) {
                // Tapping anywhere on the path pill calls viewModel.clearCover(). The pill
                // disappears once coverPathFlow emits null.
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal=16.dp, vertical = 4.dp).clip(CircleShape).background(Color(0x33FFFFFF)).clickable{ viewModel.clearCover() }, contentAlignment = Alignment.Center) {
                    Text(currentCoverPath, modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp), color = Color.White, fontSize = 10.sp, textAlign = TextAlign.Center)
                }
            }

            // weight(1f) gives the list only the height left after the top bar and the optional
            // path pill.
            ScalingLazyColumn(
                modifier = Modifier.fillMaxSize().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = remember(viewModel, coverLabel) {
                    // The builder receives the same holder instances as the overlay handler, so
                    // changes made by either one show up in the other.
                    ScalingListBuilder(pickedImageFileRef, showCoverPickerOverlayRef, isProcessingCoverRef, coverPickerPoolItemsRef, coverPickerPageItemsRef, viewModel, coverLabel, coverLoadStateRef, 1)
                }
            )
        }
        
        // The overlay is in composition only while this flag is true. onDismissOverlay sets it
        // false, which removes the picker on the next recomposition.
        if (showCoverPickerOverlayRef.value) {
            // The handler is remembered only while the overlay is shown. It is built again each
            // time the overlay reopens, or when the scope, view model or label State changes.
            val onPick = remember(coverPickScope, viewModel, coverLabel) {
                PickedCoversHandler(coverPickScope, showCoverPickerOverlayRef, pickedImageFileRef, viewModel, coverLoadStateRef, isProcessingCoverRef, coverLabel, coverPickerPoolItemsRef, coverPickerPageItemsRef)
            }
            val onDismissOverlay = { showCoverPickerOverlayRef.value = false }
            
            FilePickerScreen(onPick, onDismissOverlay)
        }
    }
}

/** Center-crops the image in [file] to a square and encodes it as a 512x512 JPEG; null if it can't be read. */
fun squareCoverJpeg(file: File): ByteArray? {
    // Any Throwable, including running out of memory on a large image, is swallowed and ends in
    // the null return.
    try {
        // decodeFile yields null for a file that can't be decoded, which skips straight to the
        // null return.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap != null) {
            val side = minOf(bitmap.width, bitmap.height)
            // The square is centered on the longer axis. For example, 800x600 gives side 600 with
            // offsets (100, 0), and 600x900 gives side 600 with offsets (0, 150).
            val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
            // Every result is 512x512, so smaller sources are scaled up with filtering.
            val scaled = Bitmap.createScaledBitmap(cropped, 512, 512, true)
            val stream = ByteArrayOutputStream()
            // JPEG quality is 82 out of 100.
            scaled.compress(Bitmap.CompressFormat.JPEG, 82, stream)
            return stream.toByteArray()
        }
    } catch (e: Throwable) {
    }
    return null
}

/** Length of the longest common substring of [first] and [second]; 0 when either is shorter than 3 chars. */
fun longestCommonSubstringLength(first: String, second: String): Int {
    // Inputs shorter than 3 chars return 0, even when they are identical, as with "ab" and "ab".
    if (first.length >= 3 && second.length >= 3) {
        // A single row replaces the full table. row[j] holds the length of the common run ending
        // at first[i] and second[j-1].
        val row = IntArray(second.length + 1)
        var best = 0
        for (i in 0 until first.length) {
            // diagonal carries the previous row's row[j-1], saved through previous before row[j]
            // is overwritten.
            var diagonal = 0
            for (j in 1..second.length) {
                val previous = row[j]
                // A mismatch resets the run to 0. For example, with "abcx" and "zabc" the run
                // builds 1, 2, 3 along a, b, c, so best becomes 3.
                val current = if (first[i] == second[j - 1]) diagonal + 1 else 0
                row[j] = current
                if (current > best) {
                    best = current
                }
                diagonal = previous
            }
        }
        // The loop takes O(first.length × second.length) time but only O(second.length) extra
        // space.
        return best
    }
    return 0
}

/** Lower-case extension of [fileName] (the whole name if it has no dot) with whitespace removed. */
@Throws(IOException::class)
fun normalizedExtension(fileName: String): String =
    fileName.substringAfterLast('.', fileName).lowercase(Locale.ROOT).filterNot { it.isWhitespace() }
