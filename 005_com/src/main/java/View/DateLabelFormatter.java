/*
 * Converts between field text and Calendar values with one SimpleDateFormat built from a
 * ConfigTextLookup pattern.
 */
package View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JFormattedTextField;

public class DateLabelFormatter extends JFormattedTextField.AbstractFormatter {

	private String m_strDatePattern =  ConfigTextLookup.decryptString("");
	private SimpleDateFormat m_sdfDateFormatter = new SimpleDateFormat(m_strDatePattern);

	public Object stringToValue(String text) throws ParseException {
		return m_sdfDateFormatter.parseObject(text);
	}

	public String valueToString(Object value) throws ParseException {
		// Null shows as an empty field; any other value must be a Calendar, else the cast throws
		// ClassCastException.
		if (value != null) {
			Calendar cal = (Calendar) value;
			return m_sdfDateFormatter.format(cal.getTime());
		}
		return "";
	}

}
