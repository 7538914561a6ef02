/*
 * Maps mode objects to small integer codes through one static map shared by all subclasses.
 */
package app.settings

abstract class CodeTable {

  companion object {

    @JvmField
    val codes: Map<Any, Int> = buildMap {
        // Pairs of modes share a code, so a code does not identify a single mode.
        put(ModeNone, 0x00)
        put(ModeDefault, 0x00)
        put(ModeActive, 0x01)
        put(ModeEnabled, 0x01)
        put(ModeLocked, 0x02)
    }
  }
}
