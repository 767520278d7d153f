/*
 * Builds a smoothed Path through the values, scaled into a width × height box with one column per
 * value, and records the path length up to each value's centre. updatePath must run with a
 * positive size before getPosition or appendSegment give useful results. It fills positions and
 * totalLength, and leaves the shared PathMeasure on the finished path. Equality and the cached
 * hash use values, minValue and maxValue; name, size and path are not part of them.
 */
package app.curve

import android.graphics.Path
import android.graphics.PathMeasure

class DataCurve(name: String, @JvmField val values: List<Float>, val minValue: Float, val maxValue: Float) {
    /**
     * The range comes from the data itself, and an empty list gives 0 to 0.
     */
    constructor(name: String, values: List<Float>) : this(name, values, values.minOrNull() ?: 0f, values.maxOrNull() ?: 0f)



    val path = Path()
    private val measure = PathMeasure()
    /**
     * Length along path up to each value's centre; all zeros until updatePath runs.
     */
    private val positions = FloatArray(values.size)

    private var totalLength = 0f

    var width = 1f
        private set
    var height = 1f
        private set

    fun getPosition(posTan: FloatArray, progress: Float) {
        if (values.size < 2) {
            posTan[0] = 0f
            posTan[1] = 0f
            return
        }
        val clampedProgress = progress.coerceIn(0f, 1f)

        // 计算当前进度位于哪一个分段
        val segmentPosition = clampedProgress * (values.size-1)
        // With 5 values and progress 0.6 this gives 2.4, so segment 2 at offset 0.4, and the
        // target is 40% of the way from positions[2] to positions[3].
        val segmentIndex = segmentPosition.toInt()
        val segmentOffset = segmentPosition - segmentIndex

        // 获取当前分段的起点和终点的累积长度
        val segmentStartLength = positions[segmentIndex]
        val segmentEndLength =
            positions.getOrNull(segmentIndex + 1) ?: totalLength

        // 计算目标累积长度
        val targetLength =
            segmentStartLength + (segmentEndLength - segmentStartLength) * segmentOffset

        measure.getPosTan(targetLength, posTan, null)
    }
    fun appendSegment(dst: Path, startPosition: Int, endPosition: Int) {
        dst.reset()
        // An index outside the array falls back to the path's start or end, so -1 and values.size
        // reach the lead-in and tail pieces.
        val startLength = positions.getOrNull(startPosition) ?: 0f
        val endLength = positions.getOrNull(endPosition) ?: totalLength
        measure.getSegment(startLength, endLength, dst, true)
    }

    fun getStartX(index: Int): Float {
        val w = width / values.size
        return getCenterX(index) - w / 2
    }

    fun getCenterX(index: Int): Float {
        val w = width / values.size
        return (w * index) + w / 2
    }

    fun getYForIndex(index: Int): Float {
        if (values.size <= 1 || maxValue <= minValue)
            return height / 2
        // Indices outside the list take the nearest value: -1 reads values[0] and values.size
        // reads the last value.
        val value = values.getOrNull(index) ?: (values.getOrNull(index + 1) ?: values[index - 1])
        val relativeY = (value - minValue) / (maxValue - minValue)
        // Y grows downward, so maxValue maps to 0: with range 0..10 and height 100, a value of 7.5
        // gives 25.
        return height - (relativeY * height)
    }

    private val lazyHash = lazy {
        var result = values.hashCode()
        result = 31 * result + minValue.hashCode()
        result = 31 * result + maxValue.hashCode()
        result
    }

    override fun hashCode(): Int {
        return lazyHash.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DataCurve

        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        if (values.size != other.values.size)
            return false
        for (i in 0 until values.size) {
            if (values[i] != other.values[i])
                return false
        }

        return true
    }

    fun updatePath(newWidth: Float, newHeight: Float) {
        // An unchanged size keeps the measured positions as they are.
        if (newWidth <= 0f || newHeight <= 0f || (width == newWidth && height == newHeight))
            return

        width = newWidth
        height = newHeight

        val t1 = System.nanoTime()

        path.reset()
        if (values.isEmpty()) {
            measure.setPath(path, false)
            totalLength = measure.length
            return
        }

        // 只有一个值或数值没有变化时，绘制一条水平直线
        if (values.size == 1 || maxValue <= minValue) {
            val itemWidth = width / values.size
            val halfHeight = height / 2f
            path.moveTo(0f, halfHeight)
            path.lineTo(width, halfHeight)
            for (i in values.indices) {
                val x = itemWidth / 2f + itemWidth * i
                // On a line starting at x = 0, the length to each centre equals its x.
                positions[i] = x
            }
            measure.setPath(path, false)
            totalLength = measure.length
            val t2 = System.nanoTime()
            return
        }


        // The path starts half a column left of value 0, so every position includes this lead-in.
        path.moveTo(getCenterX(-1), getYForIndex(-1))

        for (i in values.indices) {
            if (i == 0) {
                path.quadTo(
                    getStartX(i),
                    getYForIndex(i) - (getYForIndex(i + 1) + getYForIndex(-1)) / 2 + getYForIndex(-1),
                    getCenterX(i),
                    getYForIndex(i)
                )
            } else {
                // Both control points sit on the column's left edge. The second one's y is current
                // minus the mean of its neighbours plus previous: previous 10, current 20 and next
                // 40 give 5. The first control point mirrors this from the other side.
                path.cubicTo(
                    getStartX(i), getYForIndex(i - 1) - (getYForIndex(i - 2) + getYForIndex(i)) / 2 + getYForIndex(i),
                    getStartX(i), getYForIndex(i) - (getYForIndex(i + 1) + getYForIndex(i - 1)) / 2 + getYForIndex(i - 1),
                    getCenterX(i), getYForIndex(i),
                )
            }
            // Re-measuring after each segment stores the length up to this value's centre.
            measure.setPath(path, false)
            positions[i] = measure.length
        }


        // The tail runs to one column past the last centre, with its control point on the right
        // edge.
        path.quadTo(
            getCenterX(values.size - 1) + width / values.size / 2,
            getYForIndex(values.size - 1) - (getYForIndex(values.size) + getYForIndex(values.size - 2)) / 2 + getYForIndex(values.size),
            getCenterX(values.size),
            getYForIndex(values.size)
        )
        measure.setPath(path, false)
        totalLength = measure.length

        val t2 = System.nanoTime()
    }
}
