/*
 * Prints every entry of a map to standard output as key:value, one per line.
 */
package web.utilities;

import java.util.Map;

public class CollectionUtils {

	public static void showMap(Map map) {
		for (Object key : map.keySet())
			System.out.println(key + ":" + map.get(key));
	}
}
