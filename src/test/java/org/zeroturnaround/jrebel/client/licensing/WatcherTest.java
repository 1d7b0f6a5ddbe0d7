package org.zeroturnaround.jrebel.client.licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import org.zeroturnaround.jrebel.client.JRebel;

public class WatcherTest {

  @Rule
  public TemporaryFolder base = new TemporaryFolder();

  @Rule
  public Timeout timeout = Timeout.seconds(30);

  @BeforeClass
  public static void startRegistration() throws Exception {
    StandIns.startRegistrationServer();
  }

  @Before
  public void setUp() {
    System.setProperty("rebel.base", base.getRoot().getAbsolutePath());
  }

  @After
  public void tearDown() {
    Watcher.dispose();
  }

  @Test
  public void listenerIsToldOfAChangedStatusOnce() {
    AtomicReference<JRebelLicensing> licensing = new AtomicReference<JRebelLicensing>();
    // The supplier reads the reference, so it yields null until the client is set below.
    Watcher.init(licensing::get, true);
    final List<LicensingStatus> told = new CopyOnWriteArrayList<LicensingStatus>();
    Watcher.listenForLicenseChange(told::add);

    JRebelLicensingCLI cli = new JRebelLicensingCLI(new JRebel());
    licensing.set(cli);
    LicensingStatus status = cli.getLicensingStatus();
    // A second read with nothing changed must not notify the listener again.
    cli.getLicensingStatus();

    assertEquals(1, told.size());
    assertFalse(told.get(0).isValid());
    assertEquals(status, Watcher.getLastLicensingStatus());
  }
}
