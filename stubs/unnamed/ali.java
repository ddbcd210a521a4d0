/* Stands in for the host: read access to blocks. */
package unnamed;

public interface ali {
}
