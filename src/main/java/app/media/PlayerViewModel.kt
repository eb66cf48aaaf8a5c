package app.media

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import app.data.SettingsStore
import data.ThemeRepository
import app.lan.LanManager
import app.library.LibraryStore
import util.SongScanner
import app.ui.LyricStyle
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject

class PlayerViewModel(app: Application) : AndroidViewModel(app) {
    var mediaController: MediaController? = null
    // controller 队列序号对应的曲目 id
    var pendingQueueIndices: List<Long>? = null
    // controller 未连接时暂存的播放请求
    var pendingPlay: (() -> Unit)? = null
    var lyricsJob: Job? = null
    var lanJob: Job? = null
    var lanHeartbeatJob: Job? = null
    private var seekReleaseJob: Job? = null
    private var lastPositionMs = 0L
    private var lastStatsSaveMs = 0L

    private val _tracks = MutableStateFlow<List<Track>>(emptyList()); val tracks = _tracks
    private val _playlist = MutableStateFlow<List<Album>>(emptyList()); val playlist = _playlist
    private val _customAlbums = MutableStateFlow<List<CustomAlbum>>(emptyList()); val customAlbums = _customAlbums

    // 听歌统计：trackId → 累计收听时长(ms)
    var listenedMs: MutableMap<Long, Long> = LinkedHashMap()

    private val _trackIndex = MutableStateFlow(0); val trackIndex = _trackIndex.asStateFlow()

    private val _currentIndex = MutableStateFlow(-1)
    val currentIndex = _currentIndex
    private val _currentTrackOrNull = MutableStateFlow<Track?>(null)
    val currentTrack = _currentTrackOrNull.asStateFlow()

    private val _isPlaying = MutableStateFlow(false); val isPlaying = _isPlaying.asStateFlow()
    private val _position = MutableStateFlow(0L); val position = _position.asStateFlow()
    private val _duration = MutableStateFlow(0L); val duration = _duration.asStateFlow()
    private val _volume = MutableStateFlow(1f); val volume = _volume.asStateFlow()

    private val _sourceTracks = MutableStateFlow<List<LrcLine>>(emptyList()); val sourceTracks = _sourceTracks

    /** 当前歌词行索引（-1 = 无/在第一句之前） */
    private val _lyricIndex = MutableStateFlow(-1); val lyricIndex = _lyricIndex

    // ===== 均衡器 =====
    private val _effectEnabled = MutableStateFlow(true); val effectEnabled = _effectEnabled
    /** 各频段中心频率 */
    private val _eqBandCount = MutableStateFlow<List<Int>>(emptyList()); val eqBandCount = _eqBandCount.asStateFlow()
    private val _eqBands = MutableStateFlow<List<Int>>(emptyList()); val eqBands = _eqBands
    private val _eqPresetName = MutableStateFlow(EqualizerPresets.all.first().name); val eqPresetName = _eqPresetName
    private val _eqBandFreqs = MutableStateFlow<List<Int>>(emptyList()); val eqBandFreqs = _eqBandFreqs.asStateFlow()

    // ===== 主控件状态（镜像播放器自身状态）=====
    private val _repeatMode = MutableStateFlow(0)
    private val _shuffle = MutableStateFlow(false); val shuffle = _shuffle
    private val _playMode = MutableStateFlow(PlayMode.SEQUENTIAL); val playMode = _playMode.asStateFlow()
    private val _playbackSpeed = MutableStateFlow(1f); val playbackSpeed = _playbackSpeed
    private val _mediaItemCount = MutableStateFlow(0); val mediaItemCount = _mediaItemCount.asStateFlow()
    private val _loadState = MutableStateFlow<Set<Long>>(emptySet()); val loadState = _loadState.asStateFlow()

    val lyricLines = _sourceTracks
    private val autoPlay = MutableStateFlow(true)

    init {
        MutableStateFlow(
            getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
                .getInt("ui_theme", 0)
        )
    }

