/*
 * Builds and shows a modal, fixed-size information dialog with an image from the browser view at
 * the top and, below it, a grid holding a bold title, version text, developer text, environment
 * text and a close button. Every constructor passes its owner, title and modality arguments to
 * JDialog, stores the view and then calls init. So the dialog is laid out, sized, centred on the
 * principal window and shown before construction finishes. The close button's listener disposes
 * the dialog, and getPreferredSize widens it when the title would not fit.
 */
package dorsaZo.src.about;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.ui.DialogUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;

public class AboutDialog extends JDialog {

	private static final long serialVersionUID = 1859280747671670060L;

	/**
	 * Row count of the central grid; it matches the five components init adds: title, version,
	 * developer, environment and close button.
	 */
	private static final int PANEL_ROWS = 5;

	/**
	 * Supplies the icon image; init dereferences it, so it must be non-null before init runs.
	 */
	private SimpleSwingBrowser view;

	/**
	 * Self reference read by CloseListener to dispose the dialog; assigned at the start of init.
	 */
	private AboutDialog dialog;

	private static final Logger LOG = LogManager.getLogger(AboutDialog.class);

	/**
	 * Each constructor stores the view before init because init reads it immediately.
	 */
	public AboutDialog(SimpleSwingBrowser vista) {
		super();
		this.view = vista;
		init();
	}

	public AboutDialog(Frame owner, SimpleSwingBrowser vista) {
		super(owner);
		this.view = vista;
		init();
	}

	public AboutDialog(Dialog owner, SimpleSwingBrowser vista) {
		super(owner);
		this.view = vista;
		init();
	}

	public AboutDialog(Window owner, SimpleSwingBrowser vista) {
		super(owner);
		this.view = vista;
		init();

	}

	public AboutDialog(Frame owner, boolean modal, SimpleSwingBrowser vista) {
		super(owner, modal);
		this.view = vista;
		init();
	}

	public AboutDialog(Frame owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		this.view = vista;
		init();
	}

	public AboutDialog(Dialog owner, boolean modal, SimpleSwingBrowser vista) {
		super(owner, modal);
		this.view = vista;
		init();
	}

	public AboutDialog(Dialog owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		this.view = vista;
		init();
	}

	public AboutDialog(Window owner, ModalityType modalityType, SimpleSwingBrowser vista) {
		super(owner, modalityType);
		this.view = vista;
		init();
	}

	public AboutDialog(Window owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		this.view = vista;
		init();
	}

	public AboutDialog(Frame owner, String title, boolean modal, SimpleSwingBrowser vista) {
		super(owner, title, modal);
		this.view = vista;
		init();
	}

	public AboutDialog(Dialog owner, String title, boolean modal, SimpleSwingBrowser vista) {
		super(owner, title, modal);
		this.view = vista;
		init();
	}

	public AboutDialog(Window owner, String title, ModalityType modalityType, SimpleSwingBrowser vista) {
		super(owner, title, modalityType);
		this.view = vista;
		init();
	}

	public AboutDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modal, gc);
		this.view = vista;
		init();
	}

	public AboutDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modal, gc);
		this.view = vista;
		init();
	}

	public AboutDialog(Window owner, String title, ModalityType modalityType, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modalityType, gc);
		this.view = vista;
		init();
	}

	private void init() {
		LOG.debug("Inicio init().");
		this.dialog = this;
		setLayout(new BorderLayout());

		// The same image is used as the banner here and as the window icon further down.
		ImageIcon imagen = new ImageIcon(this.view.getIconoLexnet());
		add(new JLabel(imagen), "North");
		// Centro
		JPanel panelCentral = new JPanel();
		panelCentral.setLayout(new GridLayout(PANEL_ROWS, 1));
		JLabel titulo = new JLabel("Lexnet-Escritorio", JLabel.CENTER);
		Font newLabelFont = new Font(titulo.getFont().getName(), Font.BOLD, titulo.getFont().getSize());
		titulo.setFont(newLabelFont);
		JLabel version = new JLabel(AppConfig.getText("acercaDe.version")
				+ "DorsaZo_1.9.4.2_x86", JLabel.CENTER);
		JLabel desarrollador = new JLabel(AppConfig.getText("acercaDe.ministerio"), JLabel.CENTER);
		JLabel entorno = new JLabel(AppConfig.getText("javaFx.entorno.aplicacion","Entorno:") + " " + "https://lexnet.justicia.es", JLabel.CENTER);

		JButton close = new JButton(AppConfig.getText("acercaDe.cerrar"));
		CloseListener closeListener = new CloseListener();
		close.addActionListener(closeListener);
		panelCentral.add(titulo);
		panelCentral.add(version);
		panelCentral.add(desarrollador);
		panelCentral.add(entorno);
		panelCentral.add(close);
		add(panelCentral, "Center");
		setIconImage(this.view.getIconoLexnet());
		// Modality is set before the dialog is shown, so setVisible(true) blocks the constructing
		// thread until the dialog is closed or disposed.
		setModal(true);
		DialogUtils.fitDialogWidth(this);
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
		setResizable(false);
		setVisible(true);
		LOG.debug("Fin init().");
	}

	@Override
	public final Dimension getPreferredSize() {
		// Starts from the layout's preferred size and replaces only the width, keeping the height.
		Dimension retVal = super.getPreferredSize();

		String title = getTitle();
		if (title != null) {
			Font defaultFont = UIManager.getDefaults().getFont("Label.font");
			int titleStringWidth = SwingUtilities.computeStringWidth(new JLabel().getFontMetrics(defaultFont),
					title);
			// Prevent the title from being too close to the edge.
			titleStringWidth += DialogUtils.getTitlePadding();
			// Widens only when preferred width plus margin is at most the padded title width; for
			// example, with preferred width 300, margin 20 and padded title 340, 320 <= 340 gives
			// width 340, while a padded title of 290 leaves 300.
			if (retVal.getWidth() + DialogUtils.getWidthMargin() <= titleStringWidth) {
				retVal = new Dimension(titleStringWidth, (int) retVal.getHeight());
			}
		}
		return retVal;
	}

	class CloseListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());
			// A JButton's default action command is its text, so this matches the label the close
			// button was created with.
			if (e.getActionCommand().equals(AppConfig.getText("acercaDe.cerrar"))) {
				dialog.dispose();
			}
		}

	}
}
