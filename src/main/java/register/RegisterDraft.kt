package register

/**
 * The registration in progress: the sex chosen on the register page (0 female, 1 male, as
 * UserDataStore.mSex).
 */
object RegisterDraft {
    @JvmField
    var gender: Int = 0
}
