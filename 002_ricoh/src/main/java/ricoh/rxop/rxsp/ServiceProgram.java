package ricoh.rxop.rxsp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A service program code: mode, group and number, written "5-302-002" (an "SP" lead is allowed).
 */
public final class ServiceProgram {

	/**
	 * Allows an "SP" lead in any case and spaces after it; the mode has 1 to 4 digits, group and
	 * number exactly 3 each, so "sp 5-302-002" matches.
	 */
	private static final Pattern CODE = Pattern.compile("(?i)(?:SP)?\\s*(\\d{1,4})-(\\d{3})-(\\d{3})");

	private final String name;

	private ServiceProgram(String name) {
		this.name = name;
	}

	/**
	 * @return the service program written by the code, or null when the code is not of that form
	 */
	public static ServiceProgram getServiceProgram(String code) {
		if (code == null) {
			return null;
		}
		Matcher m = CODE.matcher(code.trim());
		if (!m.matches()) {
			return null;
		}
		// The name is rebuilt without the lead, so "SP5-302-002" and "5-302-002" are equal.
		return new ServiceProgram(m.group(1) + "-" + m.group(2) + "-" + m.group(3));
	}

	/**
	 * @return the code, as "5-302-002"
	 */
	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ServiceProgram && ((ServiceProgram) o).name.equals(name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
