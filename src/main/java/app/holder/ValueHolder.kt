/*
 * Wraps one untyped value and implements several unrelated interfaces on top of it, so one class
 * can serve as an SQL query, counter, transport listener, stream sink or animation spec. The
 * constructors set the held value, either passed in directly or built from a variant code. Each
 * method that uses the value casts it to the type it needs and forwards to it. A holder therefore
 * supports only the methods that match its held value, and any other method throws a
 * ClassCastException. Several open methods return fixed defaults for subclasses to override.
 */
package app.holder

import android.os.Build
import android.os.Bundle
import android.text.method.KeyListener
import android.text.method.NumberKeyListener

import androidx.compose.animation.core.VectorizedFiniteAnimationSpec


import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import rpc.Headers

import channel.Channel
import channel.StreamSink
import channel.TransportListener

import androidx.compose.animation.core.AnimationVector
import androidx.sqlite.db.SupportSQLiteProgram

import accessibility.NodeInfo
import accessibility.NodeProviderWrapper
import collection.GrowableArray
import db.SqlQuery
import draw.DrawTarget
import encoding.Codec
import layout.Entry
import metrics.Counter
import perf.Strategy
import perf.Tracing
import query.BoundQuery
import registry.Registry
import androidx.compose.runtime.mutableStateOf
import text.EnableWatcher
import text.WidgetBinding
import text.WrappedKeyListener
import transport.ClientStream
import transport.StreamState
import widget.EditField

private typealias AnimSpec = VectorizedFiniteAnimationSpec<AnimationVector>

open class ValueHolder : SqlQuery, Counter, TransportListener, StreamSink, AnimSpec {
    // Public and mutable, and every method reads it again on each call, so replacing it changes
    // which methods work.
    @JvmField
    var value: Any? = null

    constructor() {
    }

    constructor(value: Any?) {
        this.value = value
    }

    // Variant 11 nests a second holder built with variant 2, which takes the else branch and holds
    // a WidgetBinding; updateEnabled expects that two-level shape. Any other variant holds the
    // WidgetBinding directly.
    constructor(widgetCallback: EditField?, variant: Int) {
        this.value = when (variant) {
            11 -> ValueHolder(widgetCallback, 2)
            else -> WidgetBinding(widgetCallback)
        }
    }

    // Picks the held value by variant code.
    constructor(variant: Int) {
        // Codes not listed fall back to a GrowableArray backed by 16 null entries.
        this.value = when (variant) {
            4 -> mutableStateOf(false)
            5 -> {
                // The Strategy argument depends on whether the device runs API level 28 or newer.
                if (Build.VERSION.SDK_INT >= 28) {
                    Strategy(16)
                } else {
                    Strategy(17)
                }
            }
            // The wrapper receives this holder itself, while the holder is still being
            // constructed.
            13 -> NodeProviderWrapper(this)
            14 -> AtomicLong()
            19 -> AtomicInteger(0)
            else -> GrowableArray(arrayOfNulls<Entry>(16))
        }
    }

    // This method and the three below pass their arguments unchanged to the held spec and return
    // its result.
    override fun getDurationNanos(startVector: AnimationVector, endVector: AnimationVector, velocityVector: AnimationVector): Long {
        return (this.value as AnimSpec).getDurationNanos(startVector, endVector, velocityVector)
    }

    override fun getValueFromNanos(time: Long, startVector: AnimationVector, endVector: AnimationVector, velocityVector: AnimationVector): AnimationVector {
        return (this.value as AnimSpec).getValueFromNanos(time, startVector, endVector, velocityVector)
    }

    override fun getEndVelocity(startVector: AnimationVector, endVector: AnimationVector, velocityVector: AnimationVector): AnimationVector {
        return (this.value as AnimSpec).getEndVelocity(startVector, endVector, velocityVector)
    }

    override fun getVelocityFromNanos(time: Long, startVector: AnimationVector, endVector: AnimationVector, velocityVector: AnimationVector): AnimationVector {
        return (this.value as AnimSpec).getVelocityFromNanos(time, startVector, endVector, velocityVector)
    }

    // Works only when the held value is an AtomicLong, which variant 14 builds.
    override fun increment() {
        (this.value as AtomicLong).getAndAdd(1)
    }

