/*
 * A function that does nothing and returns Unit, with one shared instance.
 */
package app.util.empty

class EmptyAction : () -> Unit {
    companion object {
        val instance = EmptyAction()
    }
    override fun invoke() = Unit
}
