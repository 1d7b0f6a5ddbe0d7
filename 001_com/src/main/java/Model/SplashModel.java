/*
 * Plain bean: each private string field has a getter and a setter that return or replace it with
 * no checks, so any value, null included, is kept as given.
 */
package Model;

/**
 * Separate from ExportParam.SplashModel. It holds the splash image path and the links, icon,
 * title and menu name the splash view shows.
 */
public class SplashModel {

	/**
	 * Declared apart from the five fields below but handled the same way.
	 */
	private String f_SplashImagePath;

	public String getF_SplashImagePath() {
		return f_SplashImagePath;
	}
	public void setF_SplashImagePath(String f_SplashImagePath) {
		this.f_SplashImagePath = f_SplashImagePath;
	}
	
	
	/**
	 * All start as null until set; nothing here supplies defaults.
	 */
	private String m_StrSupportLink;
	private String m_StrHelpLink;
	private String m_StrApplicationIcon;
	private String m_StrProjectTitle;
	private String m_StrFileMenuName;

	public String getM_StrSupportLink() {
		return m_StrSupportLink;
	}
	public void setM_StrSupportLink(String m_StrSupportLink) {
		this.m_StrSupportLink = m_StrSupportLink;
	}

	public String getM_StrHelpLink() {
		return m_StrHelpLink;
	}
	public void setM_StrHelpLink(String m_StrHelpLink) {
		this.m_StrHelpLink = m_StrHelpLink;
	}

	public String getM_StrApplicationIcon() {
		return m_StrApplicationIcon;
	}
	public void setM_StrApplicationIcon(String m_StrApplicationIcon) {
		this.m_StrApplicationIcon = m_StrApplicationIcon;
	}

	public String getM_StrProjectTitle() {
		return m_StrProjectTitle;
	}
	public void setM_StrProjectTitle(String m_StrProjectTitle) {
		this.m_StrProjectTitle = m_StrProjectTitle;
	}

	public String getM_StrFileMenuName() {
		return m_StrFileMenuName;
	}
	public void setM_StrFileMenuName(String m_StrFileMenuName) {
		this.m_StrFileMenuName = m_StrFileMenuName;
	}
}
