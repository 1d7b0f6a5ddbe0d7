package ZalsaLix;

import java.io.File;
import java.io.FileFilter;

/**
 * Lets only folders through, for the contacts reader's folder search.
 */
class DirectoryFilter implements FileFilter {
	public boolean accept(File file) {
		// Plain files are rejected; the kept reader plays no part in the test.
		return file.isDirectory();
	}

	final OLKContactsReader16 reader;

	DirectoryFilter(OLKContactsReader16 dir) {
		this.reader = dir;
	}
}
