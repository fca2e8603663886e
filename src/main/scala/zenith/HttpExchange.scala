/*
 * Pairs a request with its response or the thrown failure, plus a time in milliseconds.
 */
package zenith

case class HttpExchange(request: HttpRequest, result: Either[Throwable, HttpResponse], timeMs: Int)
