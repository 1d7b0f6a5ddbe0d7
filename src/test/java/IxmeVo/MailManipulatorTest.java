package IxmeVo;

import static org.junit.Assert.assertEquals;

import TelroRen.Mail;

import com.aspose.email.MailMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * A mail item the reader built is written as an EML file through the email library.
 */
public class MailManipulatorTest {

	@Test(timeout = 30000)
	public void mailItemIsWrittenAsEml() throws Exception {
		File folder = Files.createTempDirectory("eml").toFile();
		Mail mail = new Mail();
		mail.Subject = "Quarterly figures";
		mail.SenderEmailAddress = "anna@example.org";
		mail.To = "ben@example.org";
		mail.Body = "See attached.";
		String path = new File(folder, "item.eml").getPath();

		Mail result = new MailManipulator().convertEmailItemToEml(mail, path, folder.getPath(), 0);

		assertEquals(path, result.m_strEMLFilePath);
		MailMessage written = MailMessage.load(path);
		assertEquals("Quarterly figures", written.getSubject());
		assertEquals("anna@example.org", written.getFrom().getAddress());
	}
}
