package TorsaTix;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The conversion report: a source's row is added when its export starts and replaced by the
 * updated counts when it ends (its separators are hidden strings, so the fields run together here).
 */
public class ExportReportTest {

	@Test(timeout = 10000)
	public void updateReplacesTheRowAddedAtTheStart() throws Exception {
		File folder = Files.createTempDirectory("report").toFile();
		ExportReport objExportReport = new ExportReport();
		// The list holds the report path at index 0 and the open writer at index 1; the casts
		// below depend on that order.
		ArrayList created = objExportReport.createConversionReport(folder.getPath(), "/conversion.csv", "OLK", "PST", "from", "to", "d", "op", "header\n");
		File report = new File((String) created.get(0));
		FileWriter writer = (FileWriter) created.get(1);
		try {
			objExportReport.addConversionReport(writer, "src", 0, 0, 0, 0, 1.5, "InProgress");
			// Holds the header row, then the row for "src" added at the start with zero counts.
			assertEquals("OLKPSTfromtodopheader\nsrc00001.5InProgress", read(report));

			// Given a second handle on the same file while the writer is still open. The expected
			// text shows the row replaced, not a second row appended.
			objExportReport.updateConversionReport(writer, new RandomAccessFile(report, "rw"), "src", 7, 2, 3, 1, 1.5, "Completed");
			assertEquals("OLKPSTfromtodopheader\nsrc72311.5Completed", read(report));
		} finally {
			// The file is deleted before the folder, because deleting a folder fails while it
			// still holds a file.
			writer.close();
			report.delete();
			folder.delete();
		}
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
}
