import controller.Controller;

import javax.swing.SwingUtilities;

import dorsaZo.src.update.UpdateDialog;
import dorsaZo.src.util.SystemChecks;

import model.Model;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.SimpleSwingBrowser;

/**
 * Clase principal del sistema, carga la vista, el controlador
 *
 */


public final class DorsaZo {

    /**
     * Paquete LOG de la aplicación
     */
    private static final Logger LOG = LogManager.getLogger(DorsaZo.class);
    
    /**
     * Main de la aplicación
     */
    public static void main(final String[] args) {
    	// All startup runs on the Swing event thread, so the model, controller and view are built
    	// there and no window is touched from the main thread.
    	javax.swing.SwingUtilities.invokeLater(() -> {
		    try {
		    	//Mensaje de informacion
		    	LOG.printf(Level.INFO, "Inicio lexNET-Escritorio con estas propiedades del usuario: %n"
		    			+ "-> Sistema Operativo del usuario: " + System.getProperty("os.name") + "%n"
		    			+ "-> Versión Java del usuario: " + System.getProperty("java.version") + "["+ System.getProperty("os.arch") +"]%n"
		    			+ "-> Versión de la aplicación: " + "DorsaZo_1.9.4.2_x86");
		
		    	//Se crea el modelo
		    	LOG.info("Iniciando la creacion del modelo.");
		    	// The model is built before the Java version check, so it exists even when startup
		    	// stops on an old runtime.
		    	final Model model = new Model();
		    	
		    	
		    	// Controlar la versión de java. Si no cumple con la mínima necesaria no comienza la carga de la app.
		    	if(SystemChecks.controlVersionJava()){
			    	
			    	//Se crea el controlador
			    	LOG.info("Iniciando la creacion del controlador.");
			    	final Controller controller = new Controller(model);
			    		
			    	//Se crea la vista
			    	LOG.info("Iniciando la creacion de la vista.");
			    	final SimpleSwingBrowser view = new SimpleSwingBrowser(controller);
			    	
			    	//Cargo la vista en el modelo
			    	LOG.info("Cargando la vista en el modelo.");
			        // The view is handed to the model only after the controller and view exist;
			        // the model cannot reach the view before this point.
			        model.setView(view);
			        view.initConnection();
		            view.initSSL(1, null);
			        // The update dialog comes last, owned by the principal window, so that window
			        // must already exist.
			        new UpdateDialog(SimpleSwingBrowser.getPrincipalWindow(), "Actualizar LexNET-Escritorio", view, true);
		    	
		    	// La versión de java del usuario no es compatible con la minima
		    	}else{		    		
		    		// On an unsupported Java the app just logs and stops building; no window opens
		    		// and nothing exits explicitly.
		    		LOG.error("La versión de Java del usuario no es compatible con la aplicación");
		    	}
		
		    } catch (final Exception e) {
			     // Exceptions are logged as fatal but the thread is not ended, so a half-built UI
			     // may remain.
			     LOG.fatal("Error Excepcion: ", e);
			} catch (final Throwable e) {
			     // Solo se registra el error, sin salir de la aplicación
			     LOG.error("Error Throwable: ", e);
			}
    	});
    }

	/**
	 * Only the static entry point is used; no instances.
	 */
	private DorsaZo() {
	}
}
