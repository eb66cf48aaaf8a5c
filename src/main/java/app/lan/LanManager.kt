/*
 * Exchanges audio with peers on the local network: each socket begins with one JSON header line,
 * the receiver answers "OK" or "NO" after asking the user, and then raw payload bytes follow.
 * handleConnection stores a single song in the media store, or hands the socket to
 * handleListenSession, which receives a whole queue into a cache and then reads playback commands
 * line by line. sendPayload is the outgoing side; it may zip the file before handing it to
 * LanClient.send. pendingSessions links each waiting receive coroutine to completeTransfer, which
 * carries the user's answer. The UI watches the offers, the transfer list, one-shot completion
 * events and playback commands through the exposed flows.
 */
package app.lan

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import lanio.copyExactly
import lanio.readLineFrom
import lanio.unzipTo
import lanio.writeLine
import lanio.zipTo
import app.media.Track
import org.json.JSONArray
import org.json.JSONObject

object LanManager {

    // ====== Application Context ======
    var appContext: Context? = null

    // ====== Who am I ======
    var deviceId: String = UUID.randomUUID().toString()
    var appName: String = "TENGMusic"

    // ====== Discovery & Sessions ======
    var discovery: LanDiscovery? = null
    /**
     * stop() marks this server as not running and closes its server socket.
     */
    var handler: LanServer? = null
    /**
     * stop() cancels this job after the server socket is closed.
     */
    var serverHandle: Job? = null
    /**
     * SupervisorJob keeps one failing child from cancelling the rest, and the IO dispatcher suits
     * the blocking socket and file calls made here.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * stop() clears this before it tears anything down.
     */
    var ready = false

    /** The leader's open listen-together connection, kept while the session lasts. */
    var session: LeaderSession? = null

    // ====== Ports and broadcast address: the protocol's values unless a system property is set ======
    val broadcastAddress: String get() = System.getProperty("lan.broadcast", "255.255.255.255")
    /**
     * Integer.getInteger falls back to the default when the property is missing or is not an
     * integer; each read of these getters looks the property up again.
     */
    val discoveryPort: Int get() = Integer.getInteger("lan.discovery.port", 47771)
    val transferPort: Int get() = Integer.getInteger("lan.transfer.port", 47772)

    /** Stops discovery (after a "bye") and the transfer server; [start] may run again later. */
    fun stop() {
        // Order matters: the bye goes out while the discovery socket is still open, then closing
        // the socket unblocks any pending receive, and only then is the scope cancelled.
        ready = false
        discovery?.let { d ->
            d.running = false
            d.sendBye()
            // runCatching keeps a socket that is already closed from aborting the rest of stop().
            runCatching { d.socket?.close() }
            d.scope.cancel()
        }
        discovery = null
        handler?.let { s ->
            s.running = false
            runCatching { s.serverSocket?.close() }
        }
        handler = null
        serverHandle?.cancel()
        serverHandle = null
    }

    /** Incoming transfers waiting for the user's accept/decline answer, keyed by transfer id. */
    val pendingSessions = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()
    /**
     * An unknown or already timed-out id finds no deferred, so only the offer clearing below can
     * have any effect. On decline the offer is cleared at once; on accept the receiving coroutine
     * clears it once the payload is handled.
     */
    fun completeTransfer(transferId: String, accept: Boolean) {
        pendingSessions.remove(transferId)?.complete(accept)
        if (!accept) {
            if (incomingListen.value?.transferId == transferId) incomingListen.value = null
            if (incomingSong.value?.transferId == transferId) incomingSong.value = null
        }
    }

    // ====== Aggregated State Flows ======
    val songState = MutableStateFlow<List<LanPeer>>(emptyList())
    val songFlow = songState.asStateFlow()

    private val incomingSong = MutableStateFlow<SongOffer?>(null)
    val incomingSongFlow = incomingSong.asStateFlow()

    private val incomingListen = MutableStateFlow<ListenOffer?>(null)
    val incomingListenFlow = incomingListen.asStateFlow()

    private val transfers = MutableStateFlow<List<TransferState>>(emptyList())
    val transfersFlow = transfers.asStateFlow()

    /**
     * The extra buffer lets tryEmit return without suspending while collectors lag. Once the
     * buffer is full, an emit is dropped. With no collector, an event is simply lost because
     * replay is zero.
     */
    val messageEvents = MutableSharedFlow<TransferDone>(extraBufferCapacity = 64)
    val messageEventsFlow = messageEvents.asSharedFlow()

    /** Playback commands from the host while listening together: [ListenSync] or [ListenStop]. */
    private val controlEvents = MutableSharedFlow<Any>(extraBufferCapacity = 32)
    val controlEventsFlow = controlEvents.asSharedFlow()

