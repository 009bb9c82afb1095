package unnamed;

/**
 * query starts null and can be reassigned by any holder of this object.
 */
public final class CursorResultHelper implements CursorProvider {

    public QueryBuilder.Options query;
}
