package dorsaZo.src.progress;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.concurrent.Semaphore;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import view.windows.principal.PrincipalWindow;

/**
 * Ventana de avance del progreso.
 */
public class ProgressWindow extends JDialog {
	
	/** Numero de lineas usadas para detallar el proceso en ejecucion. */
	private static final int TEXT_LINE_COUNT = 3;

	/** Versión serializable de la clase. */
	private static final long serialVersionUID
		= -665281115725603190L;

	/** Anchura mínima de esta ventana. */
	private static final int MIN_WIDTH = 514;
	/** Espacio entre elementos. */
	private static final int GAP_SIZE = 18;
	/** Tamaño de los textos. */
	private static final int MAIN_TEXT_FONT_SIZE = 14;

	
	/** LOGGER. */
	private static final Logger LOG = LogManager.getLogger(
			ProgressWindow.class
	);

	/** Resultado de la ventana: cancelar. */
	public static final int RESULT_CANCEL = 0;
	/** Resultado de la ventana: Aceptar. */
	public static final int RESULT_OK = 1;
	
	/** Porcentajes para cada paso del proceso. */
	private int[] progressValues;

	/** Textos detallados de progreso. */
	private String[] progressTexts;
	
	/** El paso actual del proceso. */
	private int currentStep;
	
	/** Mensaje principal de la ventana. */
	private String mainMessage;
	
	/** Título de la ventana. */
	private String windowTitle;
	
	/** Timeout. */
	private int timeOut;

	/** Semaforo. */
	private Semaphore semaphore;

	private JProgressBar progressBar;
	private JLabel progressLabel;


	/**
	 * Constructor de la clase.
	 */
	public ProgressWindow() {
		buildLayout();
	}

	/**
	 * Constructor de la clase.
	 * @param owner La ventana principal.
	 * @param titleP El título de la ventana.
	 * @param windowMessage El mensaje principal de esta ventana.
	 * @param textDetails Texto que informa del proceso en ejecución
	 * 			en cada momento.
	 * 			Debe contener un texto detallado por cada paso del proceso.
	 * @param progressVal Porcentaje para representar cada paso del proceso.
	 * @param délay Tiempo que permanece abierta la ventana al acabarse
	 * 				el proceso.
	 */
	public ProgressWindow(
			final PrincipalWindow owner,
			final String titleP,
			final String windowMessage,
			final String[] textDetails,
			final int[] progressVal,
			final int délay
	) {
		mainMessage = windowMessage;
		windowTitle = titleP;
		
		String[] aux = textDetails;
		
		// For titles containing "recib", the detail texts are rebuilt. There are three lines per
		// item, cycling through textDetails[0..2]. In each line, {0} is replaced by the item
		// number and {1} by the item count.
		if( titleP.contains("recib") ) {
			aux = new String[progressVal.length+1];
			// Example: 9 progress values give 9/3 = 3 items. Index 4 uses textDetails[1] with item
			// 2 of 3.
			int tamanio = progressVal.length/TEXT_LINE_COUNT;
			// The loop stops one short of progressVal.length, so the second-to-last slot keeps the
			// fixed closing text only if it is filled later. The final slot, at index length, gets
			// the fixed closing text.
			for (int i=0 ; i< progressVal.length-1 ; i++) {
				if( (i % TEXT_LINE_COUNT) == 0) {
					aux[i] = textDetails[0]
						.replace("{0}", Integer.toString(
								(i/TEXT_LINE_COUNT)+1
							)
						)
						.replace("{1}", Integer.toString(tamanio));
				}
				if( (i % TEXT_LINE_COUNT) == 1) {
					aux[i] = textDetails[1]
						.replace("{0}", Integer.toString(
								(i/TEXT_LINE_COUNT)+1
							)
						)
						.replace("{1}", Integer.toString(tamanio));
				}
				if( (i % TEXT_LINE_COUNT) == 2) {
					aux[i] = textDetails[2]
						.replace("{0}", Integer.toString(
								(i/TEXT_LINE_COUNT)+1
							)
						)
						.replace("{1}", Integer.toString(tamanio));
				}
			}
			aux[progressVal.length] = "Finalizando envio recibís.";
		}

		progressValues = progressVal;
		progressTexts = aux;
		timeOut = délay;
		currentStep = 0;
		semaphore = new Semaphore(1);

		final String msg = "Launching ProgressWindow[{0}]";
		LOG.debug(MessageFormat.format(msg, titleP));

		setTitle(titleP);

		try {
			// The single permit is taken here, so acquireLock blocks until doClose or releaseLock
			// returns it.
			semaphore.acquire();
		} catch (InterruptedException e) {
			LOG.error("El semáforo ha sido interrumpido.", e);
			Thread.currentThread().interrupt();
		}

		buildLayout();
		setAlwaysOnTop(true);
		centerOnScreen();
	}

