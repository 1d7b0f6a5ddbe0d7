/*
 * Builds an EMLReader whose source is the given path; any exception while setting the source is
 * swallowed and the reader is still returned.
 */
package TorsaTix;

import CyneVik.IReaderFactory;

public class EMLReaderFactory extends IReaderFactory {
	@Override
	public IReader CreateInstance(String strFind) {

		IReader reader = null;

		try {
			reader = new EMLReader();

			if (reader != null) {
				reader.setSource(strFind);
			}
		} catch (Exception e) {

		}

		return reader;

	}
}
