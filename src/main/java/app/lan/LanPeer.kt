package app.lan

/**
 * Equality includes lastSeen, so one peer seen at different times compares unequal.
 */
data class LanPeer(val id: String, val name: String, val host: String, val port: Int = 47772, val lastSeen: Long = System.currentTimeMillis())
