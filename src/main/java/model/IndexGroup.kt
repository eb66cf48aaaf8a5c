package model

/** A group of list positions; TransferProgressAnimator finds the group that holds the selection. */
data class IndexGroup(val memberIndices: List<Int>)
