package ricoh.rxop.firmware;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Module block (kind 0x02): the module name, 1 byte length then ASCII text.
 */
final class ModuleBlock {

	private final String moduleName;

	ModuleBlock(DataInputStream stream) throws IOException {
		int size = ByteReader.readUnsignedByte(stream.readByte());
		moduleName = ProductBlock.readText(stream, size);
	}

	String getModuleName() {
		return moduleName;
	}
}
