/*
 * Shows a full-screen file browser that starts at the device's external storage root, lists
 * folders first and then files whose extension is in the given set, and lets the user tick several
 * files. It passes their canonical paths to onResult. currentDir drives a LaunchedEffect that
 * reloads fileList, and the checked list persists across folder changes. canNavigateUp and
 * navigateUp apply the same bound, so the user can never leave the root.
 */
@file:JvmName("FilePickerKt")

package app.ui

import android.os.Environment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.items
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.material3.Icon
import androidx.wear.compose.material3.Text
import app.media.AccentColor
import java.io.File

/**
 * Matched against the lowercased text after a file name's last dot, so "Photo.JPG" yields "jpg"
 * and is accepted.
 */
val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")

/**
 * Callers can pass this as extensions to restrict selectable files to JSON.
 */
val JSON_EXTENSIONS = setOf("json")

@Composable
fun FilePickerScreen(
    onResult: (Set<String>) -> Unit,
    onClose: () -> Unit,
    extensions: Set<String> = IMAGE_EXTENSIONS,
    title: String = "文件管理器"
) {
    // Read once and remembered; its absolutePath is the reference for the title and for the
    // up-navigation bound.
    val internalRoot = remember {
        Environment.getExternalStorageDirectory()
    }

    // Starts at the root; assigning a new directory re-keys the LaunchedEffect below, which
    // reloads the listing.
    val currentDir = remember { mutableStateOf(internalRoot) }
    // Kept across directory changes, so selections made in different folders accumulate; entries
    // are matched by canonicalPath.
    val checked = remember { mutableStateListOf<File>() }
    val refreshKey = remember { mutableStateOf(0) }
    val fileList = remember { mutableStateOf(emptyList<File>()) }
    val isEmpty = remember { mutableStateOf(false) }

    // Runs again whenever currentDir or refreshKey changes, replacing fileList with the new
    // directory's contents.
    LaunchedEffect(currentDir.value, refreshKey.value) {
        val dir = currentDir.value
        // A missing path or a non-directory clears the list instead of leaving the previous
        // folder's entries visible.
        if (!dir.exists() || !dir.isDirectory) {
            fileList.value = emptyList()
            isEmpty.value = true
            return@LaunchedEffect
        }

        // listFiles returns null when the directory cannot be read, which is treated the same as
        // an empty folder.
        val files = dir.listFiles()
        if (files == null || files.isEmpty()) {
            fileList.value = emptyList()
            isEmpty.value = true
            return@LaunchedEffect
        }

        // Directories come first because false sorts before true, then names compare
        // case-insensitively: [b.png, DCIM, a.jpg] becomes [DCIM, a.jpg, b.png].
        val sorted = files.sortedWith(compareBy({ !it.isDirectory }, { it.name.lowercase() }))

        fileList.value = sorted
        // Always false here, since an empty listing already returned above.
        isEmpty.value = sorted.isEmpty()
    }

    // At the root the fixed label is shown; anywhere else the current folder's name is shown.
    val displayTitle = if (currentDir.value.absolutePath == internalRoot.absolutePath) {
        "内部存储"
    } else {
        currentDir.value.name ?: currentDir.value.absolutePath
    }

    // Recomputed on every recomposition from currentDir, so the back icon appears or disappears as
    // the user navigates.
    val canGoBack = canNavigateUp(internalRoot, currentDir)

    val primaryColor = Color(
        AccentColor.current.value,
    )
    // Translucent white fill used for unticked rows and for the disabled confirm button.
    val unselectedColor = Color(0x33FFFFFF)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF06070A))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "关闭",
                        modifier = Modifier
                            .size(16.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable { onClose() },
                        tint = Color.White
                    )
                    if (canGoBack) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "返回上级",
                            modifier = Modifier
                                .size(16.dp)
                                .clip(RoundedCornerShape(50))
                                .clickable {
                                    // Performs the same bound check as canNavigateUp, so it stays
                                    // a no-op if called at the root.
                                    navigateUp(internalRoot, currentDir)
                                },
                            tint = themeAccentColor()
                        )
                    }
                }
                Text(
                    text = displayTitle,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp),
                    color = Color.White,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The count covers files ticked in every folder visited, not only the current one.
                val countText = "完成(${checked.size})"
                val canConfirm = checked.isNotEmpty()
                Text(
                    text = countText,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(if (canConfirm) primaryColor else unselectedColor)
                        .clickable(enabled = canConfirm) {
                            // Paths are collected into a Set, so duplicates collapse; the click is
                            // disabled while nothing is ticked, so an empty set is never sent.
                            onResult(checked.map { it.canonicalPath }.toSet())
                        }
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = if (canConfirm) Color.Black else Color.Gray,
                    fontSize = 10.sp
                )
            }

            val listState = rememberScalingLazyListState()

            ScalingLazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Directories always pass the filter; a name without a dot yields an empty
                // extension, which matches only if the set contains "".
                val files = fileList.value.filter { file ->
                    if (file.isDirectory()) return@filter true
                    val ext = file.name.substringAfterLast('.', "").lowercase()
                    extensions.contains(ext)
                }
                if (files.isNotEmpty()) {
                    // Keying items by canonicalPath keeps each row's identity stable when the
                    // listing is reloaded.
                    items(files, key = { it.canonicalPath }) { file ->
                        if (file.isDirectory()) {
                            Text(
                                text = file.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .clickable { currentDir.value = file },
                                color = primaryColor,
                                fontSize = 10.sp
                            )
                        } else {
                            // Compared by canonicalPath because returning to a folder produces new
                            // File objects from listFiles.
                            val isChecked = checked.any { it.canonicalPath == file.canonicalPath }
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp)
                                    .clip(RoundedCornerShape(50))
                                    .background(if (isChecked) primaryColor else unselectedColor)
                                    .clickable {
                                        // isChecked is the value from this composition; mutating
                                        // the snapshot list triggers recomposition, which
                                        // refreshes the row.
                                        if (isChecked) {
                                            // Removing by path also clears any duplicate entries
                                            // for the same file.
                                            checked.removeAll { it.canonicalPath == file.canonicalPath }
                                        } else {
                                            checked.add(file)
                                        }
                                    }
                                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp, end = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (isChecked) {
                                    Icon(
                                        imageVector = Icons.Filled.Close,
                                        contentDescription = null,
                                        modifier = Modifier.size(10.dp),
                                        tint = Color.Black
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                                Text(
                                    text = file.name,
                                    color = if (isChecked) Color.Black else Color.White,
                                    fontSize = 10.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    }
                }
                // Adds 32dp of trailing space after the last entry, and is present even when no
                // entries match.
                item { Spacer(modifier = Modifier.height(32.dp)) }
            }
        }
    }
}

