/*
 * Holds a buffer whose meaning depends on `kind`: `size` and `data` act as a bounded `ArrayDeque`
 * history, a growable `LongArray` set, a JPEG transcoder (format plus quality), a weak image cache
 * map with a sweep counter, an alert-dialog builder (params plus theme), or a char buffer. The
 * constructors set up each of these roles. The methods do not check `kind`. Each method casts
 * `data` to the type its role needs. Calling a method that belongs to another role therefore fails
 * with a cast or null-assertion exception. In the cache, `put` inserts entries and then calls
 * `removeStaleEntries`. In the dialog, `show` goes through `create`.
 */
package app.flow.ops

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.AbsListView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlin.collections.ArrayDeque
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.ArrayList
import action.ViewAction
import buffers.CharArrayPool
import bytes.ByteArrayResource
import cache.CacheKey
import cache.CacheEntry
import dialog.CheckedItemAdapter
import dialog.DialogParams
import dialog.ListItemClickListener
import dialog.ThemedAlertDialog
import elements.Element
import image.ImageData
import json.CharArrayPools
import json.CharPoolLimits
import options.LoadOptions
import resource.ResourceHolder
import transcode.Transcoder

/**
 * Multi-purpose holder; what [size] and [data] mean depends on [kind].
 */
class TypedBuffer: ItemHistory, ViewAction, Transcoder<Bitmap, ByteArray> {

    /** Selects how [size] and [data] are used. */
    var kind: Int = 0

    /** Count, capacity or setting, depending on [kind]. */
    var size: Int = 0

    /** Backing object for the current [kind]. */
    var data: Any? = null

    /**
     * Only `kind` is set; `aChar` is ignored, which leaves `size` at 0 and `data` null.
     */
    constructor(kind: Int, aChar: Char) {
        this.kind = kind
    }

    constructor(size: Int, kind: Int, data: Any?) {
        this.kind = kind
        this.data = data
        this.size = size
    }

    /**
     * Stores the `Element` array as `data`, with `kind` fixed at 2 and `size` as given.
     */
    constructor(size: Int, elements: Array<Element>) {
        this.kind = 2
        this.size = size
        this.data = elements
    }

    /**
     * With kind 8, `data` becomes the empty insertion-ordered map used by `put` and
     * `removeStaleEntries`, and `size` starts at 0 as the sweep counter. Any kind other than 4 or
     * 8 only sets `size` to 4 and leaves `data` null.
     */
    constructor(kind: Int, aByte: Byte) {
        this.kind = kind
        when (kind) {
            // bitmap transcoding to JPEG at quality 100
            4 -> {
                data = Bitmap.CompressFormat.JPEG
                size = 100
            }
            8 -> data = LinkedHashMap<Any, Any>()
            else -> size = 4
        }
    }

    /**
     * Resolves the theme for id 0 and passes the result on; the two-argument constructor resolves
     * it again against the context.
     */
    constructor(context: Context) : this(context, ThemedAlertDialog.resolveTheme(context, 0))

    /**
     * In the dialog role, `data` holds `DialogParams` bound to a themed context, and `size` keeps
     * the theme id passed in, which `create` hands to `ThemedAlertDialog`.
     */
    constructor(context: Context, theme: Int) {
        kind = 9
        data = DialogParams(ContextThemeWrapper(context, ThemedAlertDialog.resolveTheme(context, theme)))
        size = theme
    }

    /**
     * In the history role, `size` is the capacity enforced by `addBounded`, while the deque starts
     * with room for at most 10 items. For example, capacity 50 gives initial room 10, and capacity
     * 3 gives 3.
     */
    constructor(i: Int) {
        kind = 0
        size = i
        data = ArrayDeque<NamedItem>(Math.min(i, 10))
    }

    /**
     * The non-null assertion throws if `data` is null, meaning the instance was not built as a
     * history.
     */
    override val items: MutableCollection<NamedItem>
        get() = (data as ArrayDeque<NamedItem>?)!!

    /**
     * Passes `size` to the sheet behavior stored in `data` and always reports the click as
     * handled.
     */
    override fun onClick(view: View): Boolean {
        (data as BottomSheetBehavior<View>?)!!.q(size)
        return true
    }

    /**
     * Appends `j` after the first `size` slots unless it is already there. A full array grows to
     * max(size+1, 2×length); for example, length 4 holding 4 values grows to 8, and length 0 grows
     * to 1.
     */
    fun addIfAbsent(j: Long) {
        if (!contains(j)) {
            var local = size
            if (local >= (data as LongArray?)!!.size) {
                data = Arrays.copyOf(data as LongArray, Math.max(local + 1, (data as LongArray?)!!.size * 2))
            }
            (data as LongArray?)!![local] = j
            if (local >= size) {
                local++
                size = local
            }
        }
    }

