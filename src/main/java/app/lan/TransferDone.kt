/*
 * Common type for transfer events, each keyed by its transfer id.
 */
package app.lan

sealed interface TransferEvent {
    val transferId: String
}
