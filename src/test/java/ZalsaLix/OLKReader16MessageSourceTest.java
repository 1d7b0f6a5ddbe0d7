/*
 * Writes a small multipart EML file to a temporary folder, runs it through the reader's private
 * EML-to-mail conversion by reflection, and checks the subject, the sender and the single
 * attachment on the returned mail.
 */
package ZalsaLix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import TelroRen.Attachment;
import TelroRen.Mail;
import TelroRen.MailID;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The reader turns a mail's message source (an EML file) into the mail item the writers take.
 */
public class OLKReader16MessageSourceTest {

	@Test(timeout = 30000)
	public void messageSourceFillsTheMailItem() throws Exception {
		File folder = Files.createTempDirectory("olk16").toFile();
		File eml = new File(folder, "source.eml");
		// Lines are joined with CRLF as MIME requires; the text part is the body, so only the
		// second part, marked as an attachment, should become an attachment.
		Files.write(eml.toPath(), String.join("\r\n",
				"From: Anna <anna@example.org>",
				"To: ben@example.org",
				"Subject: Quarterly figures",
				"MIME-Version: 1.0",
				"Content-Type: multipart/mixed; boundary=\"b1\"",
				"",
				"--b1",
				"Content-Type: text/plain; charset=UTF-8",
				"",
				"See attached.",
				"--b1",
				"Content-Type: application/octet-stream; name=\"figures.csv\"",
				"Content-Disposition: attachment; filename=\"figures.csv\"",
				"",
				"q1;q2",
				"--b1--",
				"").getBytes(StandardCharsets.US_ASCII));
		OLKReader16 reader = new OLKReader16(folder.getPath(), folder.getPath(), folder.getPath());
		Mail mail = new Mail();
		mail.m_objMailID = new MailID("reader", "mailbox", "folder", "1");
		// The conversion is found by name and parameter types at run time, so renaming it or
		// changing its signature breaks this lookup only when the test runs, not when it compiles.
		Method convert = OLKReader16.class.getDeclaredMethod("ConvertEmlToMailObj", Mail.class, String.class);
		convert.setAccessible(true);

		Mail result = (Mail) convert.invoke(reader, mail, eml.getPath());

		assertEquals("Quarterly figures", result.Subject);
		// The address and the display name of the From header land in separate fields.
		assertEquals("anna@example.org", result.SenderEmailAddress);
		assertEquals("Anna", result.SenderName);
		assertEquals(1, result.Attachments.size());
		Attachment attachment = (Attachment) result.Attachments.get(0);
		assertEquals("figures.csv", attachment.FileName);
		// The CRLF before the closing boundary belongs to the delimiter, so the attachment holds
		// exactly the five characters with no line ending.
		assertArrayEquals("q1;q2".getBytes(StandardCharsets.US_ASCII), attachment.AsArray);
	}
}
