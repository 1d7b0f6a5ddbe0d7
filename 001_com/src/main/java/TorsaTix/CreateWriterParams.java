/*
 * Settings for building a writer: license and output paths, two size limits, an HTML flag, a
 * password, subtype, mode, version and CSV headers keyed by string. All fields are public and
 * unset by default.
 */
package TorsaTix;

import java.util.Hashtable;

public class CreateWriterParams {

	public String Lic_FilePath;
	public String p_strPath;
	public long SizeLimit;
	public boolean IsHtml;
	public long longSizeLimit;
	public String FilePassword;
	public WriterSubTypes objWriterSubTypes;
	public Mode objMode;
	public Version objVersion;
	public Hashtable<String, CSVParams> csv_headers;

}
