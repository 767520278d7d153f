package app.flow

/** The guide's name for the flag flow read as plain booleans (kind 3). */
typealias FlowAdapter = FlowTransform
