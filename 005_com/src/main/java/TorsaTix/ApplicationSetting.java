package TorsaTix;

/**
 * Holds the path of the application's configuration file.
 *
 */
public class ApplicationSetting {

	public String confingFilePath = ConfigStrings.decode("");
	
}