    /**
     * Periodically drops cache entries whose image has been garbage collected.
     */
    fun removeStaleEntries() {
        // `size` doubles as a call counter. Calls that find it at 0 through 9 only increment it;
        // the call that finds it at 10 sweeps and resets it, so every eleventh call prunes.
        if (size++ >= 0xa) {
            size = 0
            val it = (data as LinkedHashMap<Any, Any?>?)!!.values.iterator()
            while (true) {
                val array: ArrayList<CacheEntry>? = if (it.hasNext()) {
                    it.next() as ArrayList<CacheEntry>
                } else {
                    break
                }
                // Longer lists are compacted in place, with `idx - removed` tracking the shifted
                // position. For example, after entry 0 is removed, the original entry 1 sits at
                // index 0.
                if (array!!.size > 1) {
                    val length = array.size
                    var removed = 0
                    for (idx in 0 until length) {
                        if (array[idx - removed].reference.get() == null) {
                            array.removeAt(idx - removed)
                            removed++
                        }
                    }
                    // A key whose entries were all collected is removed from the map through the
                    // iterator.
                    if (array.isEmpty()) {
                        it.remove()
                    }
                } else {
                    // A list with one entry or none is dropped when it has no entry or its only
                    // image has been collected.
                    var imageData: ImageData? = null
                    val cacheEntryImageData: Reference<ImageData>?
                    val cacheEntry: CacheEntry? = array.firstOrNull()
                    if (cacheEntry != null) {
                        cacheEntryImageData = cacheEntry.reference
                        if (cacheEntryImageData !== null) {
                            imageData = cacheEntryImageData.get()
                        }
                    }
                    if (imageData == null) {
                        it.remove()
                    }
                }
            }
        }
    }

    /**
     * Scans only the first `size` slots, so values left behind beyond `size` by `remove` are
     * ignored.
     */
    fun contains(j: Long): Boolean {
        for (index in 0 until size) {
            if ((data as LongArray)[index] == j) {
                return true
            }
        }
        return false
    }

    /**
     * Evicts from the front until the count is below `size`, then appends. With a capacity of at
     * least 1, this keeps at most `size` items, with the newest last.
     */
    override fun addBounded(namedItem: NamedItem) {

        while (true) {
            if ((data as ArrayDeque<NamedItem>?)!!.size < size) break
            (data as ArrayDeque<NamedItem>?)!!.removeFirst()
        }

        (data as ArrayDeque<NamedItem>?)!!.addLast(namedItem)
    }

    /**
     * Compresses the bitmap with the format in `data` and the quality in `size` into memory, then
     * recycles the source holder and wraps the resulting bytes.
     */
    override fun encode(intSize: ResourceHolder<Bitmap>, options: LoadOptions): ResourceHolder<ByteArray> {

        val encodeBitmap = intSize.get()
        val outputStream = ByteArrayOutputStream()
        (encodeBitmap).compress(data as Bitmap.CompressFormat, size, outputStream)

        intSize.recycle()

        return ByteArrayResource(outputStream.toByteArray())
    }

    /**
     * Builds the dialog from the `DialogParams` in `data`, passing `size` as the theme.
     */
    fun create(): ThemedAlertDialog {
        val params = data as DialogParams?
        val dialog = ThemedAlertDialog(params!!.context, size)
        val alert = dialog.controller

        when {
            // A custom title view takes precedence; the title and icon are applied only when no
            // custom title view is set.
            params.customTitleView != null -> alert.customTitleView = params.customTitleView
            else -> {
                if (params.title != null) {
                    alert.title = params.title
                    // The value is stored on the controller in every case and is also pushed into
                    // the view when that view already exists.
                    if (alert.titleView != null) {
                        alert.titleView.text = params.title
                    }
                }
                if (params.icon != null) {
                    alert.icon = params.icon
                    if (alert.iconView != null) {
                        alert.iconView.visibility = View.VISIBLE
                        alert.iconView.setImageDrawable(params.icon)
                    }
                }
            }
        }

        if (params.message != null) {
            alert.message = params.message
            if (alert.messageView != null) {
                alert.messageView.text = params.message
            }
        }

        if (params.positiveButtonText != null) {
            alert.setButton(
                -1,
                params.positiveButtonText,
                params.positiveButtonListener
            )
        }

        if (params.negativeButtonText != null) {
            alert.setButton(
                -2,
                params.negativeButtonText,
                params.negativeButtonListener
            )
        }


        // A list is set up only when the params carry an adapter. Single-choice mode uses the
        // single-choice row layout and switches the list view to single-choice mode.
        if (params.adapter != null) {
            val listView =
                params.inflater.inflate(alert.listLayout, null) as AlertController.RecycleListView
            val adapter = when {
                params.isSingleChoice -> alert.singleChoiceItemLayout
                else -> alert.listItemLayout
            }
            alert.adapter = params.adapter as ListAdapter? ?: CheckedItemAdapter(params.context, adapter, android.R.id.text1, null)
            alert.checkedItem = params.checkedItem
            if (params.itemClickListener != null) {
                listView.setOnItemClickListener(ListItemClickListener(params, alert))
            }
            if (params.isSingleChoice) {
                listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            }
            alert.listView = listView
        }

        // Touching outside the dialog cancels it only when the dialog is cancelable; the cancel
        // and dismiss listeners are cleared to null.
        dialog.setCancelable(params.cancelable)
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        if (params.onKeyListener != null) {
            dialog.setOnKeyListener(params.onKeyListener)
        }
        return dialog
    }

