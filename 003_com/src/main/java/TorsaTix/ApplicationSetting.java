/*
 * Holds one configuration file path string, set by a decrypt call when an instance is created.
 */
package TorsaTix;

public class ApplicationSetting {
	
	public String confingFilePath = WriterSubTypes$IWriter.decrypt("");

}
