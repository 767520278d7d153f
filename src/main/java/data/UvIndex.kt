package data

/** An hour item holding the UV index; it is a model.UnitValue too. */
interface UvIndex