    // ====== 一起听轨道状态 ======
    val listenTracks = MutableStateFlow<List<SharedSong>>(emptyList())

    // ====== 接收 ======
    /**
     * Reads one JSON header line from the peer. A "song" payload is stored in the media store
     * once the user accepts; a "listen" session is handed to [handleListenSession].
     */
    suspend fun handleConnection(socket: Socket) {
        // Without a context this returns before reading anything from the socket.
        val ctx = appContext ?: return
        try {
            // The 15-second read timeout covers the header and the wait for the answer; after
            // acceptance it is raised to 60 seconds for the payload.
            socket.soTimeout = 15000
            socket.tcpNoDelay = true
            val input = socket.getInputStream()
            val output = socket.getOutputStream()
            // Null means the stream ended before a full header line arrived.
            val line = readLineFrom(input) ?: return
            val header = runCatching { JSONObject(line) }.getOrNull()
            if (header == null) {
                writeLine(output, "NO")
                return
            }
            val kind = header.optString("kind")
            // A missing id gets a random one, so the pending map and the transfer list still have
            // a key.
            val transferId = header.optString("id").ifEmpty { UUID.randomUUID().toString() }
            val fileName = header.optString("name").ifEmpty { "未命名文件" }
            // A missing size gives -1; the transfer record then shows 0 as its total (see the
            // addTransfer call below).
            val size = header.optLong("size", -1L)
            val compressed = header.optBoolean("compressed", false)
            val from = header.optString("from").ifEmpty { "对端设备" }
            val peer = LanPeer("remote", from, socket.inetAddress.hostAddress ?: "")
            // Only "song" continues here; "listen" goes to its own handler, and any other kind is
            // refused with "NO".
            if (kind != "song") {
                if (kind == "listen") {
                    handleListenSession(socket, header, transferId, from)
                    return
                }
                writeLine(output, "NO")
                return
            }
            // Publishing the offer is what lets the UI ask the user; the answer comes back through
            // completeTransfer and this deferred.
            incomingSong.value = SongOffer(transferId, peer, fileName, size, compressed)
            val deferred = CompletableDeferred<Boolean>()
            pendingSessions[transferId] = deferred
            // The user has 90 seconds to accept; no answer counts as a decline.
            val accepted = withTimeoutOrNull(90000L) { deferred.await() } ?: false
            // The entry is removed again here because a timeout leaves it in the map.
            pendingSessions.remove(transferId)
            if (!accepted) {
                if (incomingSong.value?.transferId == transferId) incomingSong.value = null
                // Writes "NO" and then a line feed (byte 10).
                output.write("NO".toByteArray(Charsets.UTF_8))
                output.write(10)
                output.flush()
                return
            }
            writeLine(output, "OK")
            socket.soTimeout = 60000
            // The total is 0 when the size is unknown or not positive, for example a header size
            // of -1.
            addTransfer(TransferState(transferId, from, fileName, kind, false, totalBytes = if (size > 0L) size else 0L))
            val tmpDir = File(ctx.cacheDir, "lan_tmp")
            tmpDir.mkdirs()
            // The id comes from the peer; keep it from leaving the temp directory.
            val fileKey = transferId.replace(Regex("[^A-Za-z0-9_-]"), "_")
            val recvFile = File(tmpDir, "recv_" + fileKey + ".bin")
            var message = ""
            var ok = false
            try {
                // copyExactly reports whether the full size arrived; its progress callback keeps
                // the transfer record's byte count current.
                ok = FileOutputStream(recvFile).use { copyExactly(input, it, size) { received ->
                    updateTransfer(transferId) { it.copy(transferred = received) }
                } }
                if (!ok) throw IOException("负载不完整")
                if (kind != "song") throw IOException("不支持的传输类型")
                val audioFile = if (compressed) {
                    // unzipTo yields the extracted file, or null if extraction failed.
                    unzipTo(recvFile, File(tmpDir, "unz_" + fileKey)) ?: throw IOException("解压失败")
                } else {
                    recvFile
                }
                // On success saveToMediaStore deletes the source itself and returns the status
                // text shown to the user.
                message = saveToMediaStore(ctx, audioFile, fileName) ?: throw IOException("写入媒体库失败")
            } catch (e: Throwable) {
                Log.w("LanManager", "receive failed", e)
                ok = false
                message = e.message ?: "接收失败"
            } finally {
                recvFile.delete()
                deleteRecursively(File(tmpDir, "unz_" + fileKey))
            }
            updateTransfer(transferId) { it.copy(isDone = true, ok = ok, message = message) }
            if (incomingSong.value?.transferId == transferId) incomingSong.value = null
            if (incomingListen.value?.transferId == transferId) incomingListen.value = null
            // The header's title, artist and lyric ride along in the completion event, and a blank
            // lyric becomes null.
            val title = header.optString("title")
            val artist = header.optString("artist")
            val lyric = header.optString("lyric")
            // The fifth argument is false for received transfers; reportFailure passes true for
            // sends.
            messageEvents.tryEmit(
                TransferDone(transferId, ok, message, kind, false, title, artist, if (!lyric.isBlank()) lyric else null)
            )
        } catch (e: Throwable) {
            Log.w("LanManager", "handleConnection error", e)
        }
    }

