/*
 * Renders a log entry as text such as "topic='x', data=" followed by its data.
 */
package app.billing

import com.emarsys.core.util.log.entry.LogEntry

fun LogEntry.formatLogEntry(): String {
    return "topic='" + topic + "', data=" + data
}
