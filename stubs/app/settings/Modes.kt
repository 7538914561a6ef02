// Stand for the keys of app/settings/CodeTable.codes, which nothing reads; what they were is not known.
package app.settings

object ModeNone
object ModeDefault
object ModeActive
object ModeEnabled
object ModeLocked
