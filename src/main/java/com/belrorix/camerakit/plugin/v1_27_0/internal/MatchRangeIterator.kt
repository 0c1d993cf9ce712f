/*
 * Splits the matcher's text into the ranges that lie between matches, one range at a time. hasNext
 * and next call advance only while state is -1. advance stores one range and sets state to 1 or 0.
 * next hands the range out and resets state to -1. Splitting begins at the clamped start index,
 * and it ends with a tail range running to the end of the text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class MatchRangeIterator constructor(private val input: RegexMatcher) : Iterator<IntRange> {
    // -1: next range not computed yet, 0: no more ranges, 1: next range ready
    private var state = -1
    private var nextSearch = 0
    private var matchCount = 0
    private var searchStart = 0
    private var currentRange: IntRange? = null

    init {
        val start = input.startIndex()
        val length = input.text().length
        // Clamps the start into 0..length, so a start of 12 on a 10-character text begins at 10.
        val lstart = if (start < 0) 0 else if (start > length) length else start
        this.nextSearch = lstart
        this.searchStart = lstart
    }

    private fun advance() {
        if (this.nextSearch < 0) {
            this.state = 0
            this.currentRange = null
        } else {
            // A positive limit caps the ranges: with limit 2, the first call splits at a match and
            // the second emits the rest of the text as the tail.
            if (this.input.getLimit() > 0 && ++this.matchCount >= this.input.getLimit() || this.nextSearch > this.input.text().length) {
                this.currentRange = IntRange(
                    this.searchStart,
                    this.input.text().length - 1
                )
                // A negative nextSearch makes the following advance end the iteration.
                this.nextSearch = -1
            } else {
                val match = input.matchAt(input.text(), this.nextSearch)
                if (match == null) {
                    this.currentRange = IntRange(
                        this.searchStart,
                        this.input.text().length - 1
                    )
                    this.nextSearch = -1
                } else {
                    val index = match.first
                    val length = match.second
                    // For "a,b" with a match of "," at index 1, this gives the range 0..0,
                    // searchStart becomes 2 and the search resumes at 2.
                    this.currentRange = IntRange(this.searchStart, index - 1)
                    this.searchStart = index + length
                    // An empty match moves the search one position ahead so it is not found again,
                    // while the next range still starts at the match.
                    this.nextSearch = this.searchStart + (if (length == 0) 1 else 0)
                }
            }
            this.state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (this.state == -1) {
            advance()
        }
        return this.state == 1
    }

    override fun next(): IntRange {
        if (this.state == -1) {
            advance()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        } else {
            val result = this.currentRange as IntRange
            this.currentRange = null
            this.state = -1
            return result
        }
    }
}
