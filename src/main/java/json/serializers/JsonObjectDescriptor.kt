/*
 * Describes JsonObject by borrowing every member of the String-to-JsonElement map descriptor and
 * changing only its serial name, so its kind and element layout stay those of a map.
 */
package json.serializers

import builtins.MapSerializer
import builtins.serializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal object JsonObjectDescriptor : SerialDescriptor by MapSerializer(String.serializer(), JsonElementSerializer).descriptor {
    @OptIn(ExperimentalSerializationApi::class)
    override val serialName: String = "kotlinx.serialization.json.JsonObject"
}