    /**
     * Receives the host's queue (a size line before each song payload), then follows the
     * host's playback commands until "stop" or until the connection ends.
     */
    private suspend fun handleListenSession(socket: Socket, header: JSONObject, transferId: String, from: String) {
        val ctx = appContext ?: return
        // The try block either returns early or yields the input stream, which is reused for the
        // playback commands.
        val controlInput = try {
            socket.soTimeout = 15000
            val output = socket.getOutputStream()
            val input = socket.getInputStream()
            // A count below 1 or a missing count means one song is expected.
            var count = header.optInt("count", 1)
            if (count < 1) count = 1
            // The queue may be shorter than count; missing entries get placeholder metadata
            // further down.
            val queue = parseQueue(header.optJSONArray("queue"))
            val sizesArray = header.optJSONArray("sizes")
            // These sizes only feed the progress total; each song's real length comes from its own
            // size line.
            val sizes = (0 until (sizesArray?.length() ?: 0)).map { sizesArray!!.optLong(it) }
            val peer = LanPeer("remote", from, socket.inetAddress.hostAddress ?: "")
            incomingListen.value = ListenOffer(transferId, peer, count, queue)
            val deferred = CompletableDeferred<Boolean>()
            pendingSessions[transferId] = deferred
            val accepted = withTimeoutOrNull(90000L) { deferred.await() } ?: false
            pendingSessions.remove(transferId)
            if (!accepted) {
                output.write("NO".toByteArray(Charsets.UTF_8))
                output.write(10)
                output.flush()
                if (incomingListen.value?.transferId == transferId) incomingListen.value = null
                return
            }
            output.write("OK".toByteArray(Charsets.UTF_8))
            output.write(10)
            output.flush()
            val tmpDir = File(ctx.cacheDir, "lan_tmp")
            tmpDir.mkdirs()
            // The id comes from the peer; keep it from leaving the cache directories.
            val fileKey = transferId.replace(Regex("[^A-Za-z0-9_-]"), "_")
            // Negative sizes count as zero: sizes [3000, -1, 2000] give a total of 5000.
            val total = sizes.sumOf { it.coerceAtLeast(0L) }
            addTransfer(TransferState(transferId, from, "一起听歌单(${count}首)", "listen", false, totalBytes = total))
            val received = ArrayList<SharedSong>()
            var message = ""
            val ok = try {
                socket.soTimeout = 60000
                var done = 0L
                // Each song arrives as a decimal size line followed by exactly that many bytes.
                for (index in 0 until count) {
                    val sizeLine = readLineFrom(input) ?: throw IOException("缺尺寸行")
                    val length = sizeLine.toLongOrNull() ?: throw IOException("尺寸非法")
                    val recvFile = File(tmpDir, "recv_" + fileKey + "_" + index + ".bin")
                    // base makes progress cumulative across songs: 500 bytes into a second song,
                    // after a first of 3000, shows 3500.
                    val base = done
                    if (!FileOutputStream(recvFile).use { copyExactly(input, it, length) { n ->
                            updateTransfer(transferId) { it.copy(transferred = base + n, totalBytes = total) }
                        } }
                    ) {
                        throw IOException("文件不完整")
                    }
                    val meta = queue.getOrNull(index) ?: SharedMeta("曲目${index + 1}", "", null, 0L)
                    // The received file is moved into the listen cache, named after the sanitized
                    // id and the song's index.
                    val cached = saveToListenCache(ctx, recvFile, fileKey + "_" + index)
                    received.add(SharedSong(meta, cached))
                    done += length
                }
                // listenTracks is replaced only after every song has arrived.
                listenTracks.value = received
                message = "已接收 $count 首，开始一起听"
                updateTransfer(transferId) { it.copy(transferred = total, isDone = true, ok = true, message = message) }
                true
            } catch (e: Throwable) {
                Log.w("LanManager", "listen recv failed", e)
                // Deletes any temporary files still present for every index; files already moved
                // into the listen cache are left alone.
                for (i in 0 until count) File(tmpDir, "recv_" + fileKey + "_" + i + ".bin").delete()
                message = e.message ?: "接收失败"
                updateTransfer(transferId) { it.copy(isDone = true, ok = false, message = message) }
                false
            }
            if (incomingListen.value?.transferId == transferId) incomingListen.value = null
            messageEvents.tryEmit(TransferDone(transferId, ok, message, "listen", false))
            // A failed receive ends the whole session before any command is read.
            if (!ok) return
            input
        } catch (e: Throwable) {
            Log.w("LanManager", "handleListenSession error", e)
            return
        }

        try {
            while (true) {
                // One command per line, at most 64 KiB.
                val buffer = ByteArrayOutputStream()
                var line: String? = null
                // Reads one byte at a time; if 65536 bytes arrive with no line feed, line stays
                // null and the session ends.
                while (buffer.size() < 65536) {
                    val next = controlInput.read()
                    if (next < 0) {
                        // At end of stream, leftover bytes still count as a final line; an empty
                        // buffer ends the loop.
                        if (buffer.size() != 0) line = buffer.toString(Charsets.UTF_8)
                        break
                    }
                    if (next == 10) {
                        line = buffer.toString(Charsets.UTF_8)
                        break
                    }
                    buffer.write(next)
                }
                if (line == null) return
                // A command that is not valid JSON ends the session.
                val command = runCatching { JSONObject(line) }.getOrNull() ?: return
                val type = command.optString("t")
                if (type == "stop") {
                    controlEvents.tryEmit(ListenStop)
                    return
                }
                // Command types other than "stop" and "state" are ignored.
                if (type == "state") {
                    // Missing fields default to index 0, position 0 and playing.
                    val index = command.optInt("idx", 0)
                    val position = command.optLong("pos", 0L)
                    val playing = command.optBoolean("playing", true)
                    controlEvents.tryEmit(ListenSync(index, playing, position))
                }
            }
        } catch (e: Throwable) {
            // A broken connection simply ends the session.
        }
    }

