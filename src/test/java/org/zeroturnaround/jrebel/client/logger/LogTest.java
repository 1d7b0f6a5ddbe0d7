/*
 * Checks that a logger obtained before Log.init writes to jrebel-eclipse.log under rebel.base,
 * both for lines logged before init and for lines logged after it.
 */
package org.zeroturnaround.jrebel.client.logger;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogTest {

  @Rule
  public TemporaryFolder base = new TemporaryFolder();

  @Test
  public void logIsWrittenInTheConfigurationFolder() throws Exception {
    // Set before init, because the test expects init to place the log file in this temporary
    // folder.
    System.setProperty("rebel.base", base.getRoot().getAbsolutePath());
    Log early = Log.getInstance(LogTest.class);
    early.info("before init");
    Log.init(Log.Product.ECLIPSE);
    early.warn("after init");

    String log = new String(Files.readAllBytes(new File(base.getRoot(), "jrebel-eclipse.log").toPath()), StandardCharsets.UTF_8);
    assertTrue(log, log.contains("before init"));
    assertTrue(log, log.contains("after init"));
  }
}
