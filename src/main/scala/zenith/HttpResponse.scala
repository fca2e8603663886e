/*
 * Immutable HTTP response record whose body stays raw bytes, decoded through HttpCommon.
 */
package zenith

case class HttpResponse(status: Int, version: String, headers: Map[String, String], data: List[Byte])
  extends HttpCommon
