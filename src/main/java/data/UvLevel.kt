package data

/** An hour item naming the UV risk level (model.UvLevelImpl). */
interface UvLevel
