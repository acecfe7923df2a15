package event

/** The user's package info arrived (the list's head rows may change). */
class PkgInfoSuccessEvent
