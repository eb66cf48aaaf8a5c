/*
 * Immutable holder pairing a Track with its image and an index.
 */
package app.ui

import app.media.Track

class TrackImageHolder(@JvmField val track: Track, @JvmField val image: NamedData, @JvmField val index: Int)
