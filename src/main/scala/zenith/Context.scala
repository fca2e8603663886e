/*
 * Bundles a Monad, an Async and a Logger for one effect type Z into a single Context, so code can
 * require one implicit instead of three; apply builds it by forwarding each method to the instance
 * that owns it.
 */
package zenith

import cats.Monad

import scala.annotation.implicitNotFound

/**
 * If no implicit Context[Z] is found, compilation fails with this message.
 */
@implicitNotFound("Implicit instance for zenith.Context is not in the scope. If you're working with runtime, make sure you got the right import: `import zenith.implicits._`.")
trait Context[Z[_]]
  extends Monad[Z]
    with Async[Z]
    with Logger[Z]

object Context {
  /**
   * All three instances must be implicitly available. The result keeps no state of its own.
   */
  def apply[Z[_]](implicit m: Monad[Z], a: Async[Z], l: Logger[Z]): Context[Z] = new Context[Z] {
    def printAndClear(out: java.io.PrintStream, v: Z[Any], onCrash: Any): Z[Any] = l.printAndClear(out, v, onCrash)
    def log(channel: () => String, level: () => zenith.Logger.LogLevel, message: () => String): Z[Any] = l.log(channel, level, message)
    def await(v: Z[Any], seconds: Int): Either[Throwable, Any] = a.await(v, seconds)
    def liftScalaFuture(expression: => scala.concurrent.Future[Any]): Z[Any] = a.liftScalaFuture(expression)
    def future(expression: => Any): Z[Any] = a.future(expression)
    def success(expression: => Any): Z[Any] = a.success(expression)
    def failure(expression: => Throwable): Z[Any] = a.failure(expression)
    def onComplete(v: Z[Any], f: Either[Throwable, Any] => Any): Unit = a.onComplete(v, f)
    def promise: Async.Promise = a.promise
    def pure[A](x: A): Z[A] = m.pure(x)
    def flatMap[A, B](fa: Z[A])(f: A => Z[B]): Z[B] = m.flatMap(fa)(f)
    def tailRecM[A, B](x: A)(f: A => Z[Either[A, B]]): Z[B] = m.tailRecM(x)(f)
    // Without this override, ap would use Monad's default built from flatMap and skip any
    // specialised ap in m.
    override def ap[A, B](ff: Z[A => B])(fa: Z[A]): Z[B] = m.ap(ff)(fa)
  }
}
