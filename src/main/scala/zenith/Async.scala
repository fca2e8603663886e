/*
 * Abstracts an effect type Z over untyped values: building finished, failed or deferred effects,
 * bridging Scala futures and promises, and reading a result by blocking or by callback.
 */
package zenith

import scala.concurrent.Future

trait Async[Z[_]] {
  /**
   * Reports the outcome within the given seconds as Right(value) or Left(error).
   */
  def await(v: Z[Any], seconds: Int): Either[Throwable, Any]
  def liftScalaFuture(expression: => Future[Any]): Z[Any]
  def future(expression: => Any): Z[Any]
  def success(expression: => Any): Z[Any]
  def failure(expression: => Throwable): Z[Any]
  def onComplete(v: Z[Any], f: Either[Throwable, Any] => Any): Unit
  def promise: Async.Promise
}

object Async {
  type Promise = scala.concurrent.Promise[Any]
}
