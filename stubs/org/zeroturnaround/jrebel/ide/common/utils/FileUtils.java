// Stand-in for the IDE plugins' shared file helpers (org.zeroturnaround.jrebel.ide.common.utils),
// which no registry serves.
package org.zeroturnaround.jrebel.ide.common.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class FileUtils {

  /**
   * Whether the folder (made when missing) and the files in it can be read and written; each path
   * that can't is added to rwViolators. A check that takes longer than timeoutMillis (a hanging
   * network drive) counts as failed.
   */
  public static boolean isJRebelFolderOk(final File folder, final List<String> rwViolators, int timeoutMillis) {
    ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, "folder-check");
      t.setDaemon(true);
      return t;
    });
    try {
      Future<List<String>> check = executor.submit(new Callable<List<String>>() {
        public List<String> call() {
          return findViolators(folder);
        }
      });
      List<String> found = check.get(timeoutMillis, TimeUnit.MILLISECONDS);
      rwViolators.addAll(found);
      return found.isEmpty();
    } catch (Exception e) {
      rwViolators.add(folder.getAbsolutePath());
      return false;
    } finally {
      executor.shutdownNow();
    }
  }

  private static List<String> findViolators(File folder) {
    List<String> violators = new ArrayList<String>();
    folder.mkdirs();
    if (!folder.isDirectory() || !canWriteIn(folder)) {
      violators.add(folder.getAbsolutePath());
      return violators;
    }
    File[] children = folder.listFiles();
    if (children != null) {
      for (File child : children) {
        // A file gone since the listing (such as another check's probe) is no violator.
        if ((!child.canRead() || !child.canWrite()) && child.exists()) violators.add(child.getAbsolutePath());
      }
    }
    return violators;
  }

  private static boolean canWriteIn(File folder) {
    try {
      File probe = File.createTempFile("rwcheck", ".tmp", folder);
      return probe.delete();
    } catch (IOException e) {
      return false;
    }
  }
}
