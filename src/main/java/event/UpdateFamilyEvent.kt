package event

/** The user's family changed (the family row is to be redrawn). */
class UpdateFamilyEvent
