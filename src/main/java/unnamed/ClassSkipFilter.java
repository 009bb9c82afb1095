package unnamed;


import com.google.gson.FieldAttributes;
/**
 * Filter for fields and declared classes.
 */
public interface ClassSkipFilter {

    /**
     * @param entity the field attributes.
     * @return True to filter the field entity.
     */
    boolean matchesEntity(FieldAttributes entity);

    /**
     * @param clazz the declared class to be filtered.
     * @return True to filter the given declared class.
     */
    boolean shouldSkipClass(Class<?> clazz);
}
