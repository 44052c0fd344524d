/*
 * Calls library classes the way their callers would and checks the results, one self-contained
 * test per area: task running and queueing, constraint widget groups and containers, reflection
 * filters, the key-value store model, compression and pinyin indexing. No test shares state with
 * another, so they run in any order. TaskContext and the store model are reached through a dynamic
 * proxy and reflection on private fields, because the test needs neither a real dispatcher nor
 * ObjectBox's native library.
 */
package com.template.parts

import androidx.constraintlayout.solver.Cache
import androidx.constraintlayout.solver.widgets.ConstraintWidget
import app.constraint.WidgetContainer
import app.constraint.WidgetGroup
import app.dispatch.BlockingTask
import app.dispatch.LocalTaskQueue
import app.dispatch.TaskContext
import app.dispatch.TaskSettings
import app.reflect.filter.DeclarationProvider
import app.reflect.filter.FunctionFilter
import app.reflect.filter.TypeEnhancer
import com.template.commonlibrary.db.kv.KVBoolean_
import com.template.commonlibrary.db.kv.KVDouble_
import com.template.commonlibrary.db.kv.KVFloat_
import com.template.commonlibrary.db.kv.KVInt_
import com.template.commonlibrary.db.kv.KVLong_
import com.template.commonlibrary.db.kv.KVSchemaBuilder
import com.template.commonlibrary.db.kv.KVString_
import com.template.commonlibrary.utils.CompressUtils
import com.template.commonlibrary.utils.PinyinIndexer
import io.objectbox.BoxStoreBuilder
import io.objectbox.EntityInfo
import io.objectbox.model.Model
import org.junit.Assert.*
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.zip.Deflater
import java.util.zip.GZIPOutputStream
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** Issue 13: the library parts nothing on the screens reaches, called as their callers would. */
class LibraryPartsTest {
    @Test
    fun blockingTaskRunsItsBlockThenAfterTaskAlsoWhenTheBlockThrows() {
        val order = mutableListOf<String>()
        // The proxy answers every call with null except getTaskMode, which gets 0, because a proxy
        // that returns null for a primitive result throws NullPointerException. afterTask calls
        // are logged so their order against the block shows.
        val context = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TaskContext::class.java)) { _, method, _ ->
            if (method.name == "afterTask") order += "afterTask"
            if (method.name == "getTaskMode") 0 else null
        } as TaskContext
        BlockingTask({ order += "block" }, 0L, context).run()
        val boom = IllegalStateException("boom")
        // The block throws after logging, so afterTask must still run on the failure path, and the
        // exception must reach the caller.
        val thrown = assertThrows(IllegalStateException::class.java) {
            BlockingTask({ order += "block"; throw boom }, 0L, context).run()
        }
        // The very same instance is rethrown, not a wrapper.
        assertSame(boom, thrown)
        assertEquals(listOf("block", "afterTask", "block", "afterTask"), order)
    }

    @Test
    fun localTaskQueueQueuesTasksInOrder() {
        val queue = LocalTaskQueue()
        // The second argument, 0 and 1, gives two distinct tasks, so the identity checks below can
        // tell them apart.
        val (first, second) = List(2) { BlockingTask({}, it.toLong(), TaskSettings.blockingContext) }
        // The && short-circuits: if the first add fails, the second is never made and the size
        // check fails too.
        assertTrue(queue.addLast(first) && queue.addLast(second))
        assertEquals(2, queue.size)
        assertSame(first, queue.removeFirstOrNull())
        assertSame(second, queue.removeFirstOrNull())
        // An empty queue gives null instead of throwing.
        assertNull(queue.removeFirstOrNull())
        queue.close()
        // After close, addLast refuses and reports false.
        assertFalse(queue.addLast(first))
    }

    @Test
    fun widgetGroupSkipsSelfAndNullGrowsClearsAndCopiesThroughTheMap() {
        val group = WidgetGroup()
        // Adding the group to itself and adding null are both skipped, so count stays 0.
        group.add(group)
        group.add(null)
        assertEquals(0, group.count)
        repeat(5) { group.add(ConstraintWidget()) }
        assertEquals(5, group.count)
        // widgets is the backing array, so it can be longer than count: after five adds it has 8
        // slots.
        assertEquals(8, group.widgets.size)
        val (a, b, c, x, y) = List(5) { ConstraintWidget() }
        val source = WidgetGroup().apply { add(a); add(b); add(c) }
        // copy takes source's widgets through the map. b has no entry and is dropped, so a and c
        // become x and y in their order, replacing the five widgets already held.
        group.copy(source, hashMapOf(a to x, c to y))
        assertEquals(2, group.count)
        assertEquals(listOf(x, y), group.widgets.take(2))
        group.clear()
        assertEquals(0, group.count)
        // clear keeps the 8-slot array and nulls every slot rather than shrinking it.
        assertEquals(8, group.widgets.size)
        assertTrue(group.widgets.all { it == null })
    }

    @Test
    fun widgetContainerMovesRemovesResetsAndReachesNestedContainers() {
        val old = WidgetContainer()
        val outer = WidgetContainer()
        val child = ConstraintWidget()
        old.addWidget(child)
        // Adding child to outer takes it out of old, so a widget has one parent at a time.
        outer.addWidget(child)
        assertTrue(old.widgets.isEmpty())
        assertSame(outer, child.parent)
        outer.removeWidget(child)
        assertNull(child.parent)
        assertTrue(outer.widgets.isEmpty())

        var updates = 0
        val resetWith = mutableListOf<Cache>()
        // Counts its own updateAll, to show that outer's updateAll reaches a container nested
        // inside it.
        val nested = object : WidgetContainer() {
            override fun updateAll() { updates++; super.updateAll() }
        }
        // Records the cache it is reset with, to show that the reset passes through nested down to
        // its child.
        nested.addWidget(object : ConstraintWidget() {
            override fun resetSolverVariables(cache: Cache) { resetWith += cache; super.resetSolverVariables(cache) }
        })
        // A plain widget next to the container, so only the container's override can account for
        // the single update.
        outer.addWidget(ConstraintWidget())
        outer.addWidget(nested)
        outer.updateAll()
        assertEquals(1, updates)
        val cache = Cache()
        outer.resetSolverVariables(cache)
        // The same cache arrives exactly once, at the grandchild.
        assertEquals(listOf(cache), resetWith)
        outer.reset()
        assertTrue(outer.widgets.isEmpty())
    }

    @Test
    fun functionFiltersEnhancerAndProviderAnswerAsTheyAreNamed() {
        // Kotlin reflection's class and function objects have a getDescriptor method that is not
        // on KClass or KFunction, so it is looked up by name.
        fun descriptorOf(reflected: Any) = reflected.javaClass.getMethod("getDescriptor").invoke(reflected)
        val map = descriptorOf(Map::class) as ClassDescriptor
        val (getOrDefault, get) = listOf("getOrDefault", "get")
            .map { name -> descriptorOf(Map::class.members.first { it.name == name }) as SimpleFunctionDescriptor }
        // Map.getOrDefault carries this annotation and Map.get does not, so the two functions
        // cover both answers of NotAnnotated.
        val platformDependent = FqName("kotlin.internal.PlatformDependent")
        assertTrue(getOrDefault.annotations.hasAnnotation(platformDependent))
        assertFalse(get.annotations.hasAnnotation(platformDependent))

        assertTrue(FunctionFilter.AcceptAll.isIncluded(map, getOrDefault))
        assertTrue(FunctionFilter.AcceptAll.isIncluded(map, get))
        assertFalse(FunctionFilter.NotAnnotated.isIncluded(map, getOrDefault))
        assertTrue(FunctionFilter.NotAnnotated.isIncluded(map, get))

        val type = map.defaultType
        // The identity enhancer gives back the very type it was given.
        assertSame(type, TypeEnhancer.IdentityTypeEnhancer.enhance(ClassId.topLevel(FqName("kotlin.collections.Map")), type))
        val empty = DeclarationProvider.EmptyDeclarationProvider
        // All four lookups on the empty provider give empty collections.
        assertEquals(listOf(0, 0, 0, 0), listOf(empty.getSupertypes(map), empty.getFunctionsByName(Name.identifier("get"), map),
            empty.getConstructors(map), empty.getNestedClassNames(map)).map { it.size })
    }

    /** Only the model: BoxStoreBuilder.build() loads ObjectBox's native library, which has no Linux arm64 build. */
    @Test
    fun kvModelDescribesTheSixEntitiesAsTheirEntityInfos() {
        val builder = KVSchemaBuilder.createModel()
        // Reads BoxStoreBuilder's private fields, as build() is never called here.
        fun field(name: String) = BoxStoreBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(builder)
        val infos = field("entityInfoList") as List<*>
        assertEquals(listOf(KVBoolean_.__INSTANCE, KVDouble_.__INSTANCE, KVFloat_.__INSTANCE, KVInt_.__INSTANCE,
            KVLong_.__INSTANCE, KVString_.__INSTANCE), infos)
        // The model field holds the serialized model, which Model.getRootAsModel reads in place.
        val model = Model.getRootAsModel(ByteBuffer.wrap(field("model") as ByteArray))
        // The last entity id is 6, and its uid must match the sixth entity's, the one at index 5.
        assertEquals(6L, model.lastEntityId().id())
        assertEquals(model.entities(5).id().uid(), model.lastEntityId().uid())
        assertEquals(infos.size, model.entitiesLength())
        // The type code the model stores for each Java type of a property.
        val typeIds = mapOf(Boolean::class.javaPrimitiveType to 1, Int::class.javaPrimitiveType to 5, Long::class.javaPrimitiveType to 6,
            Float::class.javaPrimitiveType to 7, Double::class.javaPrimitiveType to 8, String::class.java to 9)
        // Entities are expected in the model in the same order as entityInfoList.
        infos.forEachIndexed { i, info ->
            info as EntityInfo<*>
            val entity = model.entities(i)
            assertEquals(info.dbName, entity.name())
            assertEquals(info.entityId.toLong(), entity.id().id())
            val properties = info.allProperties
            assertEquals(properties.size, entity.propertiesLength())
            assertEquals(properties.last().id.toLong(), entity.lastPropertyId().id())
            assertEquals(entity.properties(properties.size - 1).id().uid(), entity.lastPropertyId().uid())
            properties.forEachIndexed { j, p ->
                val stored = entity.properties(j)
                // Each stored property must match its info by name, id and type, and only the id
                // property carries flag 1.
                assertEquals(listOf(p.dbName, p.id.toLong(), typeIds[p.type], if (p.isId) 1L else 0L),
                    listOf(stored.name(), stored.id().id(), stored.type(), stored.flags()))
            }
        }
    }

    @Test
    fun gunzipToStringGivesTheWholeTextOrNull() {
        // Repeating the text 16 times makes it compress well below its UTF-8 size.
        val text = "应届生校园招聘会，欢迎同学们报名参加！".repeat(16)
        val gzipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(text.toByteArray()) } }.toByteArray()
        assertTrue(gzipped.size < text.toByteArray().size / 3)  // each read takes at most gzipped.size bytes
        assertEquals(text, CompressUtils.gunzipToString(gzipped, "UTF-8"))
        // Bytes that are not gzip give null instead of an exception.
        assertNull(CompressUtils.gunzipToString(text.toByteArray(), "UTF-8"))
        // An unknown charset name also gives null.
        assertNull(CompressUtils.gunzipToString(gzipped, "no-such-charset"))
    }

    /**
     * The timeout turns an inflate loop that never ends into a failure instead of a hang.
     */
    @Test(timeout = 20_000)
    fun inflateGivesAllBytesAndTextOrNull() {
        val text = "campus job fair 校园招聘 ".repeat(140)
        val bytes = text.toByteArray()
        val deflater = Deflater().apply { setInput(bytes); finish() }
        // The buffer is the size of the input, which suffices because the repeated text deflates
        // to far less; copyOf keeps only the bytes written.
        val buffer = ByteArray(bytes.size)
        val packed = buffer.copyOf(deflater.deflate(buffer))
        assertArrayEquals(bytes, CompressUtils.inflate(packed))
        assertEquals(text, CompressUtils.inflateToString(packed, "UTF-8"))
        // Five bytes that are not a deflate stream give null.
        assertNull(CompressUtils.inflate(byteArrayOf(1, 2, 3, 4, 5)))
        assertNull(CompressUtils.inflateToString(packed, "no-such-charset"))
        // bytes after the stream's end, and a stream that needs a preset dictionary, end the loop
        assertArrayEquals(bytes, CompressUtils.inflate(packed + byteArrayOf(7, 7, 7)))
        val withDictionary = Deflater().apply { setDictionary("campus".toByteArray()); setInput(bytes); finish() }
        // The dictionary stream gives an empty array, not null: inflate stops without data and
        // without failing.
        assertEquals(0, CompressUtils.inflate(buffer.copyOf(withDictionary.deflate(buffer))).size)
    }

    @Test
    fun pinyinIndexerGivesToneFreePinyinAndSectionLetter() {
        // Tones are dropped, 吕 gives "lv", a Latin letter is kept in lower case and gives its
        // capital as the section, and an empty name gives an empty string and "#".
        assertEquals(listOf("zhangsan" to "Z", "lvliang" to "L", "acheng" to "A", "" to "#"),
            listOf("张三", "吕梁", "A城", "").map(PinyinIndexer::toIndexPair))
    }
}