    /**
     * Grows the char buffer, if necessary, so that it can hold
     * **`additionalCapacity`** more chars after index **`i`**.
     */
    fun ensureCapacity(i: Int, additionalCapacity: Int) {
        // Grows when the length is at most i+additionalCapacity, to max(needed, 2i). For example,
        // length 16 with i 10 and 8 more chars gives needed 18 and a new length of 20.
        val neededCapacity = i + additionalCapacity
        if ((data as CharArray?)!!.size <= neededCapacity) {
            data = Arrays.copyOf((data as CharArray?)!!,
                    maxOf(neededCapacity, 2 * i))
        }
    }

    override val isEmpty: Boolean
        get() = items.isEmpty()

    /** Returns the char buffer to the shared pool while the pool stays under its limit. */
    fun recycle() {
        // The pool is shared, so its total and its deque are changed only inside
        // `synchronized(pool)`. An array that would bring the total to the limit or past it is not
        // kept.
        val pool: CharArrayPool = CharArrayPools.shared
        val array = data as CharArray?
        synchronized(pool) {
            val curSize: Int
            curSize = pool.charsTotal
            if (array!!.size + curSize < CharPoolLimits.maxChars) {
                pool.charsTotal = curSize + array.size
                (pool.arrays as ArrayDeque<CharArray?>).addLast(array)
            }
        }
    }

    /**
     * Removes the first occurrence of `j` by shifting later values left one slot and shrinking
     * `size`; the old last slot keeps a stale copy. Nothing changes when `j` is absent.
     */
    fun remove(j: Long){
        val len = size
        for (index in 0 until len) {
            if (j == (data as LongArray)[index]) {
                for (index2 in index until size - 1 - 0) {
                    (data as LongArray)[index2 + 0] =
                            (data as LongArray)[index2 + 0 + 1]
                }
                size--
                return
            }
        }
    }

    /**
     * Inserts a weakly held [image] under [key] before the first entry whose
     * [referenceCount] is not larger, or last when there is none, then prunes stale entries.
     *
     * @param key Key under which [image] is stored.
     * @param image Image that is held weakly.
     * @param transformations Map stored with the entry.
     * @param referenceCount Value used to order the entries of a key.
     */
    fun put(key: CacheKey, image: ImageData, transformations: Map<*, *>, referenceCount: Long) {
        // The map comes from the kind-8 byte constructor; a key with no list yet gets an empty one
        // first.
        var entries: ArrayList<CacheEntry>? = (data as LinkedHashMap<CacheKey, Any?>?)!![key] as ArrayList<CacheEntry>?
        if (entries == null) {
            entries = ArrayList()
            (data as LinkedHashMap<CacheKey, Any?>?)!![key] = entries
        }
        val entry = CacheEntry(WeakReference(image), transformations, referenceCount)
        // Entries of a key stay ordered by descending referenceCount; a new entry goes before the
        // first one with an equal or smaller count, or last when there is none.
        if (entries.isNotEmpty()) {

            val size = entries.size
            for (curIndex in 0 until size) {
                val curEntry = entries[curIndex]
                if (referenceCount >= curEntry.referenceCount) {
                    // When the slot at the insertion point already holds this same image, that
                    // entry is replaced rather than duplicated.
                    if (curEntry.reference.get() === image) {
                        entries[curIndex] = entry
                        break
                    }

                    entries.add(curIndex, entry)
                    break
                }
            }
            // This check is by identity and catches the case where no slot qualified. For example,
            // counts [5, 3] and a new count of 1 give [5, 3, 1].
            if (entries.none { it === entry }) {
                entries.add(entry)
            }
        } else {
            entries.add(entry)
        }
        // Every `put` advances the sweep counter, so pruning happens on every eleventh `put` or
        // sweep call.
        removeStaleEntries()
    }

    /**
     * Builds the dialog through `create` and shows it at once.
     */
    fun show(): ThemedAlertDialog {
        val dialog: ThemedAlertDialog = create()
        dialog.show()
        return dialog
    }

    /**
     * In the char-buffer role, `size` is the number of chars in use; an empty string returns
     * before any growth.
     */
    fun append(str: String) {
        val strSize = str.length
        if (strSize == 0) return
        ensureCapacity(size, strSize)

        // `ensureCapacity` above guarantees room for all the chars starting at `size`.
        str.toCharArray(data as CharArray, size,
                0, str.length)

        size += strSize
    }

    override fun toString(): String {
        return when ( kind){
            // Only kind 7 renders the used chars. For example, `size` 3 over a 16-char array gives
            // a 3-char string.
            7 -> String(data as CharArray, 0, size)
            else -> super.toString()
        }
    }
}
