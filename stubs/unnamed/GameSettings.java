/* Stands in for the host: the game settings; j is fancy graphics. */
package unnamed;

public class GameSettings {
	public boolean j = true;
}
