/* Stands in for the host: a named tag that holds byte arrays. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TagCompound {
	private final Map<String, byte[]> bytes = new HashMap<String, byte[]>();

	public byte[] getByteArray(String key) {
		return bytes.containsKey(key) ? bytes.get(key) : new byte[0];
	}

	public void putByteArray(String key, byte[] value) {
		bytes.put(key, value);
	}
}
