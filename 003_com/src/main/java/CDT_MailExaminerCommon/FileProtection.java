package CDT_MailExaminerCommon;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the decoder of the protected property files (the original is not part of the sources).
 * It hands back the file's bytes undecoded, as ISO-8859-1 text.
 */
public class FileProtection {

	public String DecryptXMLFile(String p_strFilePath) throws IOException {
		// ISO-8859-1 maps each byte to one char, so every byte survives and none is rejected as
		// malformed.
		return new String(Files.readAllBytes(Paths.get(p_strFilePath)), StandardCharsets.ISO_8859_1);
	}
}
