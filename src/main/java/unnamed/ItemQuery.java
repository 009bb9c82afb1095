/*
 * Looks up list items by text, a favourites-only flag and sort order.
 */
package unnamed;

import java.util.List;

public interface ItemQuery {
	List<ListItem2> query(String query, boolean onlyFavs, boolean asc) throws ItemLoader.LoadException;
}
