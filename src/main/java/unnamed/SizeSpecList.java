/*
 * A BaseList whose elements are SizeSpec, adding no members of its own.
 */
package unnamed;

public class SizeSpecList extends BaseList<SizeSpec> {
}