	/**
	 * Centers the window on the screen.
	 */
    private void centerOnScreen() {
		final Dimension dim = getToolkit().getScreenSize();
		final Rectangle abounds = getBounds();
		setLocation(
			(dim.width - abounds.width) / 2,
			(dim.height - abounds.height) / 2
		);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    private void buildLayout() {

        JPanel mainPanel = new JPanel();
        JLabel mainText = new JLabel();
        progressLabel = new JLabel();
        progressBar = new JProgressBar();

        // The close button does nothing by default. The listener below routes it through doClose,
        // so the semaphore is released.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setName("ProgressWindow"); // NOI18N
        setResizable(false);
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent evt) {
                handleWindowClosing();
            }
        });

        mainText.setFont(new Font("Tahoma", 1, MAIN_TEXT_FONT_SIZE));
        mainText.setText(mainMessage);

        // The arrays must have at least one element. Index 0 is shown before any call to next.
        progressLabel.setText(progressTexts[0]);
        progressLabel.setVerticalAlignment(SwingConstants.BOTTOM);

        progressBar.setValue(progressValues[0]);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(progressLabel, GroupLayout.Alignment.LEADING,
							GroupLayout.DEFAULT_SIZE, MIN_WIDTH,
							Short.MAX_VALUE)
                    .addComponent(mainText, GroupLayout.Alignment.LEADING,
							GroupLayout.DEFAULT_SIZE, MIN_WIDTH,
							Short.MAX_VALUE)
                    .addComponent(progressBar, GroupLayout.Alignment.LEADING,
							GroupLayout.DEFAULT_SIZE, MIN_WIDTH,
							Short.MAX_VALUE))
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(mainText)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressLabel, GroupLayout.DEFAULT_SIZE,
						GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(GAP_SIZE, GAP_SIZE, GAP_SIZE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE,
						GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE,
					GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE,
					GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        setVisible(true);
		pack();
    }

	/**
	 * Al cerrarse la ventana.
	 */
	private void handleWindowClosing() {
		final String msg
			= "Close action performed of ProgressWindow[{0}]";
		LOG.info(MessageFormat.format(msg, windowTitle));
		doClose();
	}
	
    /**
     * @param args
     * the command line arguments
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(() -> {
            // Uses the no-argument constructor, which leaves the arrays null.
            new ProgressWindow().setVisible(true);
        });
    }

	/**
	 * Mueve la barra de progreso un paso más.
	 * En caso de terminarse el proceso cierra esta ventana.
	 */
	public final void next() {
		// The step only advances while a next value exists. Calls after the last step do nothing.
		if (currentStep <= progressValues.length - 2) {
			currentStep++;
			progressBar.setValue(progressValues[currentStep]);
			progressBar.repaint();

			progressLabel.setText(progressTexts[currentStep]);
			progressLabel.repaint();

			// On reaching the last step, a background thread waits timeOut milliseconds and then
			// closes the window.
			if (currentStep+1 == progressValues.length) {
				new Thread() {
					@Override
					public void run() {
						try {
							sleep(timeOut);
						} catch (InterruptedException e) {
							LOG.error(
								"Exception type: InterruptedException in " +
								"view.windows.progresswindow.next()", e
							);
							Thread.currentThread().interrupt();
						}

						doClose();
					}
				}.start();
			}
		}
	}

	/**
	 * Display the window.
	 */
	public final void display() {
		setVisible(true);
	}

	/**
	 * Do close action.
	 */
	public final void doClose() {
		setVisible(false);
		// Releasing the semaphore wakes any thread waiting in acquireLock for the window to
		// finish.
		semaphore.release();
		dispose();
	}

	/**
	 * Tries to acquire the semaphore.
	 */
	public final void acquireLock() {
		try {
			semaphore.acquire();
		} catch (InterruptedException e) {
			LOG.error("El semáforo ha sido interrumpido.", e);
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Tries to release the semaphore.
	 */
	public final void releaseLock() {
		semaphore.release();
	}

}
