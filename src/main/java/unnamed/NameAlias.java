package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime, so the name and its alternates can be read by reflection from methods and
 * fields.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface NameAlias {

    /**
     * Alternative names for the annotated member.
     *
     * @return the alternative names
     */
    String[] alternate() default {};

    /**
     * The name of the annotated member.
     *
     * @return the name
     */
    String value();
}
