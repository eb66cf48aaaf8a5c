package window

/** The bounds source that the window providers share. */
object WindowProviders {
    fun windowMetricsSource(): WindowMetricsSource = WindowInfoProvider.ACTIVITY_INSTANCE
}
