/*
 * Declares one no-argument dispose method that implementers must provide.
 */
package TorsaTix;

public interface IDisposable {
	public void dispose();
}