    /**
     * Entries that are not JSON objects are skipped, while a missing title still uses the entry's
     * own position, such as "曲目3" for index 2. A blank lyric becomes null.
     */
    private fun parseQueue(array: JSONArray?): List<SharedMeta> {
        if (array == null) return emptyList()
        val list = ArrayList<SharedMeta>()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i) ?: continue
            val title = item.optString("title").ifEmpty { "曲目${i + 1}" }
            val artist = item.optString("artist")
            var lyric: String? = item.optString("lyric")
            if (lyric!!.isBlank()) lyric = null
            val duration = item.optLong("dur", 0L)
            list.add(SharedMeta(title, artist, lyric, duration))
        }
        return list
    }

    // ====== 发送 ======
    /**
     * Sends [item] to [peer]; files larger than [compressAboveMb] MiB are zipped first.
     */
    suspend fun sendPayload(
        transferId: String,
        peer: LanPeer,
        item: Track,
        header: JSONObject,
        compressAboveMb: Int,
        onProgress: (Long, Long) -> Unit
    ) {
        // sendPayload writes the size and compressed flag into the caller's header before sending,
        // so the header that goes out matches the bytes that follow it.
        val ctx = appContext ?: return
        val resolver = ctx.contentResolver
        val kind = header.optString("kind", "song")
        var zipFile: File? = null
        try {
            // The length is -1 when the descriptor can't be opened or reports nothing, and an
            // unknown length is never compressed.
            val length = runCatching {
                resolver.openAssetFileDescriptor(item.uri, "r")?.use { it.length }
            }.getOrNull() ?: -1L
            // With compressAboveMb = 5 the limit is 5,242,880 bytes, so a 6,000,000-byte file is
            // zipped.
            if (length > 0L && length > compressAboveMb * 1048576L) {
                val tmpDir = File(ctx.cacheDir, "lan_tmp")
                tmpDir.mkdirs()
                val zip = File(tmpDir, "send_" + transferId + ".zip")
                val input = resolver.openInputStream(item.uri)
                if (input == null || !zipTo(input, item.displayName, zip)) {
                    reportFailure(transferId, "读取歌曲失败", kind)
                    return
                }
                zipFile = zip
                // The size becomes the zip's length, so the receiver reads exactly the compressed
                // bytes and then unzips them.
                header.put("size", zip.length())
                header.put("compressed", true)
            } else {
                header.put("size", length)
                header.put("compressed", false)
            }
            // The stream factory opens the zip if one was made, otherwise the track's URI again;
            // progress is reported against the size from the header.
            val result = LanClient.send(
                peer,
                header.toString(),
                header.optLong("size", -1L),
                { zipFile?.let { FileInputStream(it) } ?: resolver.openInputStream(item.uri) },
                { sent -> onProgress(sent, header.optLong("size", -1L)) }
            )
            val error = result.exceptionOrNull()
            if (error == null) {
                val message = "已发送给 " + peer.peerName
                // A successful send only updates the record; completion events are emitted here
                // only on failure, through reportFailure.
                updateTransfer(transferId) { it.copy(isDone = true, ok = true, message = message) }
            } else {
                Log.w("LanManager", "send failed", error)
                reportFailure(transferId, error.message ?: "发送失败", kind)
            }
        } catch (e: Throwable) {
            Log.w("LanManager", "sendPayload error", e)
            reportFailure(transferId, e.message ?: "发送失败", kind)
        } finally {
            // The zip is deleted on every path, success or failure.
            zipFile?.delete()
        }
    }

    /**
     * reportFailure closes the transfer record as failed and emits an outgoing completion event
     * carrying the message.
     */
    fun reportFailure(transferId: String, message: String, kind: String) {
        updateTransfer(transferId) { it.copy(isDone = true, ok = false, message = message) }
        messageEvents.tryEmit(TransferDone(transferId, false, message, kind, true))
    }

    // ====== 传输列表 ======
    fun removeTransfer(id: String) {
        // update retries its lambda under contention, so concurrent coroutines don't lose each
        // other's changes to the list.
        transfers.update { list -> list.filter { it.transferId != id } }
    }

    fun addTransfer(state: TransferState) {
        // No check for duplicate ids is made; a duplicate entry would be changed along with the
        // original by updateTransfer.
        transfers.update { it + state }
    }

    fun updateTransfer(id: String, block: (TransferState) -> TransferState) {
        // An id not in the list leaves it unchanged; the block may run more than once if update
        // retries.
        transfers.update { list -> list.map { if (it.transferId == id) block(it) else it } }
    }

    // ====== 内部：文件 / 目录 ======
    fun deleteRecursively(dir: File) {
        // Failures are swallowed, so cleanup never throws.
        runCatching { dir.deleteRecursively() }
    }

    @Throws(IOException::class)
    fun saveToListenCache(context: Context, src: File, key: String): File {
        val dir = File(context.cacheDir, "listen_together")
        dir.mkdirs()
        val dst = File(dir, key + ".mp3")
        if (!src.renameTo(dst)) {
            FileInputStream(src).use { input -> FileOutputStream(dst).use { output -> input.copyTo(output, 65536) } }
            src.delete()
        }
        return dst
    }

    /** Copies [src] into Music/TENGMUSIC; returns a status message, or null on failure. */
    fun saveToMediaStore(context: Context, src: File, fileName: String): String? {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put("_display_name", fileName)
        val fileExt = fileName.substringAfterLast('.', "").lowercase()

        val mimeType = when (fileExt) {
            "aac" -> "audio/mp4"
            "m4a" -> "audio/mp4"
            "mp3" -> "audio/mpeg"
            "mp4" -> "audio/mp4"
            "ogg" -> "audio/ogg"
            "wav" -> "audio/x-wav"
            "flac" -> "audio/flac"
            "opus" -> "audio/ogg"
            else -> "audio/*"
        }

        values.put("mime_type", mimeType)

        val sdk = Build.VERSION.SDK_INT
        // From API 29 the row gets a relative path and is marked pending, which hides it until it
        // is fully written; older versions use the collection's default location.
        if (sdk >= 29) {
            values.put("relative_path", "Music/TENGMUSIC")
            values.put("is_pending", 1)
        }
        // A failed insert returns null before any bytes are copied.
        val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        try {
            val outputStream = resolver.openOutputStream(uri) ?: return null
            outputStream.use { output ->
                FileInputStream(src).use { input -> input.copyTo(output, 65536) }
            }
            if (sdk >= 29) {
                val values2 = ContentValues()
                values2.put("is_pending", 0)
                // Clearing the pending flag makes the finished file visible to other apps.
                resolver.update(uri, values2, null, null)
            }
            // The source is deleted only after a complete write.
            src.delete()
            return "已保存到 音乐/TENGMUSIC/" + fileName
        } catch (e: Throwable) {
            Log.w("LanManager", "saveToMediaStore failed", e)
            // On failure the half-written row is removed, and that removal's own errors are
            // ignored.
            runCatching { resolver.delete(uri, null, null) }
        }
        return null
    }
}
