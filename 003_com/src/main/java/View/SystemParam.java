package View;

import java.util.HashMap;

/**
 * Parameters the window hands to the hosting suite's report panel.
 */
public class SystemParam {
	/**
	 * Public, static and unsynchronized: one shared map that any caller may change.
	 */
	public static HashMap<String, String> m_ParameterAndValueHashMap = new HashMap<String, String>();
}
