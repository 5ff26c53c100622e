// Stand-in for the sending platform's client: delivery states kept in memory.
package cat.gencat.justicia.sfc;

import java.util.*;

public class ClientSFC {
	private static final Map<String, String> estats = new HashMap<>();

	public String estat(String id) {
		return estats.get(id);
	}
}
