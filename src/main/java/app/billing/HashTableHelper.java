/*
 * Encodes cart items as text and supports a hash table kept in plain arrays. The bucket table
 * holds 1-based entry indexes, with 0 meaning empty. Each entries slot packs the hash bits above
 * mask with the 1-based index of the next entry in the low bits, and findEntry walks these chains.
 */
package app.billing;

import com.emarsys.predict.api.model.CartItem;

import java.net.URLEncoder;
import java.util.List;

import kotlin.text.Charsets;

public abstract class HashTableHelper {
    /**
     * Joins items with "|", each written as i:<URL-encoded id>,p:<price>,q:<quantity>. An id "a b"
     * is encoded as "a+b", and an empty list gives an empty string.
     */
    public static String encodeCartItems(List items) {
        Checks.notNull(items, "Items must not be null!");
        Checks.elementsNotNull("Item elements must not be null!", items);
        StringBuilder builder =
                new StringBuilder();
        for (int index = 0; index < items.size(); ++index) {
            if (index != 0) {
                builder.append("|");
            }

            CartItem item = (CartItem) items.get(index);
            String entry =
                    "i:"
                            + URLEncoder.encode(item.getItemId(), Charsets.UTF_8)
                            + ",p:"
                            + item.getPrice()
                            + ",q:"
                            + item.getQuantity();
            builder.append(entry);
        }

        String result = builder.toString();
        return result;
    }

    /**
     * For example, 256 gives byte[256], 512 gives short[512] and 131072 gives an int array; a size
     * such as 3 or 1 throws.
     */
    public static Object createArray(int size) {
        if (size >= 2
                && size <= 1073741824
                && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            } else {
                return size <= 65536 ? new short[size] : new int[size];
            }
        } else {
            throw new IllegalArgumentException(
                    androidx.room.L_2.g(52, size, "must be power of 2 between 2^1 and 2^30: "));
        }
    }

    /**
     * Takes the bits where mask is set from bits and the rest from value: mergeBits(0xF0, 0x05,
     * 0x0F) gives 0xF5.
     */
    public static int mergeBits(int value, int bits, int mask) {
        return ~mask & value | bits & mask;
    }

    /**
     * For example, a count of 10 gives 44 and a count of 40 gives 82.
     */
    public static int tableSize(int count) {
        byte factor;
        if(count < 32) {
            factor = 4;
        } else {
            factor = 2;
        }

        return (count + 1) * factor;
    }

    /**
     * Returns the 0-based index of the entry matching key, and value too when values is non-null,
     * after unlinking it from its chain, or -1. A match at the head of the chain moves the bucket
     * head to its successor.
     */
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashMixer.mix(key);
        int bucket = hash & mask;
        int next = getArrayValue(bucket, table);
        if(next == 0) {
            return -1;
        }

        // Because entries keep only the hash bits above mask, a prefix mismatch skips the
        // Equality.same calls.
        int hashMask = ~mask;
        int hashPrefix = hash & hashMask;
        int previous = -1;

        while(true) {
            next--;
            int entry = entries[next];
            if((entry & hashMask) == hashPrefix
                    && Equality.same(key, keys[next])
                    && (values == null || Equality.same(value, values[next]))) {
                int successor = entry & mask;
                if(previous == -1) {
                    setArrayValue(bucket, successor, table);
                } else {
                    entries[previous] = mergeBits(entries[previous], successor, mask);
                }

                return next;
            }

            int successor = entry & mask;
            if(successor == 0) {
                return -1;
            }

            previous = next;
            next = successor;
        }
    }

    /**
     * Reads are masked so that byte and short slots come back unsigned: a stored 200 reads as 200,
     * not -56.
     */
    public static int getArrayValue(int index, Object table) {
        if(table instanceof byte[]) {
            return ((byte[])table)[index] & 255;
        } else {
            return table instanceof short[]?((short[])table)[index] & '\uffff':((int[])table)[index];
        }
    }

    public static void setArrayValue(int index, int value, Object table) {
        if(table instanceof byte[]) {
            ((byte[])table)[index] = (byte)value;
        } else if(table instanceof short[]) {
            ((short[])table)[index] = (short)value;
        } else {
            ((int[])table)[index] = value;
        }
    }
}
