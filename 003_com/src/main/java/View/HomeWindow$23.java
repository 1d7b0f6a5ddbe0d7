/*
 * File filter that accepts a path only when it is a directory. Regular files and paths that do not
 * exist are rejected.
 */
package View;

import java.io.File;
import java.io.FileFilter;

class HomeWindow$23 implements FileFilter {
		final HomeWindow homeWindow;

		HomeWindow$23(HomeWindow window) {
			this.homeWindow = window;
		}

		@Override
		public boolean accept(File pathname) {
			
			return pathname.isDirectory();
		}
	}
