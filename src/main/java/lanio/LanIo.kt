package lanio

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Line and payload I/O of the LAN protocol: lines are UTF-8 text ended by one LF byte (10), and
 * payloads are raw bytes of a size told beforehand. Lines are read a byte at a time, so nothing
 * after the LF is taken from the stream.
 */

/** One line without its LF, or null when the stream ends before any byte of it. */
fun readLineFrom(input: InputStream): String? {
    val buffer = ByteArrayOutputStream()
    while (true) {
        val next = input.read()
        if (next < 0) return if (buffer.size() == 0) null else buffer.toString(Charsets.UTF_8)
        if (next == 10) return buffer.toString(Charsets.UTF_8)
        buffer.write(next)
    }
}

/** Writes [text] and the LF, then flushes. */
fun writeLine(output: OutputStream, text: String) {
    output.write(text.toByteArray(Charsets.UTF_8))
    output.write(10)
    output.flush()
}

/**
 * Copies exactly [size] bytes; [onProgress] gets the bytes copied so far after each block. False
 * when the input ends first. A negative size (the sender could not tell the length, LanManager
 * sends -1) copies up to the end of the input. Neither stream is closed.
 */
fun copyExactly(input: InputStream, output: OutputStream, size: Long, onProgress: (Long) -> Unit): Boolean {
    val buffer = ByteArray(65536)
    var done = 0L
    while (size < 0L || done < size) {
        val want = if (size < 0L) buffer.size.toLong() else minOf(buffer.size.toLong(), size - done)
        val n = input.read(buffer, 0, want.toInt())
        if (n < 0) return size < 0L
        output.write(buffer, 0, n)
        done += n
        onProgress(done)
    }
    output.flush()
    return done == size
}

/** Writes [input] as the one entry [entryName] of a new zip at [zip]; closes [input]. */
fun zipTo(input: InputStream, entryName: String, zip: File): Boolean = runCatching {
    input.use { src ->
        ZipOutputStream(FileOutputStream(zip)).use { out ->
            out.putNextEntry(ZipEntry(entryName))
            src.copyTo(out, 65536)
            out.closeEntry()
        }
    }
}.isSuccess

/** Extracts [zip] into [dir] and returns the first file, or null when there is none or it fails. */
fun unzipTo(zip: File, dir: File): File? = runCatching {
    dir.mkdirs()
    ZipInputStream(FileInputStream(zip)).use { zin ->
        var first: File? = null
        while (true) {
            val entry = zin.nextEntry ?: break
            if (entry.isDirectory) continue
            // Only the last name part is kept, so an entry cannot leave [dir].
            val file = File(dir, File(entry.name).name)
            FileOutputStream(file).use { zin.copyTo(it, 65536) }
            if (first == null) first = file
        }
        first
    }
}.getOrNull()