    /**
     * Stored values are clamped on read, so an out-of-range saved value cannot reach the UI.
     */
    private val _ringRadiusFrac = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getFloat("ring_radius_frac", 0.47f).coerceIn(0.05f, 0.5f)
    ); val ringRadiusFrac = _ringRadiusFrac.asStateFlow()
    private val _ringStroke = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getFloat("ring_stroke", 5f)
    ); val ringStroke = _ringStroke.asStateFlow()
    private val _crownScrollSens = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getFloat("crown_scroll_sens", 1f).coerceIn(0.5f, 3f)
    ); val crownScrollSens = _crownScrollSens
    private val _crownFling = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getFloat("crown_fling", 1f).coerceIn(0.5f, 3f)
    ); val crownFling = _crownFling
    private val _flowBuzzMs = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getInt("flow_buzz_ms", 12).coerceIn(5, 40)
    ); val flowBuzzMs = _flowBuzzMs
    private val _flowBuzzAmp = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getInt("flow_buzz_amp", 100).coerceIn(10, 100)
    ); val flowBuzzAmp = _flowBuzzAmp
    private val _progressStyle = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getInt("progress_style", 0)
    ); val progressStyle = _progressStyle.asStateFlow()

    // ===== 歌词设置 =====
    private val _lyricOffset = MutableStateFlow(16f); val lyricOffset = _lyricOffset.asStateFlow()
    private val _lyricDim = MutableStateFlow(0.55f); val lyricDim = _lyricDim
    val _lyricCustomColorLive = MutableStateFlow<Int?>(null)
    private val _lyricColorMode = MutableStateFlow(getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE).getInt("lyric_color_mode", 0)); val lyricColorMode = _lyricColorMode.asStateFlow()
    private val _lyricCustomColor = MutableStateFlow(getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE).getInt("lyric_custom_color", android.graphics.Color.WHITE)); val lyricCustomColor = _lyricCustomColor.asStateFlow()
    private val _lyricColor = MutableStateFlow(android.graphics.Color.WHITE); val lyricColor = _lyricColor.asStateFlow()
    /**
     * An out-of-range stored ordinal falls back to SCALE.
     */
    private val _lyricTransition = MutableStateFlow(
        LyricStyle.entries.getOrNull(
            getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
                .getInt("lyric_transition", 0)
        ) ?: LyricStyle.Scale
    ); val lyricTransition = _lyricTransition.asStateFlow()
    private val _lyricFontSize = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getFloat("lyric_font_size", 15f).coerceIn(12f, 22f)
    ); val lyricFontSize = _lyricFontSize.asStateFlow()
    private val _titleSizeSp = MutableStateFlow(16); val titleSizeSp = _titleSizeSp
    private val _artistSizeSp = MutableStateFlow(11); val artistSizeSp = _artistSizeSp
    /** 播放器封面区背景色（ARGB），null = 默认 */
    private val _playerBg = MutableStateFlow<Int?>(null); val playerBg = _playerBg
    /** 歌词未播放行颜色（ARGB），null = 默认 */
    private val _lyricDimColor = MutableStateFlow<Int?>(null); val lyricDimColor = _lyricDimColor
    /** 歌词页背景发光，null = 无 */
    private val _lyricBgGlow = MutableStateFlow<Int?>(null); val lyricBgGlow = _lyricBgGlow

    private val _skipCount = MutableStateFlow(0); val skipCount = _skipCount
    /** 播放器皮肤（null = 用默认式样+主题覆写） */
    private val _playerSkin = MutableStateFlow<PlayerSkin?>(null); val playerSkin = _playerSkin
    /** 歌词皮肤（null = 用内置样式+设置覆写） */
    private val _lyricsSkin = MutableStateFlow<LyricsSkin?>(null); val lyricsSkin = _lyricsSkin

    /**
     * applyTheme writes the skin, colour, ring, font and offset flows declared above. This block
     * must stay after those declarations, or the writes would hit fields that are not yet
     * initialized during construction.
     */
    init {
        applyTheme(ThemeRepository.loadActive(getApplication<Application>(), "player", themePrefs()))
        applyTheme(ThemeRepository.loadActive(getApplication<Application>(), "lyrics", themePrefs()))
    }

    private val _activeTheme = MutableStateFlow<ThemeFile?>(null); val activeTheme = _activeTheme.asStateFlow()
    private val _themeList = MutableStateFlow<List<ThemeFile>>(emptyList()); val themeList = _themeList
    private val isSyncingFlow = MutableStateFlow(false); val syncingStateFlow = isSyncingFlow.asStateFlow()
    /**
     * The stored threshold, in MB, defaults to 20 and is clamped to 1..100.
     */
    private val _lanCompressThreshold = MutableStateFlow(
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .getInt("lan_compress_threshold_mb", 20)
            .coerceIn(1, 100)
    ); val lanCompressThreshold = _lanCompressThreshold

    init {
        // 默认 5 段中心频率，拿到真实频段后由轮询替换
        _eqBandCount.value = listOf(60, 230, 910, 3600, 14000)
        _eqBands.value = List(5) { 0 }
        _themeList.value = ThemeRepository.loadThemes(getApplication<Application>())
        // Saved custom albums and listening totals come back before the first scan and poll.
        _customAlbums.value = LibraryStore.loadCustomAlbums(getApplication<Application>())
        listenedMs = LibraryStore.loadListenStats(getApplication<Application>())

        viewModelScope.launch(Dispatchers.IO) {
            refreshCatalogSilently()
        }
        viewModelScope.launch { pollPlayer() }
        refreshLyricColor()
    }

    private val _lanPeers = MutableStateFlow<List<Any>>(emptyList()); val lanPeers = _lanPeers.asStateFlow()
    private val _cacheSyncMode = MutableStateFlow(0); val cacheSyncMode = _cacheSyncMode.asStateFlow()
    private val _isSeeking = MutableStateFlow(false); val isSeeking = _isSeeking.asStateFlow()

    // ===== 播放页三行歌词 =====
    val prevLyricText = combine(_sourceTracks, _lyricIndex) { l, i -> if (i > 0) l.getOrNull(i - 1)?.text ?: "" else "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val activeLyricText = combine(_sourceTracks, _lyricIndex) { l, i -> l.getOrNull(i)?.text ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val nextLyricText = combine(_sourceTracks, _lyricIndex) { l, i -> l.getOrNull(i + 1)?.text ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    /** How far (0..1) the position is through the active line: up to the next line's start, or the track's end. */
    val lyricContinuity = combine(_sourceTracks, _lyricIndex, _position) { l, i, p ->
        val start = l.getOrNull(i)?.timeMs ?: return@combine 0f
        val end = l.getOrNull(i + 1)?.timeMs ?: _duration.value
        if (end > start) ((p - start).toFloat() / (end - start)).coerceIn(0f, 1f) else 1f
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0f)

    // ===== 睡眠定时 =====
    /** The running sleep timer (PlaybackCoroutine kind 0); a new setting cancels it first. */
    @JvmField var sleepTimerJob: Job? = null
    /** Minutes the sleep timer was set to, 0 = off; the timer resets it to 0 when it pauses playback. */
    val sleepMinutesFlow = MutableStateFlow(0)

    /** True while this watch leads a listen-together session; ListenStateSender sends the player state while it is. */
    val listenSyncActive = MutableStateFlow(false)

    /** One-line status text for long tasks (downloads, cover writes, link lookups); null = none. */
    val statusMessage = MutableStateFlow<String?>(null)

    /** Rescans the device library into the track list and rebuilds the albums, with no status text. */
    fun refreshCatalogSilently() {
        _tracks.value = try { SongScanner.scanSongs(getApplication<Application>()) } catch (_: SecurityException) { return }
        refreshPlaylist()
    }

    /** Loads the lyrics of a new current track (the same-name .lrc) and resets the lyric line. */
    private fun loadLyricAndArt(track: Track) {
        val lines: List<LrcLine> = try { p3.LrcFileLoader.loadSameNameLrc(getApplication<Application>(), track) } catch (_: Exception) { emptyList() }
        if (_currentTrackOrNull.value?.trackId != track.trackId) return
        _sourceTracks.value = lines
        _lyricIndex.value = -1
        viewModelScope.launch { app.imageloader.ImageLoadCoroutine(this@PlayerViewModel, track, 5).invoke(null) }
    }

    // 每 200ms 从 controller 同步一次播放状态
    private suspend fun pollPlayer() {
        while (true) {
            delay(200)
            // With no controller the iteration is skipped but the loop keeps running. It ends when
            // viewModelScope is cancelled during delay.
            val c = mediaController ?: continue
            _position.value = c.currentPosition.coerceAtLeast(0L)
            // An unknown or non-positive duration is published as 0.
            _duration.value = if (c.duration > 0) c.duration else 0L
            _isPlaying.value = c.isPlaying
            // 听歌统计：仅在两次轮询之间正常推进(1..1200ms)时累计
            val p = _position.value
            val delta = p - lastPositionMs
            // Stats only count a normal forward step between two polls. At 1x speed a step is
            // about 200 ms, and the 1200 ms ceiling leaves room for faster speeds or late polls. A
            // 30 s seek, a pause, or a track change back to 0 gives a step outside 1..1200 and is
            // dropped, so it never counts as listening time.
            if (_isPlaying.value && delta in 1L..1200L) {
                _tracks.value.getOrNull(_currentIndex.value)?.let {
                    listenedMs[it.trackId] = (listenedMs[it.trackId] ?: 0L) + delta
                    _trackIndex.value++
                }
            }
            lastPositionMs = p
            // 每 30 秒把统计写盘一次
            val now = System.currentTimeMillis()
            if (now - lastStatsSaveMs >= 30000L && listenedMs.isNotEmpty()) {
                lastStatsSaveMs = now
                // toMap copies the map, so the IO coroutine writes a fixed snapshot while this
                // loop keeps adding to listenedMs. lastStatsSaveMs starts at 0, so the first
                // non-empty stats are saved on the first poll.
                val snapshot = listenedMs.toMap()
                viewModelScope.launch(Dispatchers.IO) {
                    LibraryStore.saveListenStats(getApplication<Application>(), snapshot)
                }
            }
            _volume.value = c.volume.coerceIn(0f, 1f)
            // 播放模式：从播放器读（repeatMode + shuffleModeEnabled）
            _repeatMode.value = c.repeatMode
            _shuffle.value = c.shuffleModeEnabled
            _playMode.value = when {
                c.repeatMode == Player.REPEAT_MODE_ONE -> PlayMode.REPEAT_ONE
                c.shuffleModeEnabled -> PlayMode.SHUFFLE
                else -> PlayMode.SEQUENTIAL
            }
            _playbackSpeed.value = c.playbackParameters.speed
            // While isSyncingFlow is true, the current index is not taken from the controller.
            if (!isSyncingFlow.value) {
                // 将 controller 的队列序号映射回曲目列表的下标
                val resolvedIdx = if (c.mediaItemCount > 0) {
                    val idx = c.currentMediaItemIndex
                    pendingQueueIndices?.getOrNull(idx)?.let { tid ->
                        _tracks.value.indexOfFirst { it.trackId == tid }
                    }?.let { if (it >= 0) it else idx } ?: idx
                } else -1
                // Work runs only when the resolved index changes, so the recent-list push and the
                // lyric and art load happen once per track change, not on every 200 ms poll.
                if (resolvedIdx != _currentIndex.value) {
                    _currentIndex.value = resolvedIdx
                    _currentTrackOrNull.value = _tracks.value.getOrNull(resolvedIdx)
                    _tracks.value.getOrNull(resolvedIdx)?.let {
                        viewModelScope.launch(Dispatchers.IO) {
                            SettingsStore.pushRecent(
                                getApplication<Application>(),
                                it.trackId, it.title, it.artist, it.album
                            )
                        }
                    }
                    val track = _tracks.value.getOrNull(resolvedIdx)
                    // No track at this index clears the live colour, so mode 0 falls back to the
                    // default accent.
                    if (track == null) { _lyricCustomColorLive.value = null; refreshLyricColor() }
                    else viewModelScope.launch(Dispatchers.IO) { loadLyricAndArt(track) }
                }
            }
            val analyzer = AudioEffectRegistry.state
            val bc = if (analyzer.ready) analyzer.bandCount else 0
            if (bc > 0) {
                // 频段数变化 → 重建频段并重新应用增益
                var cur = _eqBands.value
                // Bands are rebuilt only when the loaded band frequencies do not match the effect's band count. Existing
                // gains are kept if they already have bc entries. Otherwise the first preset's
                // gains fill bands 0..4 and any higher band starts at 0. Every level is then
                // pushed to the effect.
                if (_eqBandFreqs.value.size != bc) {
                    _eqBandFreqs.value = AudioEffectRegistry.bandFrequencies()
                    _eqBandCount.value = _eqBandFreqs.value
                    if (cur.size != bc) {
                        cur = List(bc) { i -> if (i in 0 until 5) EqualizerPresets.all.first().gains[i] else 0 }
                    }
                    _eqBands.value = cur
                    cur.forEachIndexed { i, l -> AudioEffectRegistry.setBandLevel(i, l) }
                }
                val fxEnabled = _effectEnabled.value
                val state = AudioEffectRegistry.state
                // While the effect is not ready, the wanted on/off state goes into enabledPending
                // instead of calling the effect. Failures from setEnabled are ignored, so polling
                // never stops on them.
                if (!state.ready) state.enabledPending = fxEnabled
                else try { state.effect?.setEnabled(fxEnabled) } catch (_: Throwable) {}
            }
            // 歌词行索引：取最后一行 startMs ≤ 当前播放位置 的行
            val pos = _position.value
            val lines = _sourceTracks.value
            val newLy = when { lines.isEmpty() -> -1; else -> {
                // The early break assumes lines are sorted by startMs ascending. For example, with
                // starts [0, 5000, 9000], position 6000 gives index 1. A position before the first
                // line, or no lines, gives -1.
                var idx = -1; for (i in lines.indices) if (lines[i].timeMs <= pos) idx = i else break; idx
            }}
            if (newLy != _lyricIndex.value) _lyricIndex.value = newLy
        }
    }

    // ===== 播放页 =====
    /** Radio mode: on while a station plays (started from the playlist panel); the crown then switches stations. */
    val fmPlayFlow = MutableStateFlow(false)
    /** The name of the list the player page's panel shows; null = the whole library. */
    val playlistFlow = MutableStateFlow<String?>(null)
    /** 0 = stopped or paused, 1 = playing, 2 = buffering. */
    val playerStateFlow = MutableStateFlow(0)
    /** The player page's small card shows the cover (true) or the title's first letter. */
    val coverFlow = MutableStateFlow(true)
    /** The lyric lines' font; null = the system font. */
    val lyricFontFlow = MutableStateFlow<androidx.compose.ui.text.font.FontFamily?>(null)

    init {
        viewModelScope.launch {
            while (true) {
                delay(200)
                val c = mediaController ?: continue
                playerStateFlow.value = when {
                    c.playbackState == Player.STATE_BUFFERING -> 2
                    c.isPlaying -> 1
                    else -> 0
                }
            }
        }
    }

    /** Plays [uri] as a station: the library track with that URI in the library queue, else the URI alone; radio mode on. */
    fun playFmStation(uri: android.net.Uri) {
        fmPlayFlow.value = true
        val index = _tracks.value.indexOfFirst { it.uri == uri }
        if (index >= 0) { playAt(index); return }
        val start = { c: MediaController -> c.setMediaItem(MediaItem.fromUri(uri)); c.prepare(); c.play() }
        val c = mediaController
        if (c == null) pendingPlay = { mediaController?.let(start) } else start(c)
    }

    /** A crown step in radio mode: clockwise to the next station, else the previous one, each from its start. */
    fun switchFmStation(mode: app.ui.SeekEvent, event: androidx.compose.ui.input.rotary.RotaryScrollEvent) {
        val c = mediaController ?: return
        if (mode == app.ui.SeekEvent.Stop) c.stop()
        if (event.verticalScrollPixels < 0) c.seekToPreviousMediaItem() else c.seekToNextMediaItem()
        c.prepare()
        c.play()
    }

    // controller 未连接时不做任何操作
    fun togglePlayPause() { mediaController?.let { if (it.isPlaying) it.pause() else it.play() } }
    fun setVolume(v: Float) {
        mediaController?.volume = v.coerceIn(0f, 1f)
        _volume.value = v.coerceIn(0f, 1f)
    }

    fun previous() {
        val c = mediaController ?: return
        // Past 3 s into a track, "previous" restarts it. At 3 s or less it moves to the previous
        // item.
        if (c.currentPosition > 3000L) {
            c.seekTo(0L)
            return
        }
        c.seekToPreviousMediaItem()
    }

    fun next() {
        val c = mediaController ?: return
        c.seekToNextMediaItem()
    }

    fun seekBy(deltaMs: Long) {
        val c = mediaController ?: return
        // Falls back to the last polled duration when the controller reports none (non-positive).
        // The target is clamped to 0..duration. For example, position 10000 with delta -15000
        // seeks to 0; with an unknown duration of 0 the target is only kept at 0 or above.
        val dur = if (c.duration > 0L) c.duration else _duration.value
        val target = (c.currentPosition + deltaMs).let { if (dur > 0L) it.coerceIn(0L, dur) else it.coerceAtLeast(0L) }
        holdSeek()
        c.seekTo(target)
    }

    /**
     * Keeps isSeeking true until 600 ms after the last call. Each call cancels the previous
     * release, so the flag stays true during continuous scrubbing.
     */
    fun holdSeek() {
        _isSeeking.value = true
        seekReleaseJob?.cancel()
        seekReleaseJob = viewModelScope.launch {
            delay(600)
            _isSeeking.value = false
        }
    }

    fun playAt(index: Int) {
        val items = _tracks.value.map { MediaItem.fromUri(it.uri) }
        if (items.isEmpty()) return
        val start = index.coerceIn(0, items.lastIndex)
        val c = mediaController
        if (c == null) {
            pendingPlay = {
                mediaController?.let {
                    it.setMediaItems(items)
                    it.seekToDefaultPosition(start)
                    it.play()
                }
            }
            return
        }
        // The queue is the whole track list in _tracks order, so queue index equals track index.
        // For that reason pendingQueueIndices is cleared below and polling uses the raw index.
        c.setMediaItems(items)
        c.seekToDefaultPosition(start)
        c.play()
        autoPlay.value = true
        pendingQueueIndices = null
    }

    fun cyclePlayMode() {
        // Cycle order is REPEAT_ONE, then SHUFFLE, then SEQUENTIAL, then back to REPEAT_ONE.
        val next = when (_playMode.value) {
            PlayMode.REPEAT_ONE -> PlayMode.SHUFFLE
            PlayMode.SHUFFLE -> PlayMode.SEQUENTIAL
            PlayMode.SEQUENTIAL -> PlayMode.REPEAT_ONE
        }
        _playMode.value = next
        // Shuffle and sequential both use REPEAT_MODE_ALL, so the queue wraps. Only REPEAT_ONE
        // disables shuffle. The local flows are set now so the UI updates at once; the next poll
        // then re-reads the same values from the controller.
        val (repeat, shuffleOn) = when (next) {
            PlayMode.REPEAT_ONE -> Player.REPEAT_MODE_ONE to false
            PlayMode.SHUFFLE -> Player.REPEAT_MODE_ALL to true
            PlayMode.SEQUENTIAL -> Player.REPEAT_MODE_ALL to false
        }
        _repeatMode.value = repeat
        _shuffle.value = shuffleOn
        mediaController?.let {
            it.repeatMode = repeat
            it.shuffleModeEnabled = shuffleOn
        }
    }

    fun bumpSkipCount() {
        _skipCount.value = _skipCount.value + 1
    }

    // ===== 均衡器 =====
    // ----- Audio settings page (EqualizerScreen.AudioSettingsScreen): values the page reads -----
    /** Bass, treble and mid enhancement levels shown on the audio settings page; nothing else sets them. */
    val bassFlow = MutableStateFlow(0f)
    val trebleFlow = MutableStateFlow(0f)
    val midFlow = MutableStateFlow(0f)
    /** Reverb and loudness levels shown on the page, and whether reverb is on. */
    val reverbFlow = MutableStateFlow(0f)
    val loudnessFlow = MutableStateFlow(0f)
    val reverbEnabledFlow = MutableStateFlow(false)
    /** Band quality factor shown on the page. */
    val qFlow = MutableStateFlow(1f)
    /** The equalizer band last picked on the page, and whether a band is picked at all (the bars mark it). */
    val bandIndexFlow = MutableStateFlow(0)
    val gainSelectedFlow = MutableStateFlow(false)
    /** Index into colorPalette of the chosen lyric colour, -1 = none of them. */
    val selectedIndexFlow = MutableStateFlow(-1)
    /** Overlay colour (ARGB) over the page background, null = none. */
    val overlayFlow = MutableStateFlow<Int?>(null)
    /** Close requests sent by TransportCommand (kinds 0 and 10). */
    val closeEvents = CloseEvents()
    /** Stops playback and lets the player release its resources (media3 stop); the queue stays. */
    fun resetPlayer() { mediaController?.stop() }

    fun applyEqPreset(preset: EqPreset) {
        val size = _eqBandCount.value.size
        // Does nothing while the band count is unknown (0). Bands past index 4 are set to 0.
        if (size != 0) {
            val levels = List(size) { i -> if (i in 0 until 5) preset.gains[i] else 0 }
            _eqBands.value = levels
            _eqPresetName.value = preset.name
            levels.forEachIndexed { i, l -> AudioEffectRegistry.setBandLevel(i, l) }
        }
    }

    fun setEqBandLevel(band: Int, level: Int) {
        val levels = _eqBands.value.toMutableList()
        if (band >= 0 && band < levels.size) {
            val state = AudioEffectRegistry.state
            // The level is clamped to the effect's own min..max, and an out-of-range band is
            // ignored. Any manual change renames the preset to "自定义".
            val v = level.coerceIn(state.minLevel..state.maxLevel)
            levels[band] = v
            _eqBands.value = levels
            AudioEffectRegistry.setBandLevel(band, v)
            _eqPresetName.value = "自定义"
        }
    }

    // ===== 一起听 =====
    fun stopListenTogether() {
        lanJob?.cancel()
        lanJob = null
        lanHeartbeatJob?.cancel()
        lanHeartbeatJob = null
        val session = LanManager.session
        if (session != null) {
            try {
                val out = session.output
                // Sends one newline-terminated JSON message {"t":"stop"} before closing the
                // socket. Write errors are swallowed so the rest of the teardown always runs.
                out.write(JSONObject().put("t", "stop").toString().toByteArray(Charsets.UTF_8))
                out.write(10)
                out.flush()
            } catch (_: Throwable) {}
            runCatching { session.socket.close() }
            LanManager.session = null
        }
        isSyncingFlow.value = false
        _lanPeers.value = emptyList()
        _cacheSyncMode.value = 0
        // Local playback is stopped and the queue emptied, then the track, lyric and colour state
        // are reset and the listen_together cache folder is deleted.
        mediaController?.let {
            it.stop()
            it.clearMediaItems()
        }
        _currentIndex.value = -1
        _currentTrackOrNull.value = null
        _sourceTracks.value = emptyList()
        _lyricIndex.value = -1
        _lyricCustomColorLive.value = null
        refreshLyricColor()
        LanManager.appContext?.let { LanManager.deleteRecursively(File(it.cacheDir, "listen_together")) }
        LanManager.songState.value = emptyList()
        LanManager.session = null
    }

    /** Follower side of listen-together: applies the host's state and stop lines until the session ends. */
    suspend fun syncListenPlayback(): Unit = kotlinx.coroutines.coroutineScope { ListenStateSender(0, null, this@PlayerViewModel).invoke(this) }

    // ===== Album browsing, custom albums, categories and favourites =====
    /** A new custom album (no tracks yet) after the last one; it is saved and the albums are rebuilt. */
    fun createCustomAlbum(name: String) {
        androidx.compose.animation.core.b_2(this, androidx.compose.runtime.mutableStateOf(name), 13).invoke()
    }

    /** The categories in their saved order, the built-in "all" and "fav" included. */
    val categoriesFlow = MutableStateFlow(categoryStore().loadCategories(getApplication<Application>()))

    /** The favourite track ids (the favourites preference). */
    val favoritesOverlay = MutableStateFlow(categoryStore().loadFavorites(getApplication<Application>()))

    /** The category store (the constructor's app hides the package name in initializers). */
    private fun categoryStore() = app.storage.CategoryStore

    /** True while the queue is the whole library; false after a category of another type was played. */
    val playbackRestarter = MutableStateFlow(true)

    fun setFavorite(trackId: Long, favorite: Boolean) {
        val set = if (favorite) favoritesOverlay.value + trackId else favoritesOverlay.value - trackId
        app.storage.CategoryStore.favoritePrefs(getApplication<Application>()).edit()
            .putStringSet("ids", set.map { it.toString() }.toSet()).apply()
        favoritesOverlay.value = set
    }

    /** Adds the track to a user category; built-in categories are not edited. */
    fun assignTrackToCategory(trackId: Long, categoryId: String) {
        val ctx = getApplication<Application>()
        val list = app.storage.CategoryStore.loadCategories(ctx).map {
            if (it.id == categoryId && !it.isFavoriteBased && trackId !in it.trackIds) it.copy(trackIds = it.trackIds + trackId) else it
        }
        app.storage.CategoryStore.saveCategories(ctx, list)
        categoriesFlow.value = app.storage.CategoryStore.loadCategories(ctx)
    }

    /** Plays the category's tracks from the first (h mode 3); nothing happens for a category with no tracks. */
    fun previewCategory(category: Category) {
        androidx.compose.material3.internal.h(this, category, {}, androidx.compose.runtime.mutableStateOf(""))()
    }

    /** A new user category named name (a default name when blank), after the last one. */
    fun addCategoryClick(name: String) {
        val ctx = getApplication<Application>()
        val list = categoryStore().loadCategories(ctx)
        val order = (list.maxOfOrNull { it.order } ?: 0) + 1
        categoryStore().saveCategories(ctx, list + Category("cat_" + System.currentTimeMillis(), name.trim().ifBlank { "新类别" }, 2, order, emptyList()))
        categoriesFlow.value = categoryStore().loadCategories(ctx)
    }

    /** Counts theme changes, so screens that show the theme redraw after a reset. */
    val themeRevision = MutableStateFlow(0)

    /** Deletes a user category; "all" and "fav" stay. */
    fun deleteCategoryClick(id: String) {
        app.ui.DeleteCategoryClick(id, this, androidx.compose.runtime.mutableStateOf<String?>(null)).invoke()
    }

    // ===== 专辑 =====
    /** 修改自定义专辑（按 customId 匹配） */
    fun updateCustomAlbum(customId: Long, transform: (CustomAlbum) -> CustomAlbum) {
        val list = _customAlbums.value.map {
            if (it.albumId == customId) transform(it) else it
        }
        _customAlbums.value = list
        LibraryStore.saveCustomAlbums(getApplication<Application>(), list)
        // The list is saved and albums are rebuilt even when no album has customId.
        refreshPlaylist()
    }

    /** 上移 / 下移专辑：排序按专辑 key 保存 */
    fun moveAlbum(key: String, up: Boolean) {
        val order = SettingsStore.loadOrder(getApplication<Application>()).toMutableList()
        // A key missing from the saved order is appended first, so it starts at the end.
        if (key !in order) order.add(key)
        val idx = order.indexOf(key)
        val target = if (up) idx - 1 else idx + 1
        // removeAt runs before add. For example, with [a,b,c], moving c up gives [a,c,b] and
        // moving a down gives [b,a,c]. Moving past either end leaves the order unchanged, but it
        // is still saved.
        if (target in order.indices) order.add(target, order.removeAt(idx))
        SettingsStore.saveOrder(getApplication<Application>(), order)
        refreshPlaylist()
    }

    /** The user's online music sources (repository.MusicSourceRepository), listed by the search screen and the settings. */
    val musicSources = MutableStateFlow(repository.MusicSourceRepository.loadSources(getApplication<Application>()))
    /** What the add-source job sets after saving: the same list. */
    val sourcesRestarter get() = musicSources
    /** The online search screen's message line: the status of the last link lookup or download. */
    val errorMessage get() = statusMessage
    fun clearError() { statusMessage.value = null }

    fun buildAlbums(tracks: List<Track>): List<Album> {
        val systemAlbums: List<Album> = if (tracks.isEmpty()) emptyList() else {
            val groups = LinkedHashMap<String, MutableList<Int>>()
            tracks.forEachIndexed { i, t ->
                val key = if (t.albumId > 0L) "id:${t.albumId}"
                          else "name:" + t.album.trim().lowercase(Locale.ROOT)
                groups.getOrPut(key) { ArrayList() }.add(i)
            }
            groups.values.map { indices ->
                val t = tracks[indices.first()]
                Album(
                    t.album.trim().ifEmpty { "未知专辑" },
                    t.artist.trim().ifEmpty { "未知歌手" },
                    t.albumId,
                    indices,
                    -1L,
                    null
                )
            }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        }
        val indexById = tracks.withIndex().associateBy({ it.value.trackId }, { it.index })
        // Custom albums keep only ids still present in tracks. A custom album left with no tracks
        // is dropped.
        val custom = _customAlbums.value.mapNotNull { ca ->
            val indices = ca.trackIds.mapNotNull { indexById[it] }
            if (indices.isEmpty()) null
            else Album(ca.name, "自定义专辑", -1L, indices, ca.albumId, ca.cover)
        }
        val all = systemAlbums + custom
        // 已保存顺序的专辑在前，其余按名称排序
        val order = SettingsStore.loadOrder(getApplication<Application>()).toMutableList()
        // Saved keys with no matching album are skipped. Albums missing from the saved order
        // follow, sorted by name case-insensitively.
        val ordered = order.mapNotNull { key -> all.firstOrNull { keyOf(it) == key } }
        val rest = all.filter { keyOf(it) !in order }
        return ordered + rest.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
    }

    fun refreshPlaylist() {
        _playlist.value = buildAlbums(_tracks.value)
    }

    // ===== Themes (theme manager, skins) =====
    /** The themes preferences applyTheme writes (active_player_theme, active_lyrics_theme). */
    fun themePrefs(): android.content.SharedPreferences =
        getApplication<Application>().getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)

    // ===== Cover tool =====
    /** The cover tool's list: the tracks it pairs pictures with (ScalingListBuilder kind 1, SongSearchTask kind 7). */
    val coverLabelFlow: kotlinx.coroutines.flow.StateFlow<List<Track>> get() = tracks
    /** Path of the picture the cover tool picked; null = none. */
    val coverPathFlow = MutableStateFlow<String?>(null)
    /** Forgets the picked picture. */
    fun clearCover() {
        coverPathFlow.value = null
    }

    // ===== 主题切换 =====
    fun applyTheme(theme: ThemeFile?) {
        when {
            // 播放器皮肤
            theme?.playerSkin != null -> {
                val s = theme.playerSkin
                _playerSkin.value = s
                s.bg?.let { _playerBg.value = it.toInt() }
                s.widgets.find { it.id == "progress" }?.color?.let { _lyricCustomColor.value = it.toInt(); setLyricColorMode(1) }
                         ?: s.widgets.find { it.id == "play" }?.bg?.let { _lyricCustomColor.value = it.toInt(); setLyricColorMode(1) }
                setLyricOffset(s.bgBlur)
                _lyricDim.value = s.dim.coerceIn(0f, 0.95f)
                getApplication<Application>().getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)
                    .edit().putString("active_player_theme", theme.fileName).apply()
            }
            // 歌词皮肤
            theme?.lyricsSkin != null -> {
                val s = theme.lyricsSkin
                _lyricsSkin.value = s
                s.active.color?.let { _lyricCustomColor.value = it.toInt(); setLyricColorMode(1) }
                setLyricFontSize(s.active.size.toFloat())
                s.bgGlow?.let { _lyricBgGlow.value = it.toInt() }
                getApplication<Application>().getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)
                    .edit().putString("active_lyrics_theme", theme.fileName).apply()
            }
            // 播放器主题
            theme?.player != null -> {
            _playerSkin.value = null
            val p = theme.player
            p.accent?.let { _lyricCustomColor.value = it.toInt(); setLyricColorMode(1) }
            p.background?.let { _playerBg.value = it.toInt() }
            p.titleSizeSp?.let { _titleSizeSp.value = it.toInt() }
            p.artistSizeSp?.let { _artistSizeSp.value = it.toInt() }
            p.ringRadiusFrac?.let { setRingRadius(it.toFloat()) }
            p.ringStrokeDp?.let { setRingStroke(it.toFloat()) }
            p.progressStyle?.let { setProgressStyle(it.toInt()) }
            p.blurDp?.let { setLyricOffset(it.toFloat()) }
            p.dimAlpha?.let { _lyricDim.value = it.toFloat().coerceIn(0f, 0.95f) }
            getApplication<Application>().getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)
                .edit().putString("active_player_theme", theme.fileName).apply()
        }
            // 歌词主题
            theme?.lyrics != null -> {
            _lyricsSkin.value = null
            theme.lyrics.activeColor?.let { _lyricCustomColor.value = it.toInt(); setLyricColorMode(1) }
            theme.lyrics.dimColor?.let { _lyricDimColor.value = it.toInt() }
            theme.lyrics.fontSizeSp?.let { setLyricFontSize(it.toInt().toFloat()) }
            theme.lyrics.bgGlow?.let { _lyricBgGlow.value = it.toInt() }
            theme.lyrics.transitionId?.let { setLyricTransition(LyricStyle.entries.getOrNull(it.toInt()) ?: LyricStyle.Scale) }
            getApplication<Application>().getSharedPreferences("tengmusic_themes", Context.MODE_PRIVATE)
                .edit().putString("active_lyrics_theme", theme.fileName).apply()
        }
        }
    }

    // ===== 播放器外观设置 =====
    fun setRingRadius(frac: Float) {
        _ringRadiusFrac.value = frac.coerceIn(0.05f, 0.5f)
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putFloat("ring_radius_frac", frac.coerceIn(0.05f, 0.5f)).apply()
    }

    fun setRingStroke(stroke: Float) {
        _ringStroke.value = stroke.coerceIn(2f, 12f)
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putFloat("ring_stroke", stroke.coerceIn(2f, 12f)).apply()
    }

    fun setProgressStyle(style: Int) {
        val s = if (style == 1) 1 else 0
        _progressStyle.value = s
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putInt("progress_style", s).apply()
    }

    // ===== 歌词设置 =====
    fun setLyricOffset(v: Float) {
        _lyricOffset.value = v.coerceIn(0f, 40f)
    }

    fun setLyricColorMode(mode: Int) {
        _lyricColorMode.value = mode
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putInt("lyric_color_mode", mode).apply()
        refreshLyricColor()
    }

    fun setCustomLyricColor(color: Int) {
        _lyricCustomColor.value = color
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putInt("lyric_custom_color", color).apply()
        _lyricColorMode.value = 1
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putInt("lyric_color_mode", 1).apply()
        refreshLyricColor()
    }

    fun setLyricFontSize(size: Float) {
        _lyricFontSize.value = size.coerceIn(12f, 22f)
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putFloat("lyric_font_size", size.coerceIn(12f, 22f)).apply()
    }

    fun setLyricTransition(anim: LyricStyle) {
        _lyricTransition.value = anim
        getApplication<Application>().getSharedPreferences("tengmusic_settings", Context.MODE_PRIVATE)
            .edit().putInt("lyric_transition", anim.ordinal).apply()
    }

    // ===== Lyrics page =====
    /** The current line's colour on the lyrics page: the lyric colour (cover accent or custom); null when none is set. */
    val dominantColorFlow = combine(_lyricColor, _lyricColorMode, _lyricCustomColorLive) { c, m, live -> if (m == 0 && live == null) null else c }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /** Vertical space (dp) above and below each line of the lyrics page. */
    val lineGapFlow = MutableStateFlow(4)
    /** The lyrics page's size step 0..3 (11, 13, 15, 17 sp), the nearest to the lyric font size setting. */
    val fontSizeFlow = _lyricFontSize.map { ((it - 11f) / 2f).roundToInt().coerceIn(0, 3) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 2)

    /** Seeks the current track to [positionMs] (a tapped lyric line's time); negative times seek to the start. */
    fun seekTo(positionMs: Long) {
        val c = mediaController ?: return
        holdSeek()
        c.seekTo(positionMs.coerceAtLeast(0L))
    }

    // 颜色模式 0 跟随当前曲目取色，否则用自定义色；-1 时强调色回落到默认值
    fun refreshLyricColor() {
        // In mode 0 the live colour is used, or -1 when none is set. -1 makes the accent below use
        // its fixed fallback value.
        val live = _lyricCustomColorLive.value
        val color = if (_lyricColorMode.value == 0) live ?: -1
                    else _lyricCustomColor.value
        _lyricColor.value = color
        AccentColor.current.value = if (_lyricColorMode.value == 0 && live == null) -13318156 else color
    }

    override fun onCleared() {
        try {
            // Final flush, so listening time since the last 30 s save is kept. Errors are ignored.
            LibraryStore.saveListenStats(getApplication<Application>(), listenedMs.toMap())
        } catch (_: Exception) {}
    }

    companion object {
        /** 下载到系统“音乐/TENGMUSIC”目录，返回媒体库 id（拿不到时为 -1） */
        fun saveToMusic(
            application: Application,
            song: OnlineSong,
            url: String,
            onProgress: (Long) -> Unit
        ): Long {
            val name = fileNameFor(song)
            if (Build.VERSION.SDK_INT >= 29) {
                val resolver = application.contentResolver
                val values = ContentValues()
                values.put("_display_name", name)
                values.put("mime_type", "audio/mpeg")
                values.put("relative_path", Environment.DIRECTORY_MUSIC + "/TENGMUSIC")
                values.put("is_pending", 1)
                // The entry is inserted with is_pending 1, so it stays hidden while being written.
                // Any failure during the download deletes the row and rethrows. On success,
                // is_pending is set to 0 to publish the file.
                val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IOException("创建音频文件失败（存储不可用）")
                try {
                    val stream = resolver.openOutputStream(uri) ?: throw IOException("打开输出流失败")
                    stream.use { OnlineSongSource.downloadTo(url, it, onProgress) }
                } catch (e: Throwable) {
                    resolver.delete(uri, null, null)
                    throw e
                }
                values.clear()
                values.put("is_pending", 0)
                resolver.update(uri, values, null, null)
                // The media id is the numeric last path segment of the returned uri, or -1 if it
                // is not numeric.
                return uri.lastPathSegment?.toLongOrNull() ?: -1L
            }
            // Before API 29 the file is written to a temporary file in the public Music folder, then
            // renamed over any file with the same name. The media scanner is then asked to index it, and no id
            // is returned (-1).
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "TENGMUSIC")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, name)
            val part = File(dir, "$name.part")
            try {
                FileOutputStream(part).use { OnlineSongSource.downloadTo(url, it, onProgress) }
            } catch (e: Throwable) {
                part.delete()
                throw e
            }
            if (!part.renameTo(file)) {
                part.delete()
                throw IOException("保存文件失败")
            }
            MediaScannerConnection.scanFile(application, arrayOf(file.absolutePath), arrayOf("audio/mpeg"), null)
            return -1L
        }

        /** 专辑排序用的 key */
        fun keyOf(a: Album): String =
            if (a.customId >= 0L) "custom:${a.customId}" else if (a.albumId > 0L) "id:${a.albumId}" else "name:" + a.name.lowercase(Locale.ROOT)

        fun hueToRgb(p: Float, q: Float, t: Float): Float {
            var h = t
            if (h < 0f) h += 1f
            if (h > 1f) h -= 1f
            // Standard HSL hue-to-channel step, with t wrapped once into 0..1. For example, p=0,
            // q=1, t=1/12 gives 0.5.
            if (h < 1f / 6f) return (q - p) * 6f * h + p
            if (h < 0.5f) return q
            if (h < 2f / 3f) return (2f / 3f - h) * (q - p) * 6f + p
            return p
        }

        /** “歌手 - 歌名.mp3”，替换文件名中的非法字符 */
        fun fileNameFor(song: OnlineSong): String {
            val s = "${song.artist} - ${song.title}.mp3"
            // Replaces \ / : * ? " < > | with "_". For example, artist "A/B" and title "C?" give
            // "A_B - C_.mp3".
            return Regex("[\\\\/:*?\"<>|]").replace(s, "_")
        }
    }
}
