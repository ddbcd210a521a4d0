/* Stands in for the host: the save handler of one world. */
package unnamed;

import java.io.File;

public class eg {
	private final File dir;

	public eg(File dir) {
		this.dir = dir;
	}

	/** The world's save folder, made when missing. */
	public File a() {
		dir.mkdirs();
		return dir;
	}
}
