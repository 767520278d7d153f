package palette

/**
 * The colours of the six air-quality levels, from good (1) to hazardous (6), and the grey of an
 * unknown level.
 */
object AqiColors {
    const val LEVEL_1 = 0xFF00E400.toInt()
    const val LEVEL_2 = 0xFFFFFF00.toInt()
    const val LEVEL_3 = 0xFFFF7E00.toInt()
    const val LEVEL_4 = 0xFFFF0000.toInt()
    const val LEVEL_5 = 0xFF8F3F97.toInt()
    const val LEVEL_6 = 0xFF7E0023.toInt()
    const val DEFAULT = 0xFF9E9E9E.toInt()
}
