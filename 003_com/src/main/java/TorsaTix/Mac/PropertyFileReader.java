/*
 * Loads properties from a stream into a new Hashtable of string keys and values.
 */
package TorsaTix.Mac;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

public class PropertyFileReader {

	public Hashtable<String, String> readPropertyFile(InputStream inStream) {
		Properties prop = null;
		Iterator<Object> myItr = null;
		String strTemp = null;
		Hashtable<String, String> dbQueries = null;
		try {
			// Created before loading, so a non-null table is returned even when load throws. It is
			// empty if load throws, or partly filled if the copy loop fails.
			dbQueries = new Hashtable<String, String>();
			prop = new Properties();
			prop.load(inStream);

			for (myItr = prop.keySet().iterator(); myItr.hasNext();) {
				strTemp = (String) myItr.next();
				dbQueries.put(strTemp, prop.getProperty(strTemp));
				strTemp = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			prop = null;
			myItr = null;
			strTemp = null;
		}
		return dbQueries;
	}

}
