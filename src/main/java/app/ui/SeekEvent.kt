package app.ui

/** How a crown step in radio mode leaves the playing station: [Stop] stops it before the switch. */
enum class SeekEvent { Stop }
