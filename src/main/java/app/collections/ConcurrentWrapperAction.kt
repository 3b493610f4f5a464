/*
 * Runs a caller-supplied block against a wrapper built over a concurrent collection's backing
 * store; code 3 instead merges a map into that store. After the block returns, the wrapper's own
 * reference is replaced, so a wrapper that escapes the block no longer reaches the store. The
 * argument must be a block whose receiver matches the wrapper for the chosen code, or a Map for
 * code 3.
 */
package app.collections

import co.touchlab.stately.collections.ConcurrentMutableCollection
import co.touchlab.stately.collections.ConcurrentMutableList
import co.touchlab.stately.collections.ConcurrentMutableMap
import co.touchlab.stately.collections.ConcurrentMutableSet
import co.touchlab.stately.collections.MutableCollectionWrapper
import co.touchlab.stately.collections.MutableListWrapper
import co.touchlab.stately.collections.MutableMapWrapper
import co.touchlab.stately.collections.MutableSetWrapper

class ConcurrentWrapperAction(val target: Any, val argument: Any, val action: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (action) {
        0 -> {
            with(MutableCollectionWrapper((target as ConcurrentMutableCollection<Any?>).del)) {
                (argument as (MutableCollectionWrapper<Any?>.() -> Any?)).invoke(this)
                    .also { _coll = null }
            }
        }

        1 -> {
            with(MutableListWrapper((target as ConcurrentMutableList<Any?>).del)) {
                (argument as (MutableListWrapper<Any?>.() -> Any?)).invoke(this).also { list = ArrayList() }
            }
        }

        2 -> {
            with(MutableMapWrapper((target as ConcurrentMutableMap<Any?, Any?>).del)) {
                (argument as (MutableMapWrapper<Any?, Any?>.() -> Any?)).invoke(this).also { map = LinkedHashMap() }
            }
        }

        // Yields Unit because putAll returns nothing; for keys already present, the argument's
        // values replace the stored ones.
        3 -> (target as ConcurrentMutableMap<Any?, Any?>).del.putAll(argument as Map<Any?, Any?>)
        else -> with(MutableSetWrapper((target as ConcurrentMutableSet<Any?>).del)) {
            (argument as (MutableSetWrapper<Any?>.() -> Any?)).invoke(this).also { set = LinkedHashSet() }
        }
    }
}
