package dorsaZo.src.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Utilities for creating and modifying Swing Windows.
 */
public final class DialogUtils {

	/** Extra size for width based on title. */
	private static final int TITLE_PADDING = 110;

	/** Extra size for width based on title. */
	public static int getTitlePadding() {
		return TITLE_PADDING;
	}

	/** Required margin outside the table. */
	private static final double WIDTH_MARGIN = 10.0;

	/** Required margin outside the table. */
	public static double getWidthMargin() {
		return WIDTH_MARGIN;
	}

	/**
	 * Centers component on container.
	 * @param component component to move.
	 * @param container container to center on.
	 */
	public static void centerComponent(
			final Component component,
			final Container container
	) {

		int halfWeitch = 0;
		int halfHeitch = 0;

		int posX = 0;
		int posY = 0;
		// With no container the component is centred on the screen. Otherwise the position is
		// computed from the container's size only.
		if (container == null) {
			// Obtiene tamaño pantalla
			final Dimension screenSize
				= Toolkit.getDefaultToolkit().getScreenSize();

			// Obtiene la mitad del tamaño del JDialog
			halfWeitch = component.getSize().width / 2;
			halfHeitch = component.getSize().height / 2;

			// Setea la posición del dialog
			posX = screenSize.width / 2 - halfWeitch;
			posY = screenSize.height / 2 - halfHeitch;
		} else {
			// Obtiene la mitad del tamaño del JDialog
			halfWeitch = component.getSize().width / 2;
			halfHeitch = component.getSize().height / 2;

			// Setea la posición del dialog
			posX = container.getSize().width / 2 - halfWeitch;
			posY = container.getSize().height / 2 - halfHeitch;
		}

		component.setLocation(posX, posY);
	}

	/**
	 * Enables or disables all components of a container including nested
	 * containers.
	 * @param container container to change.
	 * @param enable true enables the components.
	 */
	public static void setEnabledRecursively(
			final Container container,
			final boolean enable
	) {

		final Component[] components = container.getComponents();
		for (final Component component : components) {
			component.setEnabled(enable);

			// Recursion reaches nested panels. The container passed in is not enabled or disabled
			// itself, only its descendants are.
			if (component instanceof Container) {
				setEnabledRecursively((Container) component, enable);
			}
		}
	}

	/**
	 * Resizes width to fit dialog title.
	 * @param dialog to adjust size.
	 */
	public static void fitDialogWidth(final JDialog dialog) {

		final Font defaultFont = UIManager.getDefaults().getFont("Label.font");

		// Computa el minimo ancho que se necesita para que el título del
		// mensaje quepa en la cabecera del dialogo
		int titleStringWidth = SwingUtilities.computeStringWidth(
				new JLabel().getFontMetrics(defaultFont),
				dialog.getTitle()
		);

		// The padding leaves room for the title-bar icon and buttons next to the measured text.
		titleStringWidth += DialogUtils.getTitlePadding();

		// Si el título es más ancho que el dialogo, ensancha el dialogo
		// para que el título quepa en la cabecera.
		final Dimension currentPreferred = dialog.getPreferredSize();
		final double tableActualWidth
			= currentPreferred.getWidth() + DialogUtils.getWidthMargin();
		// The dialog is only widened, never narrowed. Example: a title measuring 200 plus 110
		// gives 310, so a dialog 250 wide plus the margin of 10 is widened to 310.
		if (tableActualWidth <= titleStringWidth) {
			dialog.setPreferredSize(new Dimension(
					titleStringWidth,
					(int) currentPreferred.getHeight()
				)
			);
		}

		// Packing applies the new preferred size.
		dialog.pack();
	}


	private DialogUtils() {
	}

}
