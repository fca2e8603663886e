package zenith;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation indicating that an endpoint should be accessed with the
 * provided HttpMethod.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface method {
    /**
     * Method to use while accessing this endpoint.
     */
    public HttpMethod value();
}
