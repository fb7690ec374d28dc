/*
 * Wraps one of many unrelated backing objects behind a single class and dispatches by casting: a
 * constructor fixes an integer kind and stores the matching object in value, and each method casts
 * value to the type it needs. The roles include a SQLite driver over a SupportSQLiteOpenHelper,
 * suspending DAO writes and a time-log flow, a per-table counter array held in a MutableStateFlow,
 * a list of vector PathNodes built call by call, big-endian byte output, Parcel writes of text
 * units, a string-keyed value map, and loading of stored Google sign-in preferences. Callers must
 * use only the methods that match the constructor they used, since a mismatched call fails at the
 * cast. The companion keeps one process-wide instance built from the sign-in preferences.
 */
package webkit.provider

import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import android.os.Looper
import android.os.Parcel
import android.text.TextUtils
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.core.os.HandlerCompat
import androidx.emoji2.text.EmojiCompat
import androidx.room.coroutines.createFlow
import androidx.room.driver.SupportSQLiteConnection
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DaoOperation
import app.db.ClientDao
import app.db.TimeLogDao
import app.db.ClientRecord
import app.db.TimeLogEndUpdate
import app.db.TimeLogTextUpdate
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import encoding.Encodable
import host.Host
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathNode.CurveTo
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
import androidx.compose.ui.graphics.vector.PathNode.LineTo
import androidx.compose.ui.graphics.vector.PathNode.MoveTo
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
import androidx.compose.ui.graphics.vector.PathNode.VerticalTo
import navigation.KeyGetter
import source.Source
import state.FontLoadCallback
import state.StateFlowValue

class Wrapper : SQLiteDriver {
    // Selects which role this instance plays; value holds the matching backing object
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type its role expects, so it must hold the object the chosen
     * constructor stored; the Char constructor leaves it null, and any casting method called on
     * such an instance fails.
     */
    @JvmField
    var value: Any? = null

