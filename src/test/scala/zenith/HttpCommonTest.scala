/*
 * Checks how HttpCommon picks a charset, decodes and trims the body, and parses the Cookie header.
 */
package zenith

import org.junit.Assert._
import org.junit.Test

class HttpCommonTest {
  private val cafe = "caf\u00e9"

  @Test def bodyIsDecodedInTheContentTypesCharsetOrUtf8(): Unit = {
    val latin = HttpRequest("POST", "/", "HTTP/1.1", Map("Content-Type" -> "text/plain; charset=iso-8859-1"),
      s" $cafe \n".getBytes("ISO-8859-1").toList)
    assertEquals("ISO-8859-1", latin.charset.name)
    assertEquals(Some(cafe), latin.body)
    // An unknown charset name doesn't throw: the UTF-8 bytes still decode to café.
    val unknown = HttpResponse(200, "HTTP/1.1", Map("Content-Type" -> "text/plain; charset=nope"), cafe.getBytes("UTF-8").toList)
    assertEquals(Some(cafe), unknown.body)
    val empty = HttpResponse(204, "HTTP/1.1", Map.empty, Nil)
    assertEquals("UTF-8", empty.charset.name)
    // An empty body yields None rather than Some("").
    assertEquals(None, empty.body)
  }

  @Test def cookiesDropEntriesWithoutExactlyOneEquals(): Unit = {
    val request = HttpRequest("GET", "/", "HTTP/1.1", Map("Cookie" -> "a=1; b; c=2=3;  d=4"), Nil)
    // b has no '=' and c=2=3 has two, so both are dropped. The extra space before d is trimmed
    // away.
    assertEquals(Map("a" -> "1", "d" -> "4"), request.cookies)
  }
}
