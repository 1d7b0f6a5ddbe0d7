package com.velralio.sdced;

import java.io.File;

final class FileNameUtil {

  private FileNameUtil() {
  }

  /**
   * @return the text after the last dot of the file name, or an empty text when there is none
   */
  static String getFileExtension(File file) {
    String name = file.getName();
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }
}
