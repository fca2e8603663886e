package zenith;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An annotation indicating that an assertion exists with the provided description.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface description {
    /**
     * The description of this assertion.
     */
    public String value();
}