    // Shrinks the packed size by the given insets, then moves the origin to the top-left inset.
    open fun updateTransform(left: Float, top: Float, right: Float, bottom: Float) {
        val drawTarget = this.value as DrawTarget
        val surface = drawTarget.surface()
        // The packed size holds the width's float bits in the high 32 bits and the height's in the
        // low 32. For a 100 by 50 size with insets of left 10, top 4, right 5 and bottom 6, the
        // new size is 85 by 40.
        val newWidth = Float.fromBits((drawTarget.packedSize() shr 32).toInt()) - (right + left)
        val newHeight = Float.fromBits((drawTarget.packedSize() and 4294967295L).toInt()) - (bottom + top)
        val transformBits = ((newWidth.toRawBits().toLong() shl 32) or
                (newHeight.toRawBits().toLong() and 4294967295L))
        // Both halves are checked after repacking. A negative or NaN result throws before anything
        // is written, so the size and the surface stay unchanged.
        if (!(Float.fromBits((transformBits shr 32).toInt()) >= 0.0f &&
                    Float.fromBits((transformBits and 4294967295L).toInt()) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawTarget.setPackedSize(transformBits)
        // The origin moves after the resize, and only by the left and top insets.
        surface.translate(left, top)
    }

    override val label: String
        get() = (this.value as BoundQuery).sql

    open fun setVisible(visible: Boolean) {
        val channel = this.value as Channel
        // Passes the flag to the in-use tracker, keyed by the channel's pending transport.
        channel.inUseTracker.update(channel.pendingTransport, visible)
    }

    open fun sendData(headers: Headers, payload: ByteArray?) {
        Tracing.begin()
        try {
            // The path is a slash followed by the method's full name. With a payload, the stream
            // is switched to GET and the encoded payload is appended as the query string.
            var path = "/" + (this.value as ClientStream).method.fullName
            if (payload != null) {
                (this.value as ClientStream).useGet = true
                path = path + "?" + Codec.DEFAULT.encode(payload)
            }
            // The headers and path reach the stream state only while its lock is held.
            synchronized((this.value as ClientStream).state.lock) {
                StreamState.onHeadersReady((this.value as ClientStream).state, headers, path)
            }
        } finally {
            // Ends the trace even when a cast or the state update throws.
            Tracing.end()
        }
    }

    override fun isBusy(): Boolean = false

    // These defaults handle no action, ignore custom actions and return no node info. Subclasses
    // override them.
    open fun onPerformAction(id: Int, action: Int, arguments: Bundle?): Boolean = false

    open fun onCustomAction(id: Int, info: NodeInfo?, key: String?, extras: Bundle?): Unit = Unit

    // Applies the transform around the packed pivot point.
    open fun applyPivot(x: Float, y: Float, pivot: Long) {
        val surface = (this.value as DrawTarget).surface()
        val pivotX = (pivot shr 32).toInt()
        val pivotY = (pivot and 4294967295L).toInt()
        surface.translate(Float.fromBits(pivotX), Float.fromBits(pivotY))
        surface.scale(x, y)
        surface.translate(-Float.fromBits(pivotX), -Float.fromBits(pivotY))
    }

    open fun translate(dx: Float, dy: Float) {
        (this.value as DrawTarget).surface().translate(dx, dy)
    }

    /**
     * Works through two levels of holder: this value is itself a ValueHolder whose value is the
     * widget binding.
     */
    open fun updateEnabled(enabled: Boolean) {
        val watcher = ((this.value as ValueHolder).value as WidgetBinding).watcher as EnableWatcher
        // Acts only when the state changes, so repeated calls with the same flag do nothing.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = Registry.get()
                val callback = watcher.initCallback
                java.util.Objects.requireNonNull(callback, "initCallback cannot be null")
                // Any pending init callback is removed under the registry's write lock before the
                // flag flips.
                registry.lock.writeLock().lock()
                try {
                    registry.callbacks.remove(callback)
                } finally {
                    registry.lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                // When the watcher is enabled, the editor's text is processed again with the
                // registry's current state.
                EnableWatcher.processText(watcher.editor, Registry.get().loadState())
            }
        }
    }

    open fun getChildInfo(id: Int): NodeInfo? {
        return null
    }

    open fun getSessionInfo(id: Int): NodeInfo? {
        return null
    }

    open fun wrapKeyListener(keyListener: KeyListener?): KeyListener? {
        // NumberKeyListener and WrappedKeyListener instances are returned unchanged and null stays
        // null. Any other listener is wrapped, and since an existing wrapper is returned as is,
        // wrapping again does not nest.
        if (keyListener !is NumberKeyListener) {
            if (keyListener is WrappedKeyListener) {
                return keyListener
            }
            if (keyListener == null) {
                return null
            }
            if (keyListener is NumberKeyListener) {
                return keyListener
            }
            return WrappedKeyListener(keyListener)
        }
        return keyListener
    }

    // Index 0 is unused; binding indices start at 1.
    override fun writeValues(program: SupportSQLiteProgram) {
        // Each slot's type code chooses the bind call and the array it reads from, and codes other
        // than 1 to 5 leave that slot unbound. A null string or blob in a slot of that type throws
        // at the !! check.
        val query = this.value as BoundQuery
        val length = query.bindingTypes.size
        for (i in 1 until length) {
            when (query.bindingTypes[i]) {
                1 -> program.bindLong(i, query.longValues[i])
                2 -> program.bindDouble(i, query.doubleValues[i])
                3 -> program.bindString(i, query.stringValues[i]!!)
                4 -> program.bindBlob(i, query.blobValues[i]!!)
                5 -> program.bindNull(i)
            }
        }
    }
}
