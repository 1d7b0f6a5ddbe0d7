package dorsaZo.src.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Filter for JTextField to allow insertion of integers only and limits to
 * MAX_PORT.
 */
public class NumericInputFilter extends DocumentFilter {

	/** LOGGER. */
	private static final Logger LOG = LogManager.getLogger(
			NumericInputFilter.class
	);
	/** Max. allowed value. */
	private static final int MAX_PORT = 65535;

	/**
	 * Inserts the desired string only if the string would contain a value
	 * not greater than MAX_PORT, in an "Integer" format.
	 * {@inheritDoc}
	 */
	@SuppressWarnings("PMD.LongVariable")
	@Override
	public final void insertString(
			final DocumentFilter.FilterBypass fb,
			final int offset,
			final String string,
			final AttributeSet attr
	) throws BadLocationException {

		LOG.debug("Inicio insertString");

		final Document doc = fb.getDocument();
		final StringBuilder sb = new StringBuilder();
		// The check runs on the text as it would read after the edit, because a single digit can
		// be valid alone yet push the whole value past MAX_PORT.
		sb.append(doc.getText(0, doc.getLength()));
		// Example: with "655" in the field, inserting "36" at the end gives "65536", which is
		// rejected, so nothing is inserted.
		sb.insert(offset, string);

		if (isValidInput(sb.toString())) {
			LOG.info("Se permite la inserción del string: "
				+ "'" + string + "'");
			super.insertString(fb, offset, string, attr);
			LOG.info("El string ha sido insertado.");
		} else {
			LOG.warn("No se permite al usuario insertar el string.");
		}

		LOG.debug("Fin insertString");
	}

	/**
	 * Checks if the input string it is valid, that is, that it is empty or
	 * it has an "Integer" format with a value not greater than MAX_PORT.
	 * @param text - Input string.
	 * @return true - If input string is valid.
	 * 		   false - If input string is not valid.
	 */
	private boolean isValidInput(final String text) {

		LOG.debug("Inicio test");

		try {
			// Negative numbers such as "-5" parse and are not above MAX_PORT, so this check lets
			// them through.
			if (Integer.parseInt(text) > MAX_PORT) {
				return false;
			} else {
				LOG.debug("Fin test()");
				return true;
			}
		} catch (NumberFormatException e) {
			// An empty field is allowed so the user can clear it before typing a new value.
			if (text.equals("")) {
				LOG.debug("Fin test");
				return true;
			} else {
				LOG.debug("Fin test");
				return false;
			}
		}
	}

	/**
	 * Replaces the desired string only if the string would contain a value
	 * not greater than MAX_PORT, in an "Integer" format.
	 * {@inheritDoc}
	 */
	@Override
	public final void replace(
			final DocumentFilter.FilterBypass fb,
			final int offset,
			final int length,
			final String text,
			final AttributeSet attrs) throws BadLocationException {

		LOG.debug("Inicio replace");

		final Document doc = fb.getDocument();
		final StringBuilder sb = new StringBuilder();
		sb.append(doc.getText(0, doc.getLength()));
		// Selecting text and typing over it comes here, so the whole resulting text is checked in
		// the same way as for an insert.
		sb.replace(offset, offset + length, text);

		if (isValidInput(sb.toString())) {
			super.replace(fb, offset, length, text, attrs);
		} else {
			LOG.warn("No se permite al usuario reemplazar el string.");
		}

		LOG.debug("Fin replace");
	}

	/**
	 * Removes the desired string only if the string would contain a value
	 * not greater than MAX_PORT, in an "Integer" format.
	 * {@inheritDoc}
	 */
	@Override
	public final void remove(
			final DocumentFilter.FilterBypass fb,
			final int offset,
			final int length) throws BadLocationException {

		LOG.debug("Inicio remove");

		final Document doc = fb.getDocument();
		final StringBuilder sb = new StringBuilder();
		sb.append(doc.getText(0, doc.getLength()));
		// A deletion is checked as well. The resulting text is empty, a number, or unparsable, and
		// each case goes through the same rule.
		sb.delete(offset, offset + length);

		if (isValidInput(sb.toString())) {
			super.remove(fb, offset, length);
		} else {
			LOG.warn("No se permite al usuario borrar el string.");
		}

		LOG.debug("Fin remove");
	}

}
