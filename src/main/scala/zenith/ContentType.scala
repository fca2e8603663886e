/*
 * Maps a path's extension to a MIME type string, and separately decides whether a content type
 * string counts as printable text.
 */
package zenith

object ContentType {
  def guessFromPath(path: String): String =
    // The match runs on the lower-cased path, so "INDEX.HTML" gives "text/html". Cases are tried
    // in order, and a path with no known extension, or with none at all, falls back to
    // "text/plain".
    path.toLowerCase match {
      case html if html.endsWith(".html") || html.endsWith(".htm") => "text/html"
      case css if css.endsWith(".css")                              => "text/css"
      case js if js.endsWith(".js")                                 => "text/javascript"
      case csv if csv.endsWith(".csv")                              => "text/csv"
      case xml if xml.endsWith(".xml")                              => "application/xml"
      case json if json.endsWith(".json")                           => "application/json"
      case png if png.endsWith(".png")                              => "image/png"
      case jpg if jpg.endsWith(".jpg")                              => "image/jpg"
      case jpeg if jpeg.endsWith(".jpeg")                           => "image/jpg"
      case gif if gif.endsWith(".gif")                              => "image/gif"
      case tga if tga.endsWith(".tga")                              => "image/tga"
      case _                                                        => "text/plain"
    }

  /**
   * The check uses substring containment, so a header value such as "text/plain; charset=UTF-8"
   * still counts. Types with no case, such as "text/html" and the image types, give false.
   */
  def isPrintable(contentType: String): Boolean =
    contentType match {
      case ct if ct.contains("text/css")         => true
      case ct if ct.contains("text/javascript")  => true
      case ct if ct.contains("text/csv")         => true
      case ct if ct.contains("application/xml")  => true
      case ct if ct.contains("application/json") => true
      case ct if ct.contains("text/plain")       => true
      case _                                     => false
    }
}
