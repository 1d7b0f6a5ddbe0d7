/*
 * Asks a remote service for the latest client version and, depending on the reply, shows a modal
 * dialog saying the build is obsolete, already current, or has an update available. Each
 * constructor calls init, which fetches the reply, splits it on "~" into an active flag, the
 * latest version and a download URL, and builds the matching buttons. UpdateActionListener either
 * disposes the dialog or queues an InstallerTask on the JavaFX thread. InstallerTask downloads the
 * installer behind a progress overlay and, on success, launches it and exits the JVM.
 */
package dorsaZo.src.update;

import controller.connectionSSL.ConnectionLexnet;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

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

import services.DownloadService;

import view.SimpleSwingBrowser;

public class UpdateDialog extends JDialog {

	private static final long serialVersionUID = 1859280747671670060L;

	/**
	 * Three grid rows: title, info text, and either one button or a panel holding the yes and no
	 * buttons.
	 */
	private static final int PANEL_ROWS = 3;

	/**
	 * Static, so all instances and the static InstallerTask share the view of the most recently
	 * constructed dialog; InstallerTask calls saveFile on it when no download folder is
	 * configured.
	 */
	private static SimpleSwingBrowser view;

	private UpdateDialog dialog;

	/**
	 * Set only by the four-argument constructor and false otherwise; when true, an up-to-date
	 * result stays hidden and failures show no error dialog.
	 */
	private boolean startHidden;

	/**
	 * Third token of the service reply; read by the listener when an installation is started.
	 */
	private String downloadUrl;

	private static final Logger LOG = LogManager.getLogger(UpdateDialog.class);

	public UpdateDialog(SimpleSwingBrowser vista) {
		super();
		view = vista;
		init();
	}

	public UpdateDialog(Frame owner, SimpleSwingBrowser vista) {
		super(owner);
		view = vista;
		init();
	}

	public UpdateDialog(Dialog owner, SimpleSwingBrowser vista) {
		super(owner);
		view = vista;
		init();
	}

	public UpdateDialog(Window owner, SimpleSwingBrowser vista) {
		super(owner);
		view = vista;
		init();

	}

	public UpdateDialog(Frame owner, boolean modal, SimpleSwingBrowser vista) {
		super(owner, modal);
		view = vista;
		init();
	}

	public UpdateDialog(Frame owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		view = vista;
		init();
	}
	
	/**
	 * start is stored before init because init reads it when deciding visibility and error
	 * reporting.
	 */
	public UpdateDialog(Frame owner, String title, SimpleSwingBrowser vista, boolean start) {
		super(owner, title);
		view = vista;
		startHidden = start;
		init();
	}

	public UpdateDialog(Dialog owner, boolean modal, SimpleSwingBrowser vista) {
		super(owner, modal);
		view = vista;
		init();
	}

	public UpdateDialog(Dialog owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		view = vista;
		init();
	}

	public UpdateDialog(Window owner, ModalityType modalityType, SimpleSwingBrowser vista) {
		super(owner, modalityType);
		view = vista;
		init();
	}

	public UpdateDialog(Window owner, String title, SimpleSwingBrowser vista) {
		super(owner, title);
		view = vista;
		init();
	}

	public UpdateDialog(Frame owner, String title, boolean modal, SimpleSwingBrowser vista) {
		super(owner, title, modal);
		view = vista;
		init();
	}

	public UpdateDialog(Dialog owner, String title, boolean modal, SimpleSwingBrowser vista) {
		super(owner, title, modal);
		view = vista;
		init();
	}

	public UpdateDialog(Window owner, String title, ModalityType modalityType, SimpleSwingBrowser vista) {
		super(owner, title, modalityType);
		view = vista;
		init();
	}

