package app.ui

/** Version helpers of the update check. */
object VersionParser {
    /** "v1.58" -> [1, 58]: a leading "v" is dropped, each dot-separated part is read as its leading digits (none = 0). */
    fun parseVersion(version: String): List<Int> =
        version.trim().removePrefix("v").removePrefix("V").split('.')
            .map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
}
