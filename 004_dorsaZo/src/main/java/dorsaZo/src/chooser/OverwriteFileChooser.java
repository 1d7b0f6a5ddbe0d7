package dorsaZo.src.chooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileSystemView;

import dorsaZo.src.certificate.AppConfig;

/**
 * Clase que avisa sobre la sobre escritura de un archivo elegido en el file chooser.
 */
public class OverwriteFileChooser extends JFileChooser {

	/**
	 * Constante serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor por defecto de OverwriteFileChooser
	 */
	public OverwriteFileChooser() {
	}

	/**
	 * Constructor de OverwriteFileChooser
	 * 
	 * @param currentDirectory
	 *            Directorio actual.
	 * @param fsv
	 *            FileSystemView a utilizar.
	 */
	public OverwriteFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
	}

	/**
	 * Constructor de OverwriteFileChooser
	 * 
	 * @param currentDirectory
	 *            Directorio actual.
	 */
	public OverwriteFileChooser(File currentDirectory) {
		super(currentDirectory);
	}

	/**
	 * Constructor de OverwriteFileChooser
	 * 
	 * @param fsv
	 *            FileSystemView a utilizar.
	 */
	public OverwriteFileChooser(FileSystemView fsv) {
		super(fsv);
	}

	/**
	 * Constructor de OverwriteFileChooser
	 * 
	 * @param currentDirectoryPath
	 *            Directorio actual.
	 * @param fsv
	 *            FileSystemView a utilizar.
	 */
	public OverwriteFileChooser(String currentDirectoryPath, FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
	}

	/**
	 * Constructor de OverwriteFileChooser
	 * 
	 * @param currentDirectoryPath
	 *            Directorio actual.
	 */
	public OverwriteFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}

	/**
	 * Permite indicar al usuario la sobre escritura de uno de
	 * los archivos.
	 */
	@Override
	public final void approveSelection() {

		// f is assumed non-null, which holds when approve comes from a normal selection; a null
		// value here would throw.
		File f = getSelectedFile();
		int result;

		// Only save dialogs ask before overwriting; open dialogs and new files are approved
		// directly.
		if (f.exists() && getDialogType() == SAVE_DIALOG) {
			// Si el archivo existe y estamos en el Dialog de guardar, preguntamos antes de sobreescribir.
			result = JOptionPane.showConfirmDialog(this, AppConfig.getText("chooserOverwrite.ficheroExiste"),
					AppConfig.getText("chooserOverwrite.ficheroExisteTitle"), JOptionPane.YES_NO_CANCEL_OPTION);

			switch (result) {

			// Pulsó la X <=> cerró el JOptionPane
			case JOptionPane.CLOSED_OPTION:
				// Closing the prompt or choosing No returns without approving, so the chooser
				// stays open for another file.
				return;
				
	    	// Pulsó "Si" quiere <=> sobreescribir
			case JOptionPane.YES_OPTION:
				super.approveSelection();
				return;
				
			// Pulsó "No" quiere => otro archivo elegirá
			case JOptionPane.NO_OPTION:
				return;
				
			// Pulsó "Cancelar" => cerrar el selector de archivos
			case JOptionPane.CANCEL_OPTION:
				// Cancel closes the whole chooser, not just this prompt.
				cancelSelection();
				return;

			// No other result is expected, but any other value is treated like No.
			default:
				return;
			}
		}
		
		// No existe el archivo
		super.approveSelection();
	}
	
}
