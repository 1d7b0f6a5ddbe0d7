package dorsaZo.src.version;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsConfiguration;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.ui.DialogUtils;
import dorsaZo.src.util.BrowserUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Ventana que avisa de que la versión de Java no es compatible.
 * Permite al usuario descargarse una versión válida
 * accediendo por el navegador a la url de Java
 *
 */
public class JavaVersionWindow extends JFrame {

	private static final long serialVersionUID = 1L;

    private static final Logger LOG = LogManager.getLogger(JavaVersionWindow.class);
	
	/**
     * Referencia a esta ventana
     */
    private JavaVersionWindow frame;

    /**
     * Divisor usado para calcular la posición de la ventana en la pantalla.
     */
    private static final int SCREEN_DIVISOR = 4;


    /**
     * Constructor de la ventana de control de versión de Java.
     * 
     * @param config  El archivo properties de configuración de lexnet.
     */
    public JavaVersionWindow(Properties config){
        super();
        LOG.debug("INICIO ventana de  control version java (CtrlVersionJava).");
        // This reference lets the inner listener close this window.
        frame = this;
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // The frame has not been packed yet, so w and h are usually 0 and the window lands at a
        // quarter of the screen size. For example, a 1920x1080 screen gives (480, 270);
        // initialize() recenters it anyway.
        int w = this.getSize().width;
        int h = this.getSize().height;
        
        int x = (dim.width-w)/SCREEN_DIVISOR;
        int y = (dim.height-h)/SCREEN_DIVISOR;
        
        this.setLocation(x, y);
        
        // The window is kept always on top so the Java version warning is not hidden behind other
        // windows.
        this.setAlwaysOnTop(true);
       
        // initialize() ends with setVisible(true), so the window is shown as soon as it is
        // constructed.
        initialize();
        
        LOG.debug("FIN ventana de control version java (CtrlVersionJava).");
    }
    
    /**
     * Constructor.
     * @param gc GraphicsConfiguration.
     * @param config  El archivo properties de configuración de lexNET.
     */
    public JavaVersionWindow(GraphicsConfiguration gc, Properties config) {
        super(gc);
        LOG.debug("Creando ventana de  control version java (CtrlVersionJava).");
        // This constructor repeats the first one, using the given graphics configuration.
        frame = this;
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = this.getSize().width;
        int h = this.getSize().height;
        
        int x = (dim.width-w)/SCREEN_DIVISOR;
        int y = (dim.height-h)/SCREEN_DIVISOR;
        
        this.setLocation(x, y);
        
        this.setAlwaysOnTop(true);
        
        initialize();
        LOG.debug("FIN Creada ventana de  control version java (CtrlVersionJava).");
    }
    
    /**
     * Constructor.
     * @param title Título de la ventana.
     * @param gc Configuración de gráficos.
     * @param config  El archivo properties de configuración de lexnet.
     */
    public JavaVersionWindow(String title, GraphicsConfiguration gc, Properties config){
        // This constructor repeats the first one, using the given title and graphics
        // configuration; the title is replaced by the one set in initialize().
        super(title, gc);
        LOG.debug("Creando ventana de  control version java (CtrlVersionJava).");
        frame = this;
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = this.getSize().width;
        int h = this.getSize().height;
        
        int x = (dim.width-w)/SCREEN_DIVISOR;
        int y = (dim.height-h)/SCREEN_DIVISOR;
        
        this.setLocation(x, y);
        
        this.setAlwaysOnTop(true);
        
        initialize();
        LOG.debug("Creada ventana de  control version java (CtrlVersionJava).");
    }
    
    /**
     * Constructor.
     * @param title Título de la ventana.
     * @param config  El archivo properties de configuración de lexnet.
     */
    public JavaVersionWindow(String title, Properties config){
        // The title passed here is overwritten by setTitle in initialize().
        super(title);
        LOG.debug("Creando ventana de  control version java (CtrlVersionJava).");
        frame = this;
        
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = this.getSize().width;
        int h = this.getSize().height;
        
        int x = (dim.width-w)/SCREEN_DIVISOR;
        int y = (dim.height-h)/SCREEN_DIVISOR;
        
        this.setLocation(x, y);
        
        this.setAlwaysOnTop(true);
        
        initialize();
        LOG.debug("Creada ventana de  control version java (CtrlVersionJava).");
    }
    
    /**
     * Inicializa los componentes de la ventana de aviso de la versión de Java
     */
    private void initialize() {
    	LOG.debug("Inicio initialice().");


        // Título ventana
        this.setTitle(AppConfig.getText("incidenciaWindow.dialogChooserTitle"));

        // Layout principal
        this.setLayout(new BorderLayout());

        // Panel principal
        JPanel panel = new JPanel();
        // The text goes in the NORTH area and the buttons in the SOUTH area of this panel.
        panel.setLayout(new BorderLayout());

 
        // Panel de texto
        JPanel txt = new JPanel(new FlowLayout());
        txt.add(new JLabel("Su versión de Java no es compatible con la aplicación. ¿Quiere ser redireccionado, en su explorador, para su descarga?"));
        panel.add(txt, BorderLayout.NORTH);
        
        // Panel de botones

        JPanel buttons = new JPanel(new FlowLayout());
        
        // Procesador de eventos
        JavaVersionButtonsListener buttonsListener = new JavaVersionButtonsListener();
        
        //Botón aceptar
        JButton bAceptar = new JButton("Aceptar");
        bAceptar.addActionListener(buttonsListener);
        
        // Botón cancelar
        JButton bCancelar = new JButton("Cancelar");
        bCancelar.addActionListener(buttonsListener);
         
        // Añadir los botones al principal panel Botones
        buttons.add(bAceptar);
        buttons.add(bCancelar);
        
        panel.add(buttons, BorderLayout.SOUTH);

        // Añadir el panel genérico al frame
        this.add(panel, BorderLayout.CENTER);

        // Recolocar los componentes
        this.pack();
        
        // Centrar la ventana
        DialogUtils.centerComponent(this, null);


        // Mostrar el diálogo
        this.setVisible(true); 
       
        
        LOG.debug("Fin initialice().");
    }
    
    /**
     * Clase para la gestión de los eventos entre los botones.
     */
    class JavaVersionButtonsListener implements ActionListener {

        /**
         * The button is chosen by its literal label text, so renaming "Aceptar" or "Cancelar"
         * above stops that button from working.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
        	
        	// Comprobación de si se recibe la acción de uno de los botones 
            LOG.info("Recibida la orden de: " + e.getActionCommand());
            
            // Acción del botón cancelar
            if(e.getActionCommand().equals("Cancelar")) {
                
                // Cerrar la ventana actual
                frame.dispose();
            }
            
            // Acción del botón aceptar
            if(e.getActionCommand().equals("Aceptar")) {
                
                // Abrir la página de descarga en el navegador
                BrowserUtils.openDescarga("https://java.com/es/download/manual.jsp");
                
                // The window is closed after the browser is asked to open the page, whether or not
                // it opened.
                frame.dispose();
            }
        }
    }

}
