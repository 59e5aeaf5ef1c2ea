/*
 * Converts between SQLite rows and model objects for five row layouts through one repository
 * subclass, with kind choosing both the columns toContentValues writes and the columns readRow
 * reads back. The two methods stay symmetric per kind: each column written for a kind is read back
 * under the same name. Kind 3 and the shard layout store their map fields as serialized blobs. An
 * item whose type does not match kind fails its cast with ClassCastException, and any kind other
 * than 0 to 3 uses the shard layout.
 */
package app.db.rows

import android.content.ContentValues
import android.database.Cursor
import clicks.ButtonClick
import concurrency.HandlerHolder
import core.SerializationUtils
import db.repository.DatabaseRepository
import dbhelper.DbHelper
import displays.CampaignDisplay
import request.RequestMethod
import request.RequestModel
import serialization.SerializationException
import shard.ShardModel
import java.util.HashMap

// One mapper for several tables; [kind] selects the row layout.
class ContentRowMapper(
    tableName: String,
    dbHelper: DbHelper,
    handler: HandlerHolder,
    @JvmField val kind: Int,
) : DatabaseRepository<Any?>(tableName, dbHelper, handler) {
    override fun toContentValues(item: Any?): ContentValues {
        when (kind) {
            0 -> {
                // Kind 0 accepts a null item, which writes all four columns as null.
                val hardware = item as NamedItem?
                return ContentValues().apply {
                    put("hardware_id", hardware?.hardwareID)
                    put("encrypted_hardware_id", hardware?.encryptedHardwareID)
                    put("salt", hardware?.salt)
                    put("iv", hardware?.iv)
                }
            }
            1 -> {
                val click = item as ButtonClick
                return ContentValues().apply {
                    put("campaign_id", click.campaignID)
                    put("button_id", click.buttonID)
                    put("timestamp", click.timeStamp)
                }
            }
            2 -> {
                val display = item as CampaignDisplay
                return ContentValues().apply {
                    put("campaign_id", display.inAppId)
                    put("timestamp", display.timeStamp)
                }
            }

            3 -> {
                val request = item as RequestModel
                return ContentValues().apply {
                    put("request_id", request.id)
                    // The method is stored by its name so readRow can rebuild it with valueOf, and
                    // the URL is stored as its string form.
                    put("method", request.method.name)
                    put("url", request.url.toString())
                    // Headers and payload become blobs through SerializationUtils; readRow turns
                    // them back into maps.
                    put("headers", SerializationUtils.serializableToBlob(request.headers))
                    put("payload", SerializationUtils.serializableToBlob(request.payload))
                    put("timestamp", request.timestamp)
                    put("ttl", request.ttl)
                }
            }
            else -> {
                val shard = item as ShardModel
                return ContentValues().apply {
                    put("shard_id", shard.shardId)
                    put("type", shard.type)
                    put("data", SerializationUtils.serializableToBlob(shard.data))
                    put("timestamp", shard.timestamp)
                    put("ttl", shard.ttl)
                }
            }
        }
    }

    /**
     * Columns are looked up with getColumnIndexOrThrow, so a query whose projection omits any of
     * these columns throws IllegalArgumentException instead of reading the wrong column.
     */
    override fun readRow(cursor: Cursor): Any? {
        when (kind) {
            0 -> {
                return NamedItem(
                    cursor.getString(cursor.getColumnIndexOrThrow("hardware_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("encrypted_hardware_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("salt")),
                    cursor.getString(cursor.getColumnIndexOrThrow("iv")),
                )

            }
            1 -> {
                return ButtonClick(
                    cursor.getString(cursor.getColumnIndexOrThrow("campaign_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("button_id")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                )
            }
            2 -> {
                return CampaignDisplay(
                    cursor.getString(cursor.getColumnIndexOrThrow("campaign_id")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                )
            }

            3 -> {
                // The stored method name must be one that valueOf accepts, or reading the row
                // throws.
                return RequestModel(
                    id = cursor.getString(cursor.getColumnIndexOrThrow("request_id")),
                    method = RequestMethod.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("method"))),
                    urlStr = cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    headers = try {
                        // A headers blob that cannot be deserialized, or that is not a map, yields
                        // an empty map, so one damaged column does not lose the whole request.
                        SerializationUtils.blobToSerializable(cursor.getBlob(cursor.getColumnIndexOrThrow("headers"))) as Map<String, String>
                    } catch (e: SerializationException) {
                        HashMap()
                    } catch (e: ClassCastException) {
                        HashMap()
                    },
                    payload = try {
                        // Unlike headers and shard data, the payload cast allows null; the same
                        // failures fall back to an empty map.
                        SerializationUtils.blobToSerializable(cursor.getBlob(cursor.getColumnIndexOrThrow("payload"))) as Map<String, Any?>?
                    } catch (e: SerializationException) {
                        HashMap()

                    } catch (e: ClassCastException) {
                        HashMap()

                    },
                    timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                    ttl = cursor.getLong(cursor.getColumnIndexOrThrow("ttl"))
                )
            }
            else -> {
                return ShardModel(
                    cursor.getString(cursor.getColumnIndexOrThrow("shard_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("type")),
                    try {
                        // Shard data follows the same rule: a blob that cannot be deserialized or
                        // is not a map becomes an empty map.
                        SerializationUtils.blobToSerializable(cursor.getBlob(cursor.getColumnIndexOrThrow("data"))) as Map<String, Any?>
                    } catch (e: SerializationException) {
                        HashMap()
                    } catch (e: ClassCastException) {
                        HashMap()
                    },
                    cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("ttl"))
                )
            }
        }
    }
}
