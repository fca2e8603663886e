/*
 * Runs the library as a caller would. It guesses a content type and builds a request to read its
 * charset, body and cookies. It wraps a response in an HttpExchange with a timing. It then chains
 * a Future computation that logs an entry, flushes the log and awaits the result.
 */
package zenith

import zenith.implicits._

import scala.concurrent.Future

/**
 * The README's example: the library used as a caller would use it.
 */
object Example {
  def main(args: Array[String]): Unit = {
    println(s"content type of logo.png: ${ContentType.guessFromPath("logo.png")}")

    val headers = Map("Content-Type" -> "text/plain; charset=utf-8", "Cookie" -> "session=abc; theme=dark")
    // The spaces and newline around hello are padding; the trimming in HttpCommonTest shows body
    // drops them.
    val request = HttpRequest("POST", "/greet", "HTTP/1.1", headers, " hello \n".getBytes("UTF-8").toList)
    println(s"request charset: ${request.charset}, body: ${request.body}, cookies: ${request.cookies}")

    val response = HttpResponse(200, "HTTP/1.1", Map.empty, "hi".getBytes("UTF-8").toList)
    val exchange = HttpExchange(request, Right(response), 12)
    println(s"exchange: status ${exchange.result.map(_.status)} in ${exchange.timeMs} ms")

    val runtime = implicitly[Context[Future]]
    val answer = runtime.flatMap(runtime.future(6 * 7)) { n =>
      // log only queues the entry, so its result is discarded and n is passed on unchanged.
      runtime.flatMap(runtime.log(() => "example", () => Logger.Info, () => s"computed $n"))(_ => runtime.pure(n))
    }
    // After answer finishes, printAndClear prints the queued "computed 42" line, and await yields
    // Right(42). A failed answer would yield Right("crashed").
    println(s"computed: ${runtime.await(runtime.printAndClear(System.out, answer, "crashed"), 5)}")
  }
}
