package ZalsaLix;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets only folders through, for the contacts reader's folder search.
 */
class ContactsFolderFilter implements FileFilter {
	public boolean accept(File file) {
		// Plain files are rejected; the kept reader plays no part in the test.
		return file.isDirectory();
	}

	final OLKContactsReader16 reader;

	ContactsFolderFilter(OLKContactsReader16 dir) {
		this.reader = dir;
	}
}
