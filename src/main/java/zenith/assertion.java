package zenith;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation indicating that a final String field should be used as an assertion.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface assertion {}
