package dorsaZo.src.panels;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Properties;

import javafx.application.Platform;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

import netscape.javascript.JSException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.config.ConfigWindow;

import view.SimpleSwingBrowser;

public class PreferencesPanel extends JPanel {
	static final String[] languages = {
			 AppConfig.getText("preferencesPanel.castellano"),
			 AppConfig.getText("preferencesPanel.gallego"),
			 AppConfig.getText("preferencesPanel.valenciano"),
			 AppConfig.getText("preferencesPanel.euskera"),
			 AppConfig.getText("preferencesPanel.catalan")
	};
	/**
	 * Marks for the Slider
	 */
	private static final int MINOR_TICK_SPACING = 5;
	private static final int MAJOR_TICK_SPACING = 25;
	
	/**
	 * Default and maximum font sizes
	 */
	private static final int DEFAULT_FONT_SIZE = 37;
	private static final int MAX_FONT_SIZE = 100;
	
	private static final long serialVersionUID = 1L;
	private Properties properties;
	private static final Logger LOG = LogManager.getLogger(PreferencesPanel.class);
	private JSlider slider = null;
	private ConfigWindow configWindow;
	private JLabel languageLabel;
	private JComboBox<String> languageCombo;

	/**
	 * Creates the preferences panel.
	 * The given properties are updated with the values chosen in the panel.
	 * 
	 * @param config
	 * @param configWindow
	 */
	public PreferencesPanel(Properties config, ConfigWindow configWindow) {
		LOG.debug("Creación PreferencesPanel.");
		this.configWindow = configWindow;
		this.properties = config;		
		initComponents();
	}

	/**
	 * Initialize the elements of the panel.
	 *  
	 */
	private void initComponents() {
		LOG.debug("Inicio initComponents.");
		JPanel panelCentral = new JPanel();
		panelCentral.setLayout(new GridLayout(3, 1));
		JLabel label = new JLabel(AppConfig.getText("preferencesPanel.textSize"));
		label.setHorizontalAlignment(SwingConstants.CENTER);
		panelCentral.add(label);

		// A missing "fontSize" falls back to DEFAULT_FONT_SIZE; a non-numeric value makes
		// Integer.valueOf throw NumberFormatException and aborts panel construction.
		String sliderValue = this.properties.getProperty("fontSize");
				
		if (sliderValue != null) {
			// The slider range is 0..MAX_FONT_SIZE, so a stored value outside 0..100 makes the
			// JSlider constructor throw IllegalArgumentException.
			slider = new JSlider(JSlider.HORIZONTAL, 0, MAX_FONT_SIZE, Integer.valueOf(sliderValue).intValue());
		} else {
				slider = new JSlider(JSlider.HORIZONTAL, 0,  MAX_FONT_SIZE, DEFAULT_FONT_SIZE);
		}

		slider.setMajorTickSpacing(MAJOR_TICK_SPACING);
		slider.setMinorTickSpacing(MINOR_TICK_SPACING);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		slider.addMouseListener(new SliderMouseListener());

		this.setLayout(new BorderLayout());

		panelCentral.add(slider);

		JPanel panelIdioma = new JPanel();

		languageLabel = new JLabel(AppConfig.getText("preferencesPanel.labelIdiomas"));
		// The combo's item order must match the index used for each language code in
		// applyLanguage: 0 es, 1 ga, 2 va, 3 eu, 4 ca.
		languageCombo = new JComboBox<String>(languages);
		
		// Selects the stored language, or the default language when "idioma" is not set.
		applyLanguage(this.properties.getProperty("idioma"));
	
		panelIdioma.setLayout(new FlowLayout());
		panelIdioma.add(languageLabel);
		panelIdioma.add(languageCombo);
		panelCentral.add(panelIdioma);		
		this.add(panelCentral, BorderLayout.CENTER);
		
		PreferencesButtonListener buttonsListener = new PreferencesButtonListener();
		JPanel buttons = new JPanel(new FlowLayout());

		JButton bAceptar = new JButton(AppConfig.getText("preferencesPanel.buttonGuardar"));
		bAceptar.addActionListener(buttonsListener);
		buttons.add(bAceptar);

		JButton bCancelar = new JButton(AppConfig.getText("preferencesPanel.buttonCancelar"));
		bCancelar.addActionListener(buttonsListener);
		buttons.add(bCancelar);

		this.add(buttons, BorderLayout.SOUTH);
		LOG.debug("Fin initComponents.");
	}

	/**
	 * This class reacts to MouseEvents.
	 * 
	 */
	public class SliderMouseListener implements MouseListener {
		@Override
		public void mousePressed(MouseEvent e) {

		}

		@Override
		public void mouseReleased(MouseEvent e) {
			// The font size is applied live only on mouse release, so a slider moved with the
			// keyboard is not previewed until Save.
			SimpleSwingBrowser.getPrincipalWindow().redimensionado(slider.getValue());
		}

		@Override
		public void mouseClicked(MouseEvent arg0) {

		}

		@Override
		public void mouseEntered(MouseEvent arg0) {

		}

		@Override
		public void mouseExited(MouseEvent arg0) {
			
		}
		
	}
	
	/**
	 * This class reacts to ActionEvents.
	 * 
	 */
	class PreferencesButtonListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			LOG.info("Recibida la orden de: " + e.getActionCommand());
			/**
			 * Pulsado el boton de cancelar
			 */
			if (e.getActionCommand().equals(AppConfig.getText("preferencesPanel.buttonCancelar"))) {
				// Cancel resizes with 0 instead of restoring the stored size; nothing is written
				// to the properties.
				SimpleSwingBrowser.getPrincipalWindow().redimensionado(0);;
				configWindow.dispose();
			}

