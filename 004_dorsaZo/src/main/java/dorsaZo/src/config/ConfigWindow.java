/*
 * Modal settings dialog over the main window, built with five panels whose order fixes the TAB_
 * constants, and opened on the tab the caller asks for. Every panel gets the same user settings
 * object and this window, so it can reach the browser through getBrowser or switch tabs through
 * getTabs.
 */
package dorsaZo.src.config;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JTabbedPane;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.panels.DownloadPanel;
import dorsaZo.src.panels.DraftsPanel;
import dorsaZo.src.panels.IncidenciaPanel;
import dorsaZo.src.panels.PreferencesPanel;
import dorsaZo.src.panels.ProxyPanel;
import dorsaZo.src.ui.DialogUtils;

import view.SimpleSwingBrowser;

/**
 * Settings window: one tab each for the proxy, the preferences (language, font size), the drafts,
 * the download folder and the incident folder. Each panel edits the user settings and saves them.
 */
public class ConfigWindow extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * These are indices into tabs, and they hold only while the addTab calls below keep this
	 * order.
	 */
	public static final int TAB_PROXY = 0;
	public static final int TAB_PREFERENCES = 1;
	public static final int TAB_DRAFTS = 2;
	public static final int TAB_DOWNLOADS = 3;
	public static final int TAB_INCIDENTS = 4;

	private final SimpleSwingBrowser browser;

	private final JTabbedPane tabs = new JTabbedPane();

	public ConfigWindow(SimpleSwingBrowser browser, int tab) {
		super(SimpleSwingBrowser.getPrincipalWindow(), AppConfig.getText("configWindow.title", "Configuraci\u00f3n"), true);
		this.browser = browser;
		tabs.addTab(AppConfig.getText("configWindow.tab.proxy", "Proxy"), new ProxyPanel(AppConfig.getUserProperties(), this));
		tabs.addTab(AppConfig.getText("configWindow.tab.preferencias", "Preferencias"), new PreferencesPanel(AppConfig.getUserProperties(), this));
		tabs.addTab(AppConfig.getText("configWindow.tab.borradores", "Borradores"), new DraftsPanel(AppConfig.getUserProperties(), this));
		tabs.addTab(AppConfig.getText("configWindow.tab.descargas", "Descargas"), new DownloadPanel(AppConfig.getUserProperties(), this));
		tabs.addTab(AppConfig.getText("configWindow.tab.incidencias", "Incidencias"), new IncidenciaPanel(AppConfig.getUserProperties(), this));
		// An index above 4 or below -1 makes JTabbedPane throw IndexOutOfBoundsException, so
		// callers pass one of the TAB_ constants.
		tabs.setSelectedIndex(tab);
		getContentPane().add(tabs, BorderLayout.CENTER);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// pack gives the dialog its preferred size before it is positioned against the main
		// window.
		pack();
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
	}

	public SimpleSwingBrowser getBrowser() {
		return browser;
	}

	public JTabbedPane getTabs() {
		return tabs;
	}
}
