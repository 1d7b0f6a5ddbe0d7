/*
 * Pairs a CSV file name with its table of string properties; both start null.
 */
package TorsaTix;

import java.util.Hashtable;

public class CSVParams {

	public String csv_file_name;
	public Hashtable<String, String> properties;

}
