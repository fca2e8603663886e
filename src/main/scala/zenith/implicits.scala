/*
 * Builds the Future-based Context that callers import. An Async maps each operation directly onto
 * Scala futures on the global pool. A Logger buffers entries in a concurrent queue and prints them
 * only once the effect given to printAndClear completes. Both are combined with cats' Future
 * instances into one implicit value.
 */
package zenith

import java.util.concurrent.ConcurrentLinkedQueue

import cats.instances.future.catsStdInstancesForFuture

import scala.concurrent.duration._
import scala.concurrent.{Await, ExecutionContext, Future, Promise}
import scala.util.Try

/**
 * The runtime: a Context for Scala's Future on the global ExecutionContext.
 */
object implicits {
  private implicit val executionContext: ExecutionContext = ExecutionContext.global

  private val async: Async[Future] = new Async[Future] {
    // Await.result throws on timeout and on failure, and Try turns both into Left, so awaiting a
    // failed future yields Left(that exception).
    def await(v: Future[Any], seconds: Int): Either[Throwable, Any] = Try(Await.result(v, seconds.seconds)).toEither
    def liftScalaFuture(expression: => Future[Any]): Future[Any] = expression
    def future(expression: => Any): Future[Any] = Future(expression)
    def success(expression: => Any): Future[Any] = Future.successful(expression)
    def failure(expression: => Throwable): Future[Any] = Future.failed(expression)
    def onComplete(v: Future[Any], f: Either[Throwable, Any] => Any): Unit = v.onComplete(t => f(t.toEither))
    def promise: Async.Promise = Promise[Any]()
  }

  private val logger: Logger[Future] = new Logger[Future] {
    // Stores unevaluated thunks, so channel, level and message are computed only at print time.
    // log may run on any pool thread.
    private val entries = new ConcurrentLinkedQueue[(() => String, () => Logger.LogLevel, () => String)]()

    def printAndClear(out: java.io.PrintStream, v: Future[Any], onCrash: Any): Future[Any] =
      // Failure is replaced by onCrash before mapping, so entries are printed whether v succeeds
      // or fails. poll drains until it returns null, so each entry prints once.
      v.recover { case _ => onCrash }.map { value =>
        Iterator.continually(entries.poll()).takeWhile(_ != null).foreach { case (channel, level, message) =>
          out.println(s"[${level()}] ${channel()}: ${message()}")
        }
        value
      }

    def log(channel: () => String, level: () => Logger.LogLevel, message: () => String): Future[Any] = {
      entries.add((channel, level, message))
      // The entry is queued before this returns, so callers need not sequence on the returned
      // future.
      Future.unit
    }
  }

  implicit val context: Context[Future] = Context(catsStdInstancesForFuture, async, logger)
}
