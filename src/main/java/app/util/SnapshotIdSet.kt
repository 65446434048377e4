/*
 * Stores ints as two 64-bit words covering offset to offset+127, plus a sorted IntArray for ids
 * below offset. add never mutates the set: it returns this when the id is already present, and
 * otherwise a new set. An id above the words' range slides the window up in steps of 64, and
 * low-word bits that fall below the new offset move into the extra ids. contains and the iterator
 * read the same three regions.
 */
package app.util

/**
 * An immutable set of [Int] snapshot ids.
 */

class SnapshotIdSet(
    val bitsHigh: Long, val bitsLow: Long,
    /**
     * The id that bit 0 of [bitsLow] stands for.
     */
    val offset: Int,
    /**
     * Sorted ids below [offset] that the bit sets cannot hold.
     */
    val extraIds: IntArray?
) : Iterable<Int> {

    /**
     * Returns a set that also contains [id].
     */
    fun add(id: Int): SnapshotIdSet {
        // The distance from offset picks the region: 0 to 63 goes to bitsLow, 64 to 127 goes to
        // bitsHigh, 128 and up forces a shift, and a negative distance goes to extraIds.
        val bit = id - offset
        return when {
            bit in 0..63 -> {
                val lowMask = 1L shl bit
                if ((bitsLow and lowMask) == 0L)
                    SnapshotIdSet(bitsHigh, bitsLow or lowMask, offset, extraIds)
                else this
            }
            bit in 64..127 -> {
                val highMask = 1L shl (bit - 64)
                if ((bitsHigh and highMask) == 0L)
                    SnapshotIdSet(bitsHigh or highMask, bitsLow, offset, extraIds)
                else this
            }
            bit >= 128 -> {
                if (id !in this) {
                    var newOffset = offset
                    var newExtraIds: ArrayList<Int>? = null
                    val targetOffset = (id + 1) / 64 * 64 // offset the bit sets get shifted up to
                    var currentBitsHigh = bitsHigh
                    var currentBitsLow = bitsLow

                    // Take offset 0 holding ids 3 and 64, then add 200, which gives targetOffset
                    // 192. The first pass moves 3 into the extras and shifts 64 into the low word
                    // at offset 64. The second pass moves 64 into the extras and, because the high
                    // word is empty, jumps to offset 192. The recursive add then sets bit 8.
                    while (newOffset < targetOffset) {
                        if (currentBitsLow != 0L) {
                            // Values appended here lie at or above the previous offset. While the
                            // existing extras stay below that offset, the list remains sorted for
                            // binarySearch.
                            val prev = newExtraIds
                                ?: arrayListOf<Int>().also { l -> extraIds?.forEach { l.add(it) } }

                            // the low bits fall below the new offset, so they become extra ids
                            (0 until 64).filter { currentBitsLow and (1L shl it) != 0L }
                                .forEach { prev.add(it + newOffset) }

                            newExtraIds = prev
                        }
                        if (currentBitsHigh == 0L) {
                            newOffset = targetOffset
                            currentBitsLow = 0L
                            break
                        }
                        newOffset += 64
                        currentBitsLow = currentBitsHigh
                        currentBitsHigh = 0L
                    }
                    return SnapshotIdSet(
                        currentBitsHigh,
                        currentBitsLow,
                        newOffset,
                        newExtraIds?.toIntArray() ?: extraIds
                    ).add(id)
                } else this
            }
            else -> {
                // Check against extra ids
                extraIds?.run {
                    val at = binarySearch(id)
                    if (at < 0) {
                        // A negative result encodes the insertion point as -(at+1). For example,
                        // extras [3, 64] and id 10 give at -2 and index 1, and the two copies
                        // produce [3, 10, 64].
                        val index = -(at + 1)
                        SnapshotIdSet(
                            bitsHigh, bitsLow, offset,
                            IntArray(size + 1 ).also {
                                copyInto(it,0,0,index )
                                copyInto(it, index+1,index, size)
                                it[index] = id } )
                    } else this@SnapshotIdSet
                } ?: SnapshotIdSet(bitsHigh, bitsLow, offset, intArrayOf(id))
            }
        }
    }

    /**
     * Returns true if [id] is in this set.
     */
    operator fun contains(id: Int): Boolean {
        val bit = id - offset
        return when {
            bit in 0..63 -> (1L shl bit) and bitsLow != 0L
            bit in 64..127 -> (1L shl (bit- 64)) and bitsHigh != 0L
            // Ids 128 or more above offset lie past both words, so they are absent.
            bit > 0 -> false
            // Check against extra ids
            else -> extraIds?.run { binarySearch(id) >= 0 } ?: false
        }
    }

    /**
     * Iterates over all ids in this set.
     */
    override fun iterator(): Iterator<Int> = iterator {

        // Extra ids come first. While they stay below offset, the whole sequence is ascending.
        extraIds?.forEach { yield(it) }

        if (bitsLow != 0L)(0 until 64).filter {(bitsLow and (1L shl it)) != 0L}
            .forEach { yield(it + offset) }

        if (bitsHigh != 0L)(0 until 64).filter {bitsHigh and (1L shl it) != 0L }
            .forEach { yield(it + offset + 64) }

    }

    override fun toString() = "${super.toString()} [${joinToString(", ")}]"

    companion object {
        /** Empty set */
        val EMPTY = SnapshotIdSet(0L, 0L, 0, null)
    }


}