    /**
     * marker is never read; this overload sets only kind.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * host is not read; only the source is stored, under kind 6.
     */
    constructor(host: Host, source: Source) {
        this.kind = 6
        this.value = source
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // The application context is stored rather than the one passed in, so this wrapper
            // does not hold on to a shorter-lived context.
            5 -> value = context.applicationContext
            else -> {
                val preferences = SignInPreferences.getInstance(context)
                value = preferences
                preferences.load()
                // The options are looked up only when a default account id is stored; the key is
                // built from "googleSignInOptions" and that id, and a null or empty id skips the
                // lookup.
                val accountId = preferences.read("defaultGoogleSignInAccount")
                if (!TextUtils.isEmpty(accountId)) {
                    val options = preferences.read(SignInPreferences.key("googleSignInOptions", accountId))
                    if (options != null) {
                        try {
                            GoogleSignInOptions.a(options)
                        } catch (e: JSONException) {
                            // unreadable stored options are ignored
                        }
                    }
                }
            }
        }
    }

    constructor(dao: TimeLogDao) {
        this.kind = 13
        this.value = dao
    }

    constructor(dao: ClientDao) {
        this.kind = 12
        this.value = dao
    }

    /**
     * marker is not read; kind chooses the backing object: 17 a byte stream for writeInt,
     * writeBytes and writeEncodedKey, 24 a map for putValues, 25 an asynchronous Handler on the
     * main looper, and any other kind an ArrayList of capacity 32 used by the path-node builders.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            17 -> value = ByteArrayOutputStream()
            24 -> value = LinkedHashMap<String, Any?>()
            25 -> value = HandlerCompat.createAsync(Looper.getMainLooper())
            else -> value = ArrayList<Any?>(32)
        }
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        this.kind = 10
        this.value = openHelper
    }

    constructor(flag: Boolean) {
        this.kind = 1
        this.value = AtomicBoolean(flag)
    }

    /**
     * One counter per table index, all starting at zero; for example tableCount 3 gives [0, 0, 0].
     */
    constructor(tableCount: Int) {
        this.kind = 9
        this.value = MutableStateFlow(IntArray(tableCount))
    }

    /**
     * Like the other add methods this appends in call order, so the list order is the order of the
     * path commands.
     */
    fun addDefaultItem() {
        val self = value as ArrayList<Any?>
        self.add(PathNode.Close)
    }

    /**
     * Each call wraps the helper's writable database in a new SupportSQLiteConnection; the first
     * access to writableDatabase may create or upgrade the database.
     */
    override fun open(fileName: String): SQLiteConnection {
        val self = value as SupportSQLiteOpenHelper
        return SupportSQLiteConnection(self.writableDatabase)
    }

    fun addLineTo(dx: Float, dy: Float) {
        val self = value as ArrayList<Any?>
        self.add(LineTo(dx, dy))
    }

    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        val self = value as ArrayList<Any?>
        self.add(CurveTo(x1, y1, x2, y2, x3, y3))
    }

    fun addMoveTo(x: Float, y: Float) {
        val self = value as ArrayList<Any?>
        self.add(MoveTo(x, y))
    }

    fun addVerticalLineTo(dy: Float) {
        val self = value as ArrayList<Any?>
        self.add(VerticalTo(dy))
    }

    fun addRelativeLineTo(dx: Float, dy: Float) {
        val self = value as ArrayList<Any?>
        self.add(RelativeLineTo(dx, dy))
    }

    fun addHorizontalLineTo(dx: Float) {
        val self = value as ArrayList<Any?>
        self.add(HorizontalTo(dx))
    }

    @Synchronized
    fun clearPreferences() {
        val self = value as SignInPreferences
        self.lock.lock()
        try {
            val prefs = self.prefs
            val editor = prefs.edit()
            editor.clear()
            editor.apply()
        } finally {
            self.lock.unlock()
        }
    }

    /**
     * Room's createFlow watches the "time_logs" table and re-runs the KeyGetter block when that
     * table is invalidated, emitting each new result.
     */
    fun observeTimeLogs(): Flow<Any?> {
        val self = value as TimeLogDao
        val coroutineFlow = createFlow(
            self.__db,
            true,
            arrayOf("time_logs"),
            KeyGetter(21)
        )
        return coroutineFlow
    }

    /**
     * EmojiCompat.get throws if EmojiCompat was never configured. When loading has already
     * succeeded, a fixed true state is returned and no callback is registered; otherwise a false
     * mutable state is passed with this wrapper to FontLoadCallback, which EmojiCompat calls when
     * loading succeeds or fails.
     */
    fun initFontDownload(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return StateFlowValue(true)
        }
        val loaded = mutableStateOf(false)
        emojiCompat.registerInitCallback(FontLoadCallback(loaded, this))
        return loaded
    }

    operator fun get(index: Int): FloatAnimationSpec {
        return value as FloatAnimationSpec
    }

    /**
     * Never returns normally, because collecting a StateFlow does not complete; it ends only by
     * cancellation or an exception from the collector. The current array is emitted first, then
     * each array that replaces it.
     */
    suspend fun collectFlow(collector: FlowCollector<IntArray>): Nothing {
        val self = value as MutableStateFlow<IntArray>
        self.collect(collector)
    }

    // Bumps the version counter of every observed table in tableIds
    fun checkFileInFolder(tableIds: Set<Int>) {
        // An empty set returns without touching the flow.
        if (!tableIds.isEmpty()) {
            var self: MutableStateFlow<IntArray>
            // A fresh array is built from a snapshot and swapped in only if no other thread
            // replaced the array in the meantime; otherwise the loop retries on the new snapshot.
            // For counters [0, 3, 5] and tableIds {1, 2} the result is [0, 4, 6]; ids outside 0
            // until size are ignored. Replacing the array instead of changing it in place gives
            // collectors of collectFlow a new value to receive.
            do {
                self = value as MutableStateFlow<IntArray>
                val currentValue = self.value
                val result = IntArray(currentValue.size) { index ->
                    if (tableIds.contains(index)) currentValue[index] + 1 else currentValue[index]
                }
            } while (!self.compareAndSet(currentValue, result))
        }
    }

    /**
     * The end time is written first, in its own performSuspending call; the text update is a
     * second, separate call made only when text is non-null, so a null text leaves the stored text
     * unchanged and a failure in the first call skips the second.
     */
    suspend fun updateSession(id: Long, time: Long, text: String?) {
        val self = value as TimeLogDao
        performSuspending(self.__db, false, true, TimeLogEndUpdate(time, id))
        if (text != null) {
            performSuspending(self.__db, false, true, TimeLogTextUpdate(text, id))
        }
    }

    // Big-endian 32-bit write
    fun writeInt(v: Int) {
        // Example: 0x01020304 writes bytes 1, 2, 3, 4; the stream keeps only the low eight bits of
        // each write, so each shift selects one byte, from most to least significant.
        val self = value as ByteArrayOutputStream
        self.write((v ushr 24).toByte().toInt())
        self.write((v ushr 16).toByte().toInt())
        self.write((v ushr 8).toByte().toInt())
        self.write(v.toByte().toInt())
    }

    fun writeByte(b: Byte) {
        // value must be a Parcel here, so writeTextUnit works only on an instance built with the
        // (value, kind) constructor holding a Parcel.
        val self = value as Parcel
        self.writeByte(b)
    }

    fun writeFloat(f: Float) {
        val self = value as Parcel
        self.writeFloat(f)
    }

    // Writes a type code (0 unspecified, 1 sp, 2 em) followed by the value when specified
    fun writeTextUnit(textUnit: TextUnit) {
        // Example: 14.sp writes byte 1 followed by float 14.0, while TextUnit.Unspecified writes
        // only byte 0, so a reader must check the code before reading a float.
        val type = textUnit.type
        var code = 0
        if (type != TextUnitType.Unspecified) {
            if (type == TextUnitType.Sp) {
                code = 1
            } else if (type == TextUnitType.Em) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (textUnit.type != TextUnitType.Unspecified) {
            writeFloat(textUnit.value)
        }
    }

    fun writeBytes(bytes: ByteArray?) {
        // A null array, or the IOException declared by OutputStream.write, comes out as a
        // RuntimeException that keeps the original message and cause.
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    fun writeEncodedKey(encodable: Encodable?) {
        // A null encodable fails at !! inside the try, so it too is rethrown as a
        // RuntimeException; the encoded bytes are appended after whatever the stream already
        // holds.
        try {
            (value as ByteArrayOutputStream).write(encodable!!.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /**
     * Runs a DaoOperation for this DAO and record through Room's performSuspending and suspends
     * until the write completes.
     */
    suspend operator fun invoke(record: ClientRecord) {
        val self = value as ClientDao
        performSuspending(self.__db, false, true, DaoOperation(self, record, 2))
    }

    fun invoke() {}

    // Stores each entry, boxing primitive arrays; other unsupported types are rejected
    fun putValues(values: HashMap<String, Any?>) {
        // Entries are copied one at a time, so an unsupported type in a later entry throws after
        // the earlier entries are already in the map. Null values are stored as null without a
        // type check.
        for (entry in values.entries) {
            val key = entry.key
            var item = entry.value
            val self = value as LinkedHashMap<String, Any?>
            if (item != null) {
                val itemType = item::class
                // Boxed scalars, String and boxed arrays are stored as given, and only primitive
                // arrays reach the conversion below. Example: IntArray [1, 2] is stored as
                // Array<Int> [1, 2], while a List value throws IllegalArgumentException naming its
                // key and class.
                if (!(itemType == Boolean::class ||
                        itemType == Byte::class ||
                        itemType == Int::class ||
                        itemType == Long::class ||
                        itemType == Float::class ||
                        itemType == Double::class ||
                        itemType == String::class ||
                        itemType == Array<Boolean>::class ||
                        itemType == Array<Byte>::class ||
                        itemType == Array<Int>::class ||
                        itemType == Array<Long>::class ||
                        itemType == Array<Float>::class ||
                        itemType == Array<Double>::class ||
                        itemType == Array<String>::class)) {
                    if (itemType == BooleanArray::class) {
                        val array = item as BooleanArray
                        item = Array<Boolean>(array.size) { i -> array[i] }
                    } else if (itemType == ByteArray::class) {
                        val array = item as ByteArray
                        item = Array<Byte>(array.size) { i -> array[i] }
                    } else if (itemType == IntArray::class) {
                        val array = item as IntArray
                        item = Array<Int>(array.size) { i -> array[i] }
                    } else if (itemType == LongArray::class) {
                        val array = item as LongArray
                        item = Array<Long>(array.size) { i -> array[i] }
                    } else if (itemType == FloatArray::class) {
                        val array = item as FloatArray
                        item = Array<Float>(array.size) { i -> array[i] }
                    } else {
                        if (itemType != DoubleArray::class) {
                            throw IllegalArgumentException("Key $key has invalid type $itemType")
                        }
                        val array = item as DoubleArray
                        item = Array<Double>(array.size) { i -> array[i] }
                    }
                }
            }
            self.put(key, item)
        }
    }

    fun addVerticalLineToPlaceholderGuard() = Unit

    companion object {
        @JvmField
        var instance: Wrapper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Wrapper {
            val applicationContext = context.applicationContext
            synchronized(Wrapper::class.java) {
                var current = instance
                if (current == null) {
                    current = Wrapper(applicationContext, 0)
                    instance = current
                }
                return current
            }
        }
    }
}
