/*
 * Starts a local printer server with an admin account before each test and runs the tool's
 * command-line options against it in a separate JVM. Each test checks the exit code, the captured
 * console output and the state the server reports afterwards, such as installed apps, reboots and
 * firmware versions.
 */
package com.obvaren.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obvaren.printerstandin.PrinterStandIn;

/**
 * Runs the installer's commands against the printer stand-in. The program ends with System.exit,
 * so each command runs in a child JVM and its exit code is read.
 */
public class RxOPCommandLineTest {

	/**
	 * Relative to the test process's working directory; sample makes it absolute because the child
	 * JVM runs in the temporary folder.
	 */
	private static final String SAMPLES = "stubs/com/obvaren/printerstandin/samples/";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrinterStandIn printer;
	private String address;
	private String output;

	@Before
	public void startPrinter() throws IOException {
		printer = new PrinterStandIn("admin", "secret");
		// Port 0 lets the system pick a free port; the port startHttp returns completes the
		// address the commands use.
		address = "127.0.0.1:" + printer.startHttp(0);
	}

	@After
	public void stopPrinter() {
		printer.stop();
	}

	/**
	 * Reuses the running JVM's java binary and class path so the child sees the same classes, and
	 * keeps the merged stdout and stderr in output for the caller to check after the exit code.
	 */
	private int run(String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), RxOPCommandLine.class.getName()));
		cmd.addAll(Arrays.asList(args));
		File log = tmp.newFile();
		Process p = new ProcessBuilder(cmd).directory(tmp.getRoot()).redirectErrorStream(true).redirectOutput(log).start();
		// A hung command is killed after 60 seconds and reported as a failure instead of blocking
		// the test run.
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new AssertionError("command did not end: " + cmd);
		}
		output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		return p.exitValue();
	}

	private static String sample(String name) {
		return new File(SAMPLES + name).getAbsolutePath();
	}

	@Test
	public void versionAndHelp() throws Exception {
		assertEquals(0, run("-v"));
		assertTrue(output, output.contains("rxoptools  1.0"));
		assertEquals(0, run("-h"));
		assertTrue(output, output.contains("--fwinstall"));
	}

	@Test
	public void checkZip() throws Exception {
		// Each case has its own exit code: 0 for the sample app with its number, 12 for a zip
		// without an APK, 14 for the same zip with another number, and 9 for a missing file.
		assertEquals(0, run("-c", sample("sample-app.zip"), "1234567890"));
		assertEquals(12, run("-c", sample("no-apk.zip"), "1234567890"));
		assertEquals(14, run("-c", sample("sample-app.zip"), "999"));
		assertEquals(9, run("-c", sample("missing.zip"), "1234567890"));
	}

	@Test
	public void installUninstall() throws Exception {
		assertEquals(0, run("-i", sample("sample-app.zip"), address, "admin", "secret"));
		assertEquals(Arrays.asList("1234567890"), printer.getApps());
		assertEquals(0, run("-u", "1234567890", address, "admin", "secret"));
		assertTrue(printer.getApps().isEmpty());
		// Uninstalling the app a second time, when it is no longer installed, ends with exit code
		// 4.
		assertEquals(4, run("-u", "1234567890", address, "admin", "secret"));
	}

	@Test
	public void installErrors() throws Exception {
		// Exit codes are 8 without user and password, 2 for a wrong password, 1 when nothing
		// listens on port 1 of the loopback address, and 7 for a zip without an APK; none of these
		// runs leaves an app installed.
		assertEquals(8, run("-i", sample("sample-app.zip"), address));
		assertEquals(2, run("-i", sample("sample-app.zip"), address, "admin", "wrong"));
		assertEquals(1, run("-i", sample("sample-app.zip"), "127.0.0.1:1", "admin", "secret"));
		assertEquals(7, run("-i", sample("no-apk.zip"), address, "admin", "secret"));
		assertTrue(printer.getApps().isEmpty());
	}

	@Test
	public void priorityAndIcon() throws Exception {
		// The priority and icon commands act on the app installed here and name its number in
		// their output.
		assertEquals(0, run("-i", sample("sample-app.zip"), address, "admin", "secret"));
		assertEquals(0, run("-p", address, "admin", "secret"));
		assertTrue(output, output.contains("Function priority set to 1234567890"));
		assertEquals(0, run("-ic", address, "admin", "secret"));
		assertTrue(output, output.contains("Home screen icon set for 1234567890"));
	}

	@Test
	public void reboot() throws Exception {
		assertEquals(0, run("-r", address, "admin", "secret", "panel-only"));
		assertEquals(1, printer.getReboots());
	}

	@Test
	public void firmwareListAndInstall() throws Exception {
		File out = tmp.newFolder();
		assertEquals(0, run("-fl", out.getPath(), address, "admin", "secret"));
		File[] csv = out.listFiles();
		// Listing writes exactly one CSV file into the folder, with a line for the System firmware
		// at version 1.00.
		assertEquals(1, csv.length);
		assertTrue(new String(Files.readAllBytes(csv[0].toPath()), StandardCharsets.UTF_8).contains("System,D0001000,1.00"));
		assertEquals(0, run("-fi", sample("system-1.10.fw"), address, "admin", "secret"));
		assertEquals("1.10", printer.getFirmwareVersion("System"));
	}

	@Test
	public void firmwareListErrors() throws Exception {
		File out = tmp.newFolder();
		// An unreachable printer ends with 1 and a wrong password with 99, and neither run leaves
		// a file in the folder.
		assertEquals(1, run("-fl", out.getPath(), "127.0.0.1:1", "admin", "secret"));
		assertEquals(99, run("-fl", out.getPath(), address, "admin", "wrong"));
		assertEquals(0, out.listFiles().length);
	}

	@Test
	public void emptyAddressIsUnreachable() throws Exception {
		assertEquals(1, run("-i", sample("sample-app.zip"), "", "admin", "secret"));
		// The output is checked for NullPointerException, so an empty address must fail as
		// unreachable instead of crashing.
		assertFalse(output, output.contains("NullPointerException"));
		assertEquals(1, run("-fi", sample("system-1.10.fw"), "", "admin", "secret"));
		assertFalse(output, output.contains("NullPointerException"));
	}

	@Test
	public void passwordNotLogged() throws Exception {
		assertEquals(0, run("-i", sample("sample-app.zip"), address, "admin", "secret"));
		// The captured output must not contain the password passed on the command line.
		assertFalse(output, output.contains("secret"));
	}

	@Test
	public void customFirmwareOverFtp() throws Exception {
		try {
			printer.startFtp(21);
		} catch (BindException e) {
			// Binding port 21 usually needs privileges; Assume marks the test as skipped instead
			// of failed when the bind is refused.
			Assume.assumeNoException("port 21 cannot be bound (needs root or CAP_NET_BIND_SERVICE)", e);
		}
		assertEquals(0, run("-fi", sample("custom-engine-2.00.rfu"), "127.0.0.1", "admin", "secret", "custom-fw"));
		assertTrue(output, output.contains("FIRMWARE_INSTALLED"));
		assertEquals("2.00", printer.getFirmwareVersion("Engine"));
	}

	@Test
	public void serviceProgram() throws Exception {
		String acl = sample("sample.acl");
		assertEquals(0, run("-sps", acl, "5-302-002", "42", address, "admin", "secret"));
		assertEquals(0, run("-spg", acl, "5-302-002", address, "admin", "secret"));
		// 42 is 2A in hexadecimal, so the output shows the stored number both as eight-digit hex
		// 0000002A and as decimal 42.
		assertTrue(output, output.contains("5-302-002 -> 5-302-002[number]=0000002A:42"));
		assertEquals(0, run("-spg", acl, "9-999-999", address, "admin", "secret"));
		// An item absent from the ACL file prints no value line but still exits with 0.
		assertFalse(output, output.contains("[number]"));
	}

	@Test
	public void serviceProgramWithWrongPassword() throws Exception {
		assertEquals(2, run("-spg", sample("sample.acl"), "5-302-002", address, "admin", "wrong"));
	}
}
