package verify;

/** Told how a verification ended; VerifyNavigator keeps one for the verification pages. */
public interface VerifyListener {
}
