/*
 * Holds one value's slice of a DataCurve. draw copies the path between the neighbouring values'
 * recorded lengths and shifts it left by index column widths, so this value's column starts at x =
 * 0. Equality uses parent and index.
 */
package app.curve

import android.graphics.Path

class CurveSection(
    @JvmField val parent: DataCurve,
    @JvmField val index: Int
) {
    fun draw(dst: Path) {
        parent.appendSegment(dst, index - 1, index + 1)
        dst.offset(-(parent.width / parent.values.size) * index, 0f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CurveSection

        if (parent != other.parent) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = parent.hashCode()
        result = 31 * result + index
        return result
    }
}
