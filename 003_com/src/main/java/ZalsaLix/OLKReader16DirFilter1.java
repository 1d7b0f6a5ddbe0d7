/*
 * A FileFilter that accepts only directories, as used with File.listFiles, and keeps the
 * OLKReader16 given at construction.
 */
package ZalsaLix;

import java.io.File;
import java.io.FileFilter;

class OLKReader16DirFilter1 implements FileFilter {
   public boolean accept(File file) {
      return file.isDirectory();
   }
   final OLKReader16 reader;

   OLKReader16DirFilter1(OLKReader16 dir) {
      this.reader = dir;
   }
}