// Going up is only allowed while the parent stays inside the root directory.
fun canNavigateUp(root: File, currentDir: MutableState<File>): Boolean {
    // True only when the current folder is not the root and its parent is the root or lies under
    // it. For example, with root /storage/emulated/0, the folder /storage/emulated/0/DCIM gives
    // true, while /storage/emulated has parent /storage and gives false.
    val parent = currentDir.value.parentFile
    if (parent != null && currentDir.value.absolutePath != root.absolutePath) {
        if (parent.absolutePath != root.absolutePath) {
            val parentPath = parent.absolutePath
            // Appending the separator stops a sibling such as /storage/emulated/01 from passing a
            // plain prefix test.
            if (!parentPath.startsWith(root.absolutePath + File.separator)) {
                return false
            }
        }
        return true
    }
    return false
}

fun navigateUp(root: File, currentDir: MutableState<File>) {
    // Does nothing when there is no parent; at the root, the parent fails the prefix test, so
    // currentDir stays unchanged.
    val parent = currentDir.value.parentFile ?: return
    if (parent.absolutePath != root.absolutePath) {
        val parentPath = parent.absolutePath
        if (!parentPath.startsWith(root.absolutePath + File.separator)) {
            return
        }
    }
    currentDir.value = parent
}

/**
 * Builds the same colour as primaryColor, from the current AccentColor value.
 */
fun themeAccentColor(): Color = Color(AccentColor.current.value)
