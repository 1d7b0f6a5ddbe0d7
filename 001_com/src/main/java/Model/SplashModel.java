package Model;

/**
 * Separate from ExportParam.SplashModel. It holds only the splash image path.
 */
public class SplashModel {

	private String f_SplashImagePath;

	public String getF_SplashImagePath() {
		return f_SplashImagePath;
	}
	public void setF_SplashImagePath(String f_SplashImagePath) {
		this.f_SplashImagePath = f_SplashImagePath;
	}
	
	
}
