/*
 * Feeds a sequence: the source's words as given, then base plus each set-bit index from lowerMask
 * (offsets 0–63) and upperMask (offsets 64–127).
 */
package unnamed

private class BitSetEmitter(
  private val source: BitSetSource,
) {
  /**
   * BitSet 값을 비트 단위로 시퀀스에 yield
   */
  suspend fun SequenceScope<Long>.emitAll() {
    source.words?.forEach {
      yield(it)
    }
    if (source.lowerMask != 0L) {
      for (i in 0 until 64) {
        if ((source.lowerMask and (1L shl i)) != 0L) {
          yield(source.base + i)
        }
      }
    }
    if (source.upperMask != 0L) {
      for (i in 0 until 64) {
        if ((source.upperMask and (1L shl i)) != 0L) {
          // Example: base 100 with bit 3 of upperMask set yields 167.
          yield(source.base + i + 64)
        }
      }
    }
  }
}
