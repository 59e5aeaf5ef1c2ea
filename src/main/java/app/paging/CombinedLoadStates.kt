/*
 * Groups the refresh, prepend and append load states with the source states and the optional
 * mediator states.
 */
package app.paging

data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStateSource,
    val mediator: LoadStateSource?
) {
    init {
        if (source.isSettled && mediator != null) {
            mediator.isSettled
        }
        source.isFaulted
    }
}
