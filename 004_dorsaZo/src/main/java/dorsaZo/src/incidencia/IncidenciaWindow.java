package dorsaZo.src.incidencia;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.filechooser.FileNameExtensionFilter;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.chooser.OverwriteFileChooser;
import dorsaZo.src.ui.DialogUtils;

import org.apache.commons.io.FilenameUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;

/**
 * Diálogo para generar el informe de incidencia.
 *
 */
public class IncidenciaWindow extends JDialog {
	
	/**
	 * Constante serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Objeto que permite el log.
	 */
	private static final Logger LOG = LogManager.getLogger(IncidenciaWindow.class);

	/**
	 * Referencia a esta ventana.
	 */
	private IncidenciaWindow frame;

	/**
	 * Fichero de configuración (config).
	 */
	private Properties properties;
	
	/**
	 * La ruta del fichero de salida
	 */
	private String outputZipPath = null;
	
	/**
	 * Vista principal de la aplicación.
	 */
	private SimpleSwingBrowser view;

	/**
	 * Constructor de IncidenciaWindow.
	 * 
	 * @param config
	 *            El archivo config.properties
	 * @param view
	 *            La vista.
	 */
	public IncidenciaWindow(Properties config, SimpleSwingBrowser view) {
		super();
		this.view = view;
		LOG.debug("Creando ventana de incidencia (IncidenciaWindow).");
		// This reference lets the inner listener dispose the dialog.
		frame = this;
		properties = config;
		// The dialog is modal and initialize() shows it, so this constructor does not return until
		// the dialog is closed.
		initialize();
		LOG.debug("Creada ventana de incidencia (IncidenciaWindow).");
	}

	/**
	 * Inicializa los componentes de la ventana.
	 */
	private void initialize() {
		LOG.debug("Inicio initialice().");

		// Título ventana
		this.setTitle("Informe incidencia");
		
		// Layout principal
		this.setLayout(new BorderLayout());

		// Panel principal
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());

		// Panel de texto
		JPanel txt = new JPanel(new FlowLayout());
		txt.add(new JLabel(AppConfig.getText("incidenciaWindow.labelInf")));
		panel.add(txt, BorderLayout.NORTH);

		// Panel de botones
		IncidenciaButtonsListener buttonsListener = new IncidenciaButtonsListener();
		JPanel buttons = new JPanel(new FlowLayout());
		JButton bAceptar = new JButton(AppConfig.getText("incidenciaWindow.buttonAceptar"));
		bAceptar.addActionListener(buttonsListener);
		buttons.add(bAceptar);
		JButton bCancelar = new JButton(AppConfig.getText("incidenciaWindow.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);
		buttons.add(bCancelar);
		panel.add(buttons, BorderLayout.SOUTH);

		// Añadir el panel al frame
		this.add(panel, BorderLayout.CENTER);

		// Icono
		this.setIconImage(this.view.getIconoLexnet());

		// Propiedades de la ventana
		this.setModal(true);

		// Acomodar contenido
		this.pack();

		// Centrar respecto a la ventana principal
		DialogUtils.centerComponent(this, SimpleSwingBrowser.getPrincipalWindow());

		// Hacer visible al frame
		this.setVisible(true);
		
		LOG.debug("Fin initialice().");
	}

	/**
	 * Clase IncidenciaButtonsListener para gestionar los eventos de los botones.
	 *
	 */
	class IncidenciaButtonsListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
            // The buttons are matched by their localized labels, so both the labels and the
            // comparisons below must use the same message keys.
            LOG.info("Recibida la orden de: " + e.getActionCommand());
			
			// Acción del botón aceptar
			if (e.getActionCommand().equals(AppConfig.getText("incidenciaWindow.buttonAceptar"))) {
				
				// Obtener la fecha actual
				String formattedDate = new SimpleDateFormat("yyyyMMdd-HHmmss").format(Calendar.getInstance().getTime());
				
				// This chooser asks for confirmation when the chosen file already exists.
				OverwriteFileChooser fileChooser = new OverwriteFileChooser();
				
				// Crear el filtro para la extension del JFileChooser
				FileNameExtensionFilter xmlfilter = new FileNameExtensionFilter("zip", "zip");
				// The suggested name is date plus text with no extension. For example,
				// 20240131-154500 InformeIncidenciaLexNET; ".zip" is added later.
				fileChooser.setSelectedFile(new File(formattedDate + " InformeIncidenciaLexNET"));
				fileChooser.setFileFilter(xmlfilter);
				fileChooser.setDialogTitle(AppConfig.getText("incidenciaWindow.dialogChooserTitle"));
				
				// Relacionar la opción con la propiedad indicada en el archivo de properties
                String auxProp = properties.getProperty("downloadIncidencia");
				// An empty or missing downloadIncidencia property falls back to the model's base
				// path; if that is also null, the chooser's default directory is used.
				if ((auxProp == null) || auxProp.equals("")) {
					
					// Si no hay propiedad configurada, se usa la ruta base del modelo.
					if (view.getController().getModel().getCurrentUrl() != null)
						fileChooser.setCurrentDirectory(
								new File(view.getController().getModel().getCurrentUrl()));
				} 
				else {
					
					// Directorio donde se guardará el fichero
                    fileChooser.setCurrentDirectory(
                    						new File(properties.getProperty("downloadIncidencia")));
				}
				// Mostrar el diálogo de guardado
				int userSelection = fileChooser.showSaveDialog(frame);
				// If the save is cancelled, the incidence dialog stays open.
				if (userSelection == JFileChooser.APPROVE_OPTION) {
					
					// Referencia al fichero seleccionado.
					File fileToSave = fileChooser.getSelectedFile();
					
					// Obtiene la extension del fichero.
					String auxExtension = FilenameUtils.getExtension(String.valueOf(fileToSave.getAbsolutePath()));
					// ".zip" is added only when there is no extension; a name that already has
					// some other extension, such as .txt, is kept as it is.
					if (auxExtension.isEmpty()) {
						
						// Añadir la extensión .zip al fichero guardado.
						outputZipPath = String.valueOf(fileToSave.getAbsolutePath()) + ".zip";
					} 
					else {
						// The FileNameExtensionFilter filters only the list shown in the chooser;
						// it does not force the extension of the name typed.
						outputZipPath = String.valueOf(fileToSave.getAbsolutePath());
					}
					
					// Crear el adjunto de la incidencia en la ruta elegida.
					view.getController().creadorAdjuntoIncidencia(outputZipPath);
					
					// Cerrar la ventana IncidenciaWindow.
					frame.dispose();
				}
				
				// Acción del botón cancelar
			} 
			else if (e.getActionCommand().equals(AppConfig.getText("incidenciaWindow.buttonCancelar"))) {
				
				// Tratar la captura de pantalla de error de la ruta base.
				saveResource(view.getController().getModel().getCurrentUrl() + "PantallaDeError.jpg");
				
				// Tratar la página de error de la ruta base.
				saveResource(view.getController().getModel().getCurrentUrl() + "PaginaDeError.html");
				// Cerrar la ventana IncidenciaWindow.
				frame.dispose();
			}
		}

		/**
		 * Método para escribir el recurso indicado a través del modelo.
		 * 
		 * @param ruta
		 *            Ruta del recurso.
		 */
		private void saveResource(String ruta) {
			// Write errors are only logged, so Cancel always closes the dialog.
			try {
				
				// The path is built by plain string concatenation, so the base path must end with
				// a separator; a null base path produces "null..." as the path.
				view.getController().getModel().deleteFile(ruta);
				
			} 
			catch (IOException e) {
				LOG.error("Exception type IOException: ", e);
			}
		}
	}
}