			/**
			 * Pulsado en botón de guardar
			 */
			if (e.getActionCommand().equals(AppConfig.getText("preferencesPanel.buttonGuardar"))) {
				// Guardar la configuración del tamaño del texto.
				properties.setProperty("fontSize", Integer.toString(slider.getValue()));
				// Guardar la configuración del idioma.
				properties.setProperty("idioma", applyLanguage((String) languageCombo.getSelectedItem()));
				// El cambio de idioma se delega en el Controler.
				configWindow.getBrowser();
				// The controller receives the same Properties object already updated with the new
				// "idioma" value.
				SimpleSwingBrowser.getController().cambiarPropertiesIdioma(properties);

				// Guardar la configuración de forma inmediata.
				SimpleSwingBrowser.saveProperties(properties);
				
				
				// Enviar el idioma a la página principal.
				 Platform.runLater(new Runnable() {
		                @Override
		                public void run() {
		                    try {
		                    	// Si hay datos del usuario cambiamos el valor del idioma
		                    	// en la página principal.
		                			configWindow.getBrowser();
		                			// The stored language code is concatenated into a JavaScript
		                			// string literal.
		                			SimpleSwingBrowser
		        							.getPrincipalWindow()
		        							.getEngine()
		        							.executeScript("document.getElementById('cambioIdiomaGeneral').idioma.value = '"
		        									+ properties.getProperty("idioma") + "';");
		                    	
			                    	// Enviamos el formulario de cambio de idioma.
		                			configWindow.getBrowser();
		        					SimpleSwingBrowser
		        							.getPrincipalWindow()
		        							.getEngine()
		        							.executeScript("document.getElementById('cambioIdiomaGeneral').submit();");
		                    } catch (JSException e) {
	        					// A JSException is raised when the page lacks the
	        					// 'cambioIdiomaGeneral' form; it is logged and the language change
	        					// on the page is skipped.
	        					LOG.warn("No es posible almacenar el idioma. Probablemente el usuario no se ha logado en la aplicación.");
	        				}
		                }
		            });
				 
				 // The view is reloaded and the window disposed without waiting for the queued
				 // JavaFX task.
				 configWindow.getBrowser().recargarVista();
				configWindow.dispose();

			}
		}
	}

	/**
	 * Selects the language in the combo box and stores its code in the properties.
	 * 
	 * @param string
	 *            Selected language name, or null for the default language
	 * @return String Stored language code
	 *  
	 */
	public String applyLanguage(String string) {
		String idioma = null;
		
		if (string != null) {
		
			// This read is overwritten on the next line, but it throws NullPointerException when
			// "idioma" is missing from the properties.
			idioma = this.properties.getProperty("idioma").toLowerCase();
			idioma = string.toLowerCase();
	
			// Only the Castellano display name is turned into a code here; the other names are
			// matched by their first two lowercase letters below.
			if (idioma.equals(AppConfig.getText("preferencesPanel.castellano").toLowerCase())) {
				idioma = "es_ES";
			}
		}
		
		if (idioma != null) {
			if (idioma.length() > 1) {
				
				// Only the first two letters decide the language, so a display name or a stored
				// code such as "ca_ES" maps the same way; anything unrecognised falls back to
				// "es_ES". A one-letter value leaves selection and properties unchanged.
				String lengua = idioma.substring(0, 2);

				switch (lengua) {

					case "ga":
						languageCombo.setSelectedIndex(1);
						properties.setProperty("idioma", "ga_ES");
						break;
					case "va":
						languageCombo.setSelectedIndex(2);
						properties.setProperty("idioma", "va_ES");
						break;
					case "eu":
						languageCombo.setSelectedIndex(3);
						properties.setProperty("idioma", "eu_ES");
						break;
					case "ca":
						languageCombo.setSelectedIndex(4);
						properties.setProperty("idioma", "ca_ES");
						break;
					default: //Case "es":
						languageCombo.setSelectedIndex(0);
						properties.setProperty("idioma", "es_ES");
				}

			}
		} else {
			languageCombo.setSelectedIndex(0);
			properties.setProperty("idioma", "es_ES");
		}

		// Returns whatever "idioma" holds afterwards, which may be null when a one-letter value
		// left it unset.
		return this.properties.getProperty("idioma");
	}

	/**
	 * Constructor with a layout at the creationMethod of the PreferencesPanel
	 * 
	 * @param layout
	 * @param config
	 * @param configWindow
	 *  
	 */
	public PreferencesPanel(LayoutManager layout, Properties config, ConfigWindow configWindow) {
		super(layout);
		LOG.debug("Creación PreferencesPanel.");
		this.configWindow = configWindow;
		this.properties = config;	
		initComponents();
	}

	/**
	 * Constructor with Double Buffered at the creature Method of the PreferencesPanel
	 * 
	 * @param isDoubleBuffered
	 * @param config
	 * @param configWindow
	 *  
	 */
	public PreferencesPanel(boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
		super(isDoubleBuffered);
		// This constructor and the next log "downloadPanel" but build the same preferences panel.
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		this.properties = config;	
		initComponents();
	}

	/**
	 * Constructor with a layout and Double Buffered at the creation method of the PreferencesPanel
	 * 
	 * @param layout
	 * @param isDoubleBuffered
	 * @param config
	 * @param configWindow
	 *  
	 */
	public PreferencesPanel(LayoutManager layout, boolean isDoubleBuffered, Properties config, ConfigWindow configWindow) {
		super(layout, isDoubleBuffered);
		LOG.debug("Creación downloadPanel.");
		this.configWindow = configWindow;
		this.properties = config;
		initComponents();
	}
	
}
