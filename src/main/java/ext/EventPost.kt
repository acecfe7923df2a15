package ext

/**
 * The value of an if/when written as an expression: EventPost carries the value of the branch
 * that ran, Absent stands for the other branch.
 */
sealed class BranchValue<out T>

class EventPost<out T>(val data: T) : BranchValue<T>()

object Absent : BranchValue<Nothing>()
