/*
 * Immutable HTTP request record whose body stays raw bytes, decoded through HttpCommon.
 */
package zenith

case class HttpRequest(method: String, url: String, version: String, headers: Map[String, String], data: List[Byte])
  extends HttpCommon
