/*
 * Contract for a reader holding a source path, destination path, event listener and parameter
 * object, with scan and dispose; setSource may throw FileNotFoundException.
 */
package TorsaTix;

import java.io.FileNotFoundException;

public interface IReader {
	public String getSource();
	public void setSource(String srcPath) throws FileNotFoundException;
	public IEventListener getEventListener();
	public void setEventListener(IEventListener eventListner);
	public void scan();
	public void dispose();
	public void setDestinationPath(String destinationPath);
	public void setReaderParam(Object oReaderParam);
}