	public UpdateDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modal, gc);
		view = vista;
		init();
	}

	public UpdateDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modal, gc);
		view = vista;
		init();
	}

	public UpdateDialog(Window owner, String title, ModalityType modalityType, GraphicsConfiguration gc,
			SimpleSwingBrowser vista) {
		super(owner, title, modalityType, gc);
		view = vista;
		init();
	}

	private void init() {
		LOG.info("Inicio del proceso de consulta de actualización");
		try {
			boolean lastVersion = false;
			// The request path ends with the same version literal that the reply's latest-version
			// token is compared against below.
			String url = ConnectionLexnet.getLexnetUrl() + "/services/ws" + "/getLastVersionLexNETClient" + "/" + "4" + "/" + "DorsaZo_1.9.4.2_x86";
			URL urlSWRest = new URL(url);
			URLConnection tc = urlSWRest.openConnection();
			BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
			// Lines are joined with no separator, so a multi-line reply becomes one string before
			// tokenizing.
			String res = in.lines().collect(Collectors.joining());
			// On an empty reply no dialog is built or shown; only the reader is closed.
			if(null != res && !res.isEmpty()) {
				this.dialog = this;
				setLayout(new BorderLayout());

				ImageIcon imagen = new ImageIcon(UpdateDialog.view.getIconoLexnet());
				add(new JLabel(imagen), "North");
				// Centro
				JPanel panelCentral = new JPanel();
				panelCentral.setLayout(new GridLayout(PANEL_ROWS, 1));
				JLabel titulo = new JLabel("Lexnet-Escritorio", JLabel.CENTER);
				Font newLabelFont = new Font(titulo.getFont().getName(), Font.BOLD, titulo.getFont().getSize());
				titulo.setFont(newLabelFont);
				JLabel info = null;
				JButton close = null;
				JButton si = null;
				JButton no = null;
				// The reply is expected as "flag~latest~url", for example "1~V2~files/setup.exe";
				// StringTokenizer skips empty tokens, fewer than three tokens throws
				// NoSuchElementException (handled by the catch below), and extra tokens are
				// ignored.
				StringTokenizer st = new StringTokenizer(res,"~");
				String versionActualActiva = st.nextToken();
				String ultimaVersion = st.nextToken();
				setDownloadUrl(st.nextToken());
				// Checked first, so an inactive version is reported obsolete even if it equals the
				// latest; its accept button starts the installation.
				if(versionActualActiva.equals("0")) {
					info = new JLabel(AppConfig.getText("update.version.obsoleta"), JLabel.CENTER);
					close = new JButton(AppConfig.getText("update.aceptar"));
					close.addActionListener(new UpdateActionListener());
				}else if(ultimaVersion.equals("DorsaZo_1.9.4.2_x86")) {
					info = new JLabel(AppConfig.getText("update.version.disponible.no"), JLabel.CENTER);
					close = new JButton(AppConfig.getText("update.cerrar"));
					close.addActionListener(new UpdateActionListener());
					lastVersion = true;
				}else {
					info = new JLabel(AppConfig.getText("update.version.disponible"), JLabel.CENTER);
					si = new JButton(AppConfig.getText("update.si"));
					si.addActionListener(new UpdateActionListener());
					no = new JButton(AppConfig.getText("update.no"));
					no.addActionListener(new UpdateActionListener());
				}
				panelCentral.add(titulo);
				panelCentral.add(info);
				// close is null only in the update-available branch, so the else puts the yes and
				// no buttons side by side in the third grid row.
				if(null != close) {
					panelCentral.add(close);
				}else if(null != si && null != no) {
					JPanel buttons = new JPanel(new FlowLayout());
					buttons.add(si);
					buttons.add(no);
					panelCentral.add(buttons);
				}
				add(panelCentral, "Center");
				setIconImage(UpdateDialog.view.getIconoLexnet());
				setModal(true);
				DialogUtils.fitDialogWidth(this);
				DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());
				setResizable(false);
				// Hidden only when the version is current and hidden start was requested;
				// otherwise the modal setVisible(true) blocks until the dialog is disposed.
				if(lastVersion && startHidden) {
					setVisible(false);
				}else {
					setVisible(true);
				}
			}
			in.close();
		} catch (Exception e) {
			LOG.error("Error interno.",e);
			if(!startHidden) {
				SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_DESCARGA_UPDATE"));
			}
	    }  
		LOG.info("Fin del proceso de consulta de actualización");
	}

	@Override
	public final Dimension getPreferredSize() {
		Dimension retVal = super.getPreferredSize();

		String title = getTitle();
		if (title != null) {
			Font defaultFont = UIManager.getDefaults().getFont("Label.font");
			int titleStringWidth = SwingUtilities.computeStringWidth(new JLabel().getFontMetrics(defaultFont),
					title);
			// Prevent the title from being too close to the edge.
			titleStringWidth += DialogUtils.getTitlePadding();
			if (retVal.getWidth() + DialogUtils.getWidthMargin() <= titleStringWidth) {
				retVal = new Dimension(titleStringWidth, (int) retVal.getHeight());
			}
		}
		return retVal;
	}

	class UpdateActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Proceso de actualización. Recibida la orden de: " + e.getActionCommand());
			// Action commands default to button text, so the branches match on the localized
			// labels; if two labels were equal, the earlier branch would win.
			if (e.getActionCommand().equals(AppConfig.getText("update.cerrar")) 
					|| e.getActionCommand().equals(AppConfig.getText("update.no"))) {
				dialog.dispose();
			}else if (e.getActionCommand().equals(AppConfig.getText("update.si"))) {
				try {
					// InstallerTask creates a JavaFX Stage, so it is queued onto the JavaFX
					// application thread; the dialog is disposed right after queueing, without
					// waiting for the download.
					Platform.runLater(new InstallerTask(getDownloadUrl()));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				dialog.dispose();
			}else if (e.getActionCommand().equals(AppConfig.getText("update.aceptar"))) {
				// Accepting the obsolete-version notice starts the same installation as answering
				// yes.
				String url = getDownloadUrl();
				try {
					Platform.runLater(new InstallerTask(url));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				dialog.dispose();
			}
		}
	}
	
	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String urlDescarga) {
		this.downloadUrl = urlDescarga;
	}
	
	
	/**
	 * Runnable meant for the JavaFX application thread that downloads the file at url into a
	 * destination file and then launches it.
	 */
	public static class InstallerTask implements Runnable{
		 private final String url;
		 public InstallerTask(String downloadUrl) {
			 this.url = downloadUrl;
		 }

		 @Override
		 public void run(){
			 LOG.info("Inicio del proceso de actualización");
			 // Marks the controller busy; the failure paths reset it, while the success path ends
			 // the process instead.
			 SimpleSwingBrowser.getController().procesando(true);
			 Stage stage = new Stage();
			 Group root = new Group();
			 Scene scene = new Scene(root);
			 scene.setFill(Color.TRANSPARENT);
			 stage.initStyle(StageStyle.TRANSPARENT);
			 stage.setResizable(false);
			 stage.initModality(Modality.APPLICATION_MODAL);
			 stage.initOwner(SimpleSwingBrowser.getPrincipalWindow().getJfxPanel().getScene().getWindow());
			 stage.setScene(scene);
			 // The indicator is sized to a quarter of the screen in each direction; for example,
			 // 1920x1080 gives 480x270.
			 int ancho = Toolkit.getDefaultToolkit().getScreenSize().width;
			 int alto = Toolkit.getDefaultToolkit().getScreenSize().height;
			 ProgressIndicator p = new ProgressIndicator(100);
			 p.setMinSize(ancho/4, alto/4);
			 p.setStyle("-fx-background-color: transparent;");
			 File fileDestino = null;
			 // Takes the text after the last '/', so "files/setup.exe" gives "setup.exe"; a URL
			 // with no slash yields the whole string.
			 String nombreEjecutable = url.substring(url.lastIndexOf("/") + 1, url.length());
			 // A non-empty downloadFolder user property sets the destination directly; otherwise
			 // the user is asked through the view's saveFile.
			 if(null != AppConfig.getUserProperties().getProperty("downloadFolder") && !"".equals(AppConfig.getUserProperties().getProperty("downloadFolder"))) {
					fileDestino = new File(AppConfig.getUserProperties().getProperty("downloadFolder") + File.separator + nombreEjecutable);
 			} else {
 				fileDestino = UpdateDialog.view.saveFile(nombreEjecutable);
 			}
			 try {
				 // Only spaces are percent-encoded; other characters are passed through unchanged.
				 URL url = new URL(this.url.replaceAll(" ", "%20"));
				 URLConnection urlConnection = url.openConnection();
				 urlConnection.connect();
				 // getContentLength returns -1 when the server sends no length; the value goes to
				 // DownloadService unchanged.
				 int file_size = urlConnection.getContentLength();
				 // openStream opens its own connection; urlConnection above is used only to read
				 // the length.
				 InputStream input = url.openStream();
				 DownloadService service = new DownloadService(input, fileDestino, file_size);
				 // Progress and visibility follow the service, so the indicator shows only while
				 // the download runs.
				 p.progressProperty().bind(service.progressProperty());
				 p.visibleProperty().bind(service.runningProperty());
				 service.start();
				 // Handlers are registered after start, but because run executes on the JavaFX
				 // thread, the service's completion events cannot be delivered before run returns.
				 service.setOnSucceeded((succeeded) -> {
					 stage.close();
					 LOG.info("La descarga de la actualización ha sido correcta.");
					 try {
						 ProcessBuilder pb;
						 // Platform id of this build compared with the one that launches installers through "open"
						 if("4".equals("2")) {
							 pb = new ProcessBuilder("open", succeeded.getSource().getValue().toString());
						 }else {
							 // The service's value, as a string, is run directly as the program to
							 // start.
							 pb = new ProcessBuilder(succeeded.getSource().getValue().toString());
						 }
						 pb.start();
						 LOG.info("Fin del proceso de actualización");
						 // Terminates the application once the installer process has started.
						 System.exit(0);
					} catch (IOException io) {
						LOG.error("Error interno lanzando la ejecución de la instalación.",io);
						SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_UPDATE"));
					}
				 });
				 // Closes the overlay, clears the busy state and reports the error.
				 service.setOnFailed((failed) -> {
					 stage.close();
					 LOG.error("No ha sido posible la descarga de la actualización");
					 SimpleSwingBrowser.getController().procesando(false);
					 SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_UPDATE"));
				 });
				 HBox hb = new HBox();
				 hb.setSpacing(5);
				 hb.setAlignment(Pos.CENTER);
				 hb.setStyle("-fx-background-color: transparent;");
				 hb.getChildren().addAll(p);
				 scene.setRoot(hb);
				 stage.setAlwaysOnTop(true);
				 stage.show();
			 } catch (IOException e) {
				 LOG.error("Error interno durante la ejecución de la instalación.",e);
				 SimpleSwingBrowser.getController().procesando(false);
				 SimpleSwingBrowser.showError(AppConfig.getText("javaFX.error.ERROR_UPDATE"));
			 }
		 }
	 }
	
}
