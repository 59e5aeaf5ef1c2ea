/*
 * Pairs a collapse id string with an operation callback; the generated equals and hashCode compare
 * both.
 */
package notification

data class NotificationMethod(
    val collapseId: String,
    val operation: CodeAreaChangeCallback
)
