package r

import app.media.LrcLine
import java.util.Locale

/** The app's merged lyric-line lambda; kind 2 writes a line back as LRC text, "[mm:ss.xx]text". */
class LrcLineFormatter(val kind: Int) : (LrcLine) -> CharSequence {
    override fun invoke(line: LrcLine): CharSequence =
        "[%02d:%02d.%02d]%s".format(Locale.ROOT, line.timeMs / 60000, line.timeMs / 1000 % 60, line.timeMs / 10 % 100, line.text)
}
