package app.user

/**
 * Marks a class that acts on the signed-in user's account.
 */
interface UserManager
