package app.media

/** Play order; PlayerViewModel.cyclePlayMode maps it onto the controller's repeat and shuffle modes. */
enum class PlayMode { SEQUENTIAL, SHUFFLE, REPEAT_ONE }
