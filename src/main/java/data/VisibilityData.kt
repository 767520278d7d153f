package data

/** A visibility reading in kilometres with its grade (model.VisibilityDataImpl). */
interface VisibilityData
