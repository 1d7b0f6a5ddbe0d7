package TorsaTix;

/**
 * Hands out the writer of one output type.
 */
public abstract class IWriterFactory {

	/**
	 * May return null: MBOXWriterFactory does so when its writer cannot be made.
	 */
	public abstract IWriter CreateInstance(String p_strDestinationPath);
}
