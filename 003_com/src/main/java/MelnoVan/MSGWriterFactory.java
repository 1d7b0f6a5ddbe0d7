package MelnoVan;

import TorsaTix.CreateWriterParams;
import TorsaTix.IWriter;
import TorsaTix.IWriterFactory;

/**
 * Hands out the writer that saves each item as an MSG file.
 */
public class MSGWriterFactory extends IWriterFactory {

	@Override
	public IWriter CreateInstance(String p_strDestinationPath) {
		return new MSGManagerForAspose(p_strDestinationPath);
	}

	/**
	 * Passes mode, path and size limit from the params, while the other overload passes only the
	 * path.
	 */
	public IWriter CreateInstance(CreateWriterParams p_objCreateWriterParams) {
		return new MSGManagerForAspose(p_objCreateWriterParams.objMode, p_objCreateWriterParams.p_strPath,
				p_objCreateWriterParams.SizeLimit);
	}
}
