/*
 * Emits start with the flow's current value when start differs from end; when they match, non-null
 * pairs are collected under flow.context unless both previous and current already equal key.
 */
package unnamed

import kotlinx.coroutines.withContext

private class StateChangeCollector(
  private val start: Float,
  private val end: Float,
  private val flow: ChangeFlow,
  private val key: KeyedValue,
) {
  /**
   * start와 end가 다르면 emit, 같으면 pairs 수집
   */
  suspend fun collect() {
    if (start != end) {
      flow.emit(start, flow.current.value)
    }

    if (start == end) {
      flow.pairs?.let { pairs ->
        if (flow.previous.value != key || flow.current.value != key) {
          withContext(flow.context) {
            collectPairs(flow, key, pairs)
          }
        }
      }
    }
  }
}
