/* Stands in for the host: an animated texture writing the RGBA bytes f into icon slot g. */
package unnamed;

public class tt {
	public byte[] f = new byte[1024];
	public int g;
	public boolean h;
	public int k;

	public tt(int icon) {
		g = icon;
	}

	/** Next frame. */
	public void a() { }

	/** Binds the sheet. */
	public void a(aaw engine) { }
}
