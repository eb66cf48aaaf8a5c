package feedback

/** Hands the count that TransferProgressAnimator shows to whoever listens for it. */
class TransferFeedbackCallback(var listener: ((Int) -> Unit)? = null) {
    fun onCountChanged(count: Int) {
        listener?.invoke(count)
    }
}
