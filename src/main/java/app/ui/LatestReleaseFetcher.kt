/*
 * Asks a release endpoint for its newest release and turns the JSON reply into an UpdateInfo, or
 * null. Connecting and parsing sit in separate try blocks. So connection errors, any status but
 * 200, unreadable JSON and a blank tag all end in null instead of throwing.
 */
package app.ui

import app.media.UpdateInfo
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

class LatestReleaseFetcher {
    suspend fun fetch(): UpdateInfo? {
        val reader =
            try {
                // When set, the RELEASE_URL_PROPERTY system property replaces the default address.
                // The request asks for the GitHub JSON media type and sends its own User-Agent.
                val connection =
                    URL(
                        System.getProperty(RELEASE_URL_PROPERTY) ?: "https://api.github.com/repos/example-dev/TENGmusic/releases/latest"
                    ).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.setRequestProperty(
                    "Accept",
                    "application/vnd.github+json",
                )
                connection.setRequestProperty(
                    "User-Agent",
                    "TENGMUSIC-App",
                )
                // Any status other than 200 returns null before the body is read.
                if (connection.responseCode != 200) {
                    return null
                }
                connection.inputStream.bufferedReader(Charsets.UTF_8)
            } catch (e: Exception) {
                return null
            }
        return try {
            val json =
                reader.use { it.readText() }
            val obj = JSONObject(json)
            val tag =
                obj.optString("tag_name", "").trim()
            if (tag.isNotEmpty()) {
                val array = obj.optJSONArray("assets")
                var apkUrl = ""
                if (array != null) {
                    // Takes the download URL of the first asset whose name ends in ".apk", matched
                    // case-sensitively. Entries that aren't objects are skipped. With no match,
                    // apkUrl stays empty.
                    for (i in 0 until array.length()) {
                        val asset =
                            array.optJSONObject(i) ?: continue
                        if (asset.optString("name", "").endsWith(
                                ".apk",
                                false
                            )
                        ) {
                            apkUrl = asset.optString(
                                "browser_download_url",
                                ""
                            )
                            break
                        }
                    }
                }
                // A tag of "v1.2.3" gives version "1.2.3". Release notes are cut to their first
                // 300 characters.
                UpdateInfo(
                    latestVersion = tag.removePrefix("v"),
                    // Fall back to the releases page when no APK asset is attached
                    downloadUrl = apkUrl.ifEmpty { "https://github.com/example-dev/TENGmusic/releases/latest" },
                    releaseNotes = obj.optString("body", "").take(300),
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}

/** The system property that points the update check at another release URL (runs and tests use a local stand-in). */
const val RELEASE_URL_PROPERTY = "app.update.releaseUrl"

/** The latest published release, or null when it can't be read. */
suspend fun fetchLatestRelease(): UpdateInfo? = LatestReleaseFetcher().fetch()
