package data

/** A reading with a grade, as the humidity box shows it (model.GradedValueImpl). */
interface GradedValue
