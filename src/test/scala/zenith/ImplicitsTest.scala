/*
 * Exercises the Future-backed Context from implicits: chaining, failure, lifting a promise, and
 * the logger's print-once flush.
 */
package zenith

import java.io.{ByteArrayOutputStream, PrintStream}

import org.junit.Assert._
import org.junit.Test
import zenith.implicits._

import scala.concurrent.Future

class ImplicitsTest {
  private val runtime = implicitly[Context[Future]]

  @Test def futureContextChainsFailsAndLiftsPromises(): Unit = {
    // Values are typed Any, so the cast is needed before adding: 20 + 1 gives Right(21).
    val chain = runtime.flatMap(runtime.future(20))(n => runtime.pure(n.asInstanceOf[Int] + 1))
    assertEquals(Right(21), runtime.await(chain, 5))
    val error = new IllegalStateException("boom")
    assertEquals(Left(error), runtime.await(runtime.failure(error), 5))
    val promise = runtime.promise
    // liftScalaFuture returns the promise's future unchanged, so completing the promise afterwards
    // still completes lifted.
    val lifted = runtime.liftScalaFuture(promise.future)
    promise.success("done")
    assertEquals(Right("done"), runtime.await(lifted, 5))
  }

  @Test def printAndClearPrintsEachEntryOnce(): Unit = {
    val bytes = new ByteArrayOutputStream()
    val out = new PrintStream(bytes, true)
    // The returned future is ignored because the entry is queued at call time.
    runtime.log(() => "db", () => Logger.Info, () => "connected")
    assertEquals(Right(1), runtime.await(runtime.printAndClear(out, runtime.success(1), "crashed"), 5))
    // trim removes the line separator that println adds.
    assertEquals("[Info] db: connected", bytes.toString.trim)
    bytes.reset()
    // The failure is replaced by "crashed", and the queue was already drained, so nothing is
    // printed.
    val crashed = runtime.printAndClear(out, runtime.failure(new RuntimeException), "crashed")
    assertEquals(Right("crashed"), runtime.await(crashed, 5))
    assertEquals("", bytes.toString)
  }
}
