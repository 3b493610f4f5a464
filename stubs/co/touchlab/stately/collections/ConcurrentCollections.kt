// Stand-in for the stately concurrent collections that koin-core brings: the served jar keeps the
// backing fields that app.collections reads (del, _coll, list, map, set) private or internal. Each
// collection delegates to its backing store; list get, listIterator(index) and removeAt, every
// block and map putAll run app.collections' actions under the collection's lock.
@file:Suppress("UNCHECKED_CAST")

package co.touchlab.stately.collections

import app.collections.ConcurrentListAction
import app.collections.ConcurrentWrapperAction

class ConcurrentMutableCollection<E>(val del: MutableCollection<E> = mutableListOf()) : MutableCollection<E> by del {
    /** Runs f on a view of the backing collection that is cut off once f returns. */
    fun <R> block(f: MutableCollectionWrapper<E>.() -> R): R = synchronized(this) { ConcurrentWrapperAction(this, f, 0)() as R }
}

class ConcurrentMutableList<E>(val del: MutableList<E> = mutableListOf()) : MutableList<E> by del {
    override fun get(index: Int): E = synchronized(this) { ConcurrentListAction(this, index, 0)() as E }

    override fun listIterator(index: Int): MutableListIterator<E> =
        synchronized(this) { ConcurrentListAction(this, index, 1)() as MutableListIterator<E> }

    override fun removeAt(index: Int): E = synchronized(this) { ConcurrentListAction(this, index, 2)() as E }

    fun <R> block(f: MutableListWrapper<E>.() -> R): R = synchronized(this) { ConcurrentWrapperAction(this, f, 1)() as R }
}

class ConcurrentMutableMap<K, V>(val del: MutableMap<K, V> = mutableMapOf()) : MutableMap<K, V> by del {
    override fun putAll(from: Map<out K, V>) = synchronized(this) { ConcurrentWrapperAction(this, from, 3)() as Unit }

    fun <R> block(f: MutableMapWrapper<K, V>.() -> R): R = synchronized(this) { ConcurrentWrapperAction(this, f, 2)() as R }
}

class ConcurrentMutableSet<E>(val del: MutableSet<E> = mutableSetOf()) : MutableSet<E> by del {
    fun <R> block(f: MutableSetWrapper<E>.() -> R): R = synchronized(this) { ConcurrentWrapperAction(this, f, 4)() as R }
}

class ConcurrentMutableListIterator<E>(val root: ConcurrentMutableList<E>, iterator: MutableListIterator<E>) :
    MutableListIterator<E> by iterator

class MutableCollectionWrapper<E>(var _coll: MutableCollection<E>?) : AbstractMutableCollection<E>() {
    override val size get() = _coll!!.size
    override fun iterator() = _coll!!.iterator()
    override fun add(element: E) = _coll!!.add(element)
}

class MutableListWrapper<E>(var list: MutableList<E>) : AbstractMutableList<E>() {
    override val size get() = list.size
    override fun get(index: Int) = list[index]
    override fun set(index: Int, element: E) = list.set(index, element)
    override fun add(index: Int, element: E) = list.add(index, element)
    override fun removeAt(index: Int) = list.removeAt(index)
}

class MutableMapWrapper<K, V>(var map: MutableMap<K, V>) : AbstractMutableMap<K, V>() {
    override val entries get() = map.entries
    override fun put(key: K, value: V) = map.put(key, value)
}

class MutableSetWrapper<E>(var set: MutableSet<E>) : AbstractMutableSet<E>() {
    override val size get() = set.size
    override fun iterator() = set.iterator()
    override fun add(element: E) = set.add(element)
}
