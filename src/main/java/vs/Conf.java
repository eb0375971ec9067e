/*
 * Holds a single public constant, a queue name string.
 */
package vs;

public class Conf {
	public static final String QUEUE = "vs.echo";
}
