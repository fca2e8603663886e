package zenith;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation indicating that the value provided with this annotation
 * represents the endpoint recognized by the API definition.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface path {
    /**
     * The path of this endpoint.
     */
    public String value();
}
