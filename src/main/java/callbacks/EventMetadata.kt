/*
 * Holds a session id, a timestamp and custom keys for an event, with hand-written hashCode and
 * toString built over the same three properties that the generated equals compares.
 */
package callbacks

/**
 * Data class to hold event metadata.
 */
data class EventMetadata (
    val additionalCustomKeys: Map<*, *>,
    val sessionId: String,
    val timestamp: Long
) {
    override fun hashCode(): Int =
        (sessionId.hashCode() * 31 + timestamp.hashCode()) * 31 + additionalCustomKeys.hashCode()

    override fun toString(): String =
        "EventMetadata(sessionId=" + sessionId + ", timestamp=" + timestamp +
            ", additionalCustomKeys=" + additionalCustomKeys + ")"
}
