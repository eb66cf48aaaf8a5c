/*
 * Turns one theme or skin JSON file into a ThemeFile. parseTheme settles the kind and whether the
 * file is a skin, then fills one of four theme objects through small private readers. Missing keys
 * become null or fixed defaults, so a sparse file still parses. Unparseable JSON returns null, but
 * some structural errors, such as a widget without "id", throw instead.
 */
package parsing

import android.graphics.Color
import app.media.LyricTextStyle
import app.media.LyricsSkin
import app.media.LyricsTheme
import app.media.PlayerSkin
import app.media.PlayerTheme
import app.media.SkinAnim
import app.media.ThemeFile
import app.media.WidgetStyle
import org.json.JSONObject

/**
 * Theme and skin files. The JSON keys are the field names of the theme classes; "type" is
 * "player" or "lyrics", and a "widgets" (player) or "active" (lyrics) entry makes the file a skin.
 * Colours are ints or "#RRGGBB"/"#AARRGGBB" strings.
 */
object ThemeFileParser {
    fun parseTheme(fileName: String, json: String): ThemeFile? {
        // Text that is not a JSON object returns null here, while later required lookups (the
        // widgets array, a widget's id) can still throw JSONException.
        val o = try { JSONObject(json) } catch (_: Exception) { return null }
        // "type" wins over "kind"; when neither holds "player" or "lyrics", kind below becomes
        // "unknown".
        val type = o.optString("type", o.optString("kind"))
        // Defaults to the file name cut at its last dot, e.g. "dark.theme.json" gives
        // "dark.theme".
        val name = o.optString("name", fileName.substringBeforeLast('.'))
        val version = o.optInt("version", 1)
        val kind = if (type == "player" || type == "lyrics") type else "unknown"
        var player: PlayerTheme? = null; var lyrics: LyricsTheme? = null
        var playerSkin: PlayerSkin? = null; var lyricsSkin: LyricsSkin? = null
        // The skin test comes first, so a player file with "widgets" becomes a PlayerSkin and its
        // plain theme keys are ignored; at most one of the four objects is ever set.
        if (kind == "player" && o.has("widgets")) {
            val arr = o.getJSONArray("widgets")
            val widgets = ArrayList<WidgetStyle>()
            for (i in 0 until arr.length()) widgets.add(widget(arr.getJSONObject(i)))
            // bgBlur and dim default to 0 when absent.
            playerSkin = PlayerSkin(name, color(o, "bg"), o.optDouble("bgBlur", 0.0).toFloat(), o.optDouble("dim", 0.0).toFloat(), widgets)
        } else if (kind == "player") {
            // Every field after name may be null here, since a missing key gives null rather than
            // 0.
            player = PlayerTheme(name, color(o, "accent"), color(o, "background"), int(o, "titleSizeSp"), int(o, "artistSizeSp"),
                float(o, "ringRadiusFrac"), float(o, "ringStrokeDp"), int(o, "progressStyle"), float(o, "blurDp"), float(o, "dimAlpha"))
        } else if (kind == "lyrics" && o.has("active")) {
            // A missing "inactive" becomes an empty object, so that style takes textStyle's
            // defaults, and a missing enter or exit takes anim's defaults.
            lyricsSkin = LyricsSkin(name, o.optString("align", "center"), o.optDouble("lineGapDp", 8.0).toFloat(),
                o.optDouble("padDp", 8.0).toFloat(), color(o, "bgColor"), color(o, "bgGlow"), o.optDouble("bgGlowStrength", 0.0).toFloat(),
                textStyle(o.getJSONObject("active")), textStyle(o.optJSONObject("inactive") ?: JSONObject()),
                anim(o.optJSONObject("enter")), anim(o.optJSONObject("exit")), color(o, "karaokeFill"), color(o, "karaokeRest"))
        } else if (kind == "lyrics") {
            lyrics = LyricsTheme(name, color(o, "activeColor"), color(o, "dimColor"), int(o, "fontSizeSp"), color(o, "bgGlow"), int(o, "transitionId"))
        }
        // rawJson is the text as read, which saveThemes writes back unchanged; an "unknown" file
        // is still returned with all four objects null.
        return ThemeFile(fileName, kind, name, json, player, lyrics, playerSkin, lyricsSkin, version)
    }

    /**
     * A number is truncated to Int, e.g. 4294901760 (0xFFFF0000 as a long) becomes -65536, the
     * same 32 bits. A string goes through Color.parseColor, and a bad string or any other type
     * gives null.
     */
    private fun color(o: JSONObject, key: String): Int? = when (val v = o.opt(key)) {
        is Number -> v.toInt()
        is String -> try { Color.parseColor(v) } catch (_: Exception) { null }
        else -> null
    }
    /**
     * has() decides presence, so a key that is present but not numeric gives optInt's 0, not null.
     */
    private fun int(o: JSONObject, key: String): Int? = if (o.has(key)) o.optInt(key) else null
    /**
     * A present but non-numeric value gives optDouble's NaN, not null.
     */
    private fun float(o: JSONObject, key: String): Float? = if (o.has(key)) o.optDouble(key).toFloat() else null

    /**
     * Defaults: size 15, scale and opacity 1, bold and glow false.
     */
    private fun textStyle(o: JSONObject) = LyricTextStyle(color(o, "color"), o.optInt("size", 15), o.optBoolean("bold"),
        o.optDouble("scale", 1.0).toFloat(), o.optDouble("opacity", 1.0).toFloat(), o.optBoolean("glow"), color(o, "glowColor"))

    /**
     * A null object (key absent) gives type "fade", 300 ms, no delay, distance 0, scale 1 and
     * easing "ease".
     */
    private fun anim(o: JSONObject?) = SkinAnim(o?.optString("type", "fade") ?: "fade", o?.optInt("durMs", 300) ?: 300,
        o?.optInt("delayMs") ?: 0, o?.optDouble("distance", 0.0)?.toFloat() ?: 0f, o?.optDouble("fromScale", 1.0)?.toFloat() ?: 1f,
        o?.optString("easing", "ease") ?: "ease")

    /**
     * The id is required. w, h, frac and fontSize stay null when absent, and the rest fall back to
     * fixed values such as shape "circle", stroke 4 and waveSpeed 16000.
     */
    private fun widget(o: JSONObject) = WidgetStyle(
        o.getString("id"), o.optBoolean("show", true), o.optDouble("x", 0.0).toFloat(), o.optDouble("y", 0.0).toFloat(),
        float(o, "w"), float(o, "h"), float(o, "frac"), o.optString("shape", "circle"), o.optDouble("radius", 0.0).toFloat(),
        color(o, "bg"), color(o, "color"), o.optDouble("borderW", 0.0).toFloat(), color(o, "borderColor"), int(o, "fontSize"),
        o.optBoolean("bold"), o.optString("align", "center"), if (o.has("icon")) o.getString("icon") else null,
        o.optDouble("opacity", 1.0).toFloat(), o.optDouble("rotate", 0.0).toFloat(), anim(o.optJSONObject("anim")),
        o.optString("ringStyle", "line"), o.optDouble("stroke", 4.0).toFloat(), color(o, "track"), color(o, "disc"),
        o.optDouble("waveAmp", 0.0).toFloat(), o.optInt("waveLobes", 0), o.optInt("waveSpeed", 16000), o.optDouble("waveGap", 0.0).toFloat())
}
