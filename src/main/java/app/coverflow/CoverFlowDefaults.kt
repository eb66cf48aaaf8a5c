package app.coverflow

internal object CoverFlowDefaults {
    /** Every cover has the same content type. */
    val contentType: (Int) -> Any? = { null }
}
