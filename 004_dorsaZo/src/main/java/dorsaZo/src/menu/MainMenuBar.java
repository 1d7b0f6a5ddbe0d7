/*
 * Builds the main window's menu bar from texts looked up in AppConfig at build time. A settings
 * menu has entries that each open a new ConfigWindow on one tab, and a help menu hands its actions
 * to the controller reached through SimpleSwingBrowser. recargarVista rebuilds it all so that
 * newly loaded texts show.
 */
package dorsaZo.src.menu;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.config.ConfigWindow;

import view.SimpleSwingBrowser;

/**
 * Menu of the main window: the settings tabs, and help (incident report, update check, About).
 */
public class MainMenuBar extends JMenuBar {

	private static final long serialVersionUID = 1L;

	private final SimpleSwingBrowser view;

	public MainMenuBar(SimpleSwingBrowser view) {
		this.view = view;
		build();
	}

	private void build() {
		JMenu config = new JMenu(AppConfig.getText("menu.configuracion", "Configuraci\u00f3n"));
		config.add(tabItem("menu.proxy", "Proxy", ConfigWindow.TAB_PROXY));
		config.add(tabItem("menu.preferencias", "Preferencias", ConfigWindow.TAB_PREFERENCES));
		config.add(tabItem("menu.borradores", "Borradores", ConfigWindow.TAB_DRAFTS));
		config.add(tabItem("menu.descargas", "Descargas", ConfigWindow.TAB_DOWNLOADS));
		config.add(tabItem("menu.incidencias", "Incidencias", ConfigWindow.TAB_INCIDENTS));
		add(config);

		JMenu help = new JMenu(AppConfig.getText("menu.ayuda", "Ayuda"));
		JMenuItem incident = new JMenuItem(AppConfig.getText("menu.informarIncidencia", "Informar de una incidencia"));
		incident.addActionListener(e -> SimpleSwingBrowser.getController().reportarIncidencia(null, null));
		help.add(incident);
		JMenuItem update = new JMenuItem(AppConfig.getText("menu.actualizar", "Buscar actualizaciones"));
		update.addActionListener(e -> SimpleSwingBrowser.getController().comprobarActualizacion());
		help.add(update);
		JMenuItem about = new JMenuItem(AppConfig.getText("menu.acercaDe", "Acerca de"));
		about.addActionListener(e -> SimpleSwingBrowser.getController().acercaDe());
		help.add(about);
		add(help);
	}

	private JMenuItem tabItem(String key, String def, int tab) {
		JMenuItem item = new JMenuItem(AppConfig.getText(key, def));
		// A new dialog is made for each click, since ConfigWindow is modal and disposes itself
		// when closed.
		item.addActionListener(e -> new ConfigWindow(view, tab).setVisible(true));
		return item;
	}

	/**
	 * Rebuilds the menus in the language now loaded.
	 */
	public void recargarVista() {
		// Queued on the event dispatch thread, since Swing components must be changed there; the
		// call itself returns at once.
		SwingUtilities.invokeLater(() -> {
			removeAll();
			build();
			// removeAll alone leaves the old layout painted; revalidate and repaint show the
			// rebuilt menus.
			revalidate();
			repaint();
		});
	}
}
