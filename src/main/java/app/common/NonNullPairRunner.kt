/*
 * Runs a two-argument block only when both values are non-null.
 */
package app.common

object NonNullPairRunner {
    fun <A, B> runIfBothNonNull(a: A?, b: B?, block: (A, B) -> Unit) {
        if (a != null && b != null) {
            block(a, b)
        }
    }
}
