package zenith;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation indicating that the following field contains an endpoint.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface endpoint {}
