/*
 * Builds an EMLWriter for the destination path and also sets that same path as its output file
 * path.
 */
package TorsaTix;

public class EMLWriterFactory extends IWriterFactory {

	@Override
	public IWriter CreateInstance(String destinationPath) {

		IWriter writer = null;

		writer = new EMLWriter(destinationPath);
		writer.setOutputFilePath(destinationPath);

		return writer;

	}

}
