package ricoh.rxop.rxinst.ifu;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of an installation file: the header of its main file (encoding 0) and the
 * headers of the entries that follow it (encoding 0x100).
 */
final class IfuSection {

	/**
	 * Stays null until setHeader is called, so getFileHeader can return null.
	 */
	private FileHeader header;
	private final List<FileHeader> entries = new ArrayList<FileHeader>();

	FileHeader getFileHeader() {
		return header;
	}

	void setHeader(FileHeader header) {
		this.header = header;
	}

	/**
	 * Entries keep the order in which they were added.
	 */
	void addEntry(FileHeader entry) {
		entries.add(entry);
	}
}
