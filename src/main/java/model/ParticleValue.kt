package model

/** The particle reading of an hour, µg/m³ (the box's gauge runs to 550). */
class ParticleValue(val value: Double)
