/*
 * Checks ContentType's suffix lookup and its printability test with examples.
 */
package zenith

import org.junit.Assert._
import org.junit.Test

class ContentTypeTest {
  @Test def guessFromPathMatchesTheFinalSuffixIgnoringCase(): Unit = {
    assertEquals("image/png", ContentType.guessFromPath("Logo.PNG"))
    // The .jpeg suffix maps to image/jpg, not image/jpeg.
    assertEquals("image/jpg", ContentType.guessFromPath("photo.jpeg"))
    // Only the last suffix counts: .bak is unknown, so the plain-text default applies, as it does
    // for .zip.
    assertEquals("text/plain", ContentType.guessFromPath("page.html.bak"))
    assertEquals("text/plain", ContentType.guessFromPath("archive.zip"))
  }

  @Test def isPrintableAcceptsParametersButNotHtml(): Unit = {
    // Parameters after the semicolon don't stop a JSON type from counting as printable.
    assertTrue(ContentType.isPrintable("application/json; charset=utf-8"))
    assertFalse(ContentType.isPrintable("text/html"))
  }
}
