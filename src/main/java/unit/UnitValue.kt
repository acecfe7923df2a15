package unit

/** The one value of a branch that yields nothing (like Unit, usable from Java). */
object UnitValue
