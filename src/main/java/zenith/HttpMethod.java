/*
 * Lists the nine HTTP request methods that the method annotation chooses from.
 */
package zenith;

public enum HttpMethod {
    GET,
    HEAD,
    POST,
    PUT,
    DELETE,
    TRACE,
    OPTIONS,
    CONNECT,
    PATCH
}
