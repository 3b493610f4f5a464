/*
 * Unit tests for the stately concurrent collections. They check list indexing, iterating backwards
 * from the end, and removal; putAll on a map; and how the receiver passed to block behaves once
 * block has returned. After block returns, the collection receiver throws, the list receiver reads
 * as empty, and the map and set receivers have lost their entries.
 */
package app.collections

import co.touchlab.stately.collections.ConcurrentMutableCollection
import co.touchlab.stately.collections.ConcurrentMutableList
import co.touchlab.stately.collections.ConcurrentMutableMap
import co.touchlab.stately.collections.ConcurrentMutableSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class ConcurrentCollectionsTest {
    @Test
    fun listReadsIteratesAndRemovesThroughItsBackingList() {
        val list = ConcurrentMutableList(mutableListOf(1, 2, 3))
        assertEquals(2, list[1])
        // An iterator opened at index 3 of a three-element list sits past the end, so it has no
        // next element and previous gives the last one, 3.
        val fromEnd = list.listIterator(3)
        assertFalse(fromEnd.hasNext())
        assertEquals(3, fromEnd.previous())
        // removeAt returns the removed element, 1, which leaves 2 and 3.
        assertEquals(1, list.removeAt(0))
        assertEquals(listOf(2, 3), list.del)
    }

    @Test
    fun mapPutAllOverwritesPresentKeys() {
        val map = ConcurrentMutableMap(mutableMapOf("a" to 1))
        // The existing key a is overwritten with 2, and b is added.
        map.putAll(mapOf("a" to 2, "b" to 3))
        assertEquals(mapOf("a" to 2, "b" to 3), map.del)
    }

    @Test
    fun blocksSeeTheContentsOnlyWhileTheyRun() {
        val collection = ConcurrentMutableCollection(mutableListOf(1))
        var collectionView: MutableCollection<Int>? = null
        assertEquals(1, collection.block { collectionView = this; size })
        // Reading size through the stored receiver after the block throws NullPointerException.
        assertThrows(NullPointerException::class.java) { collectionView!!.size }

        val list = ConcurrentMutableList(mutableListOf(1, 2))
        var listView: MutableList<Int>? = null
        assertEquals(listOf(1, 2), list.block { listView = this; toList() })
        // The stored list receiver reads as empty, while del still holds 1 and 2.
        assertEquals(0, listView!!.size)
        assertEquals(listOf(1, 2), list.del)

        val map = ConcurrentMutableMap(mutableMapOf("a" to 1))
        var mapView: MutableMap<String, Int>? = null
        assertEquals(1, map.block { mapView = this; get("a") })
        // The stored map receiver no longer finds a once the block has returned.
        assertEquals(null, mapView!!["a"])

        val set = ConcurrentMutableSet(mutableSetOf(1))
        var setView: MutableSet<Int>? = null
        assertEquals(true, set.block { setView = this; contains(1) })
        assertFalse(setView!!.contains(1))
    }
}
