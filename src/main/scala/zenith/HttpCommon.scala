/*
 * Shared helpers for an HTTP message built from the implementer's headers and raw bytes. The
 * Content-Type header picks the charset, which decodes the body, and the Cookie header is parsed
 * into pairs.
 */
package zenith

import java.nio.charset.Charset
import scala.util.Try

trait HttpCommon {
  def headers: Map[String, String]
  def data: List[Byte]
  def version: String

  def contentType: Option[String] = headers.get("Content-Type")

  /**
   * Takes the first charset= parameter in Content-Type and upper-cases it. A missing header, an
   * empty name or an unknown name falls back to UTF-8.
   */
  def charset: Charset = {
    val default = Charset.forName("UTF-8")
    contentType.flatMap { ctStr =>
      "charset=([A-Za-z0-9_+-]*);?".r
        .findFirstMatchIn(ctStr)
        .map(_.group(1))
        .map(_.toUpperCase)
        .flatMap(s => Try { Charset.forName(s) }.toOption)
    }.getOrElse(default)
  }

  /**
   * Empty or null data, or a decoding failure, gives None.
   */
  def body: Option[String] =
    data match {
      case Nil  => None
      case null => None
      case l =>
        Try {
          new String(l.toArray, charset).trim
        }.toOption
    }

  def cookies: Map[String, String] = {
    def removeLeadingAndTrailingWhitespace(s: String): String = s.replaceAll("^\\s+|\\s+$", "")

    headers
      .get("Cookie")
      .map { cookieString =>
        cookieString
          .split(';')
          .toList
          .map(removeLeadingAndTrailingWhitespace)
          .map { rawCookie =>
            // A cookie without exactly one '=' is dropped, e.g. "a=b=c". Trailing empties are
            // dropped by split, so "a=" also yields one element and is dropped.
            rawCookie.split('=').toList match {
              case one :: two :: Nil => Some((one, two))
              case _                 => None
            }
          }
      }
      .map {
        // When a cookie name repeats, toMap keeps the later value.
        _.collect { case Some(p) =>
          p
        }.toMap
      }
      .getOrElse(Map.empty)
  }
}
