package app.media

/**
 * An online music source: a name and a base URL.
 * The display name falls back to the URL without scheme and trailing slash.
 */
data class MusicSource(val name: String, val baseUrl: String) {
    /**
     * Only one scheme prefix is removed, but every trailing slash is trimmed.
     */
    val displayName get() = name.ifBlank { baseUrl.removePrefix("https://").removePrefix("http://").trimEnd('/') }
}
