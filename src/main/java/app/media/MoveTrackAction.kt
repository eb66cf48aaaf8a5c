/*
 * Moves one track id a single step within a custom album's list, returning an updated copy.
 */
package app.media

/** 把自定义专辑中 [index] 处的曲目上移（[up]）或下移一位；越界时原样返回。 */
class MoveTrackAction(val up: Boolean, val index: Int) : Function1<CustomAlbum, CustomAlbum> {
    override fun invoke(ca: CustomAlbum): CustomAlbum {
        val ids = ca.trackIds.toMutableList()
        val j = if (up) index - 1 else index + 1
        if (index !in ids.indices || j !in ids.indices) return ca
        // For example, ids [a,b,c] with index 2 moved up give [a,c,b].
        ids.add(j, ids.removeAt(index))
        return ca.copy(trackIds = ids)
    }
}
