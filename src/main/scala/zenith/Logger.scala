/*
 * Declares logging over effect Z with every entry part passed as a thunk, a flush step tied to an
 * effect, and the four log levels.
 */
package zenith

trait Logger[Z[_]] {
  def printAndClear(out: java.io.PrintStream, v: Z[Any], onCrash: Any): Z[Any]
  def log(channel: () => String, level: () => Logger.LogLevel, message: () => String): Z[Any]
}

object Logger {
  sealed trait LogLevel
  case object Debug extends LogLevel
  case object Info extends LogLevel
  case object Warn extends LogLevel
  case object Error extends LogLevel
}
