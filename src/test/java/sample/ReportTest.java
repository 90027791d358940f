/*
 * Drives Report.printReport through the report helper, which fixes every figure except the date
 * and rooms occupied. The printed helper captures what printReport writes on standard output.
 * Figures are checked by reading output.pdf back with OpenPDF's text extractor. The printer test
 * needs a cups-pdf default printer and polls its folder for a new job.
 */
package sample;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

class ReportTest {
	/**
	 * A relative path, so it resolves in the working directory, where the report is saved.
	 */
	private final File output = new File("output.pdf");

	@BeforeEach
	void removeOutput() {
		// Each test starts with no output.pdf, so whether the file exists and what it holds
		// reflect only that test's run.
		output.delete();
	}

	static Report report(String auditDate, String roomsOccupied) {
		return new Report(auditDate, roomsOccupied, "89.50", "2", "3", "4", "5370.00", "644.40", "150.00",
				"12.50", "25.00", "100.00", "35.00", "1200.00", "2100.00", "1500.00", "400.00", "250.00", "150.00",
				"Ann", "Bob", "Cy", "Dee", "40.00", "60.00", "100.00", "100.00", "Acme Tours", "Blue Air", "", "",
				"", "", "500.00", "320.00", "", "", "", "", "21480", "2577.60", "600.00", "50.00", "100.00",
				"200.00", "140.00", "75.00", "20.00", "1", "65000.00");
	}

	// what printReport writes on standard output; done is what it must return
	static String printed(Report report, boolean done) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush sends each println straight into the buffer.
		System.setOut(new PrintStream(buffer, true));
		try {
			assertEquals(done, report.printReport());
		} finally {
			// Restored in finally, so a failed assertion does not leave later tests printing into
			// a dead buffer.
			System.setOut(out);
		}
		return buffer.toString();
	}

	static String text(File pdf) throws IOException {
		PdfReader reader = new PdfReader(pdf.getPath());
		try {
			// Only page 1 is read, since every expected figure is on that page.
			return new PdfTextExtractor(reader).getTextFromPage(1);
		} finally {
			reader.close();
		}
	}

	@Test
	void savesTheReportWithWhatItComputes() throws IOException {
		printed(report("2024-03-05", "60"), true);
		// each label with the figure drawn over its blank
		String text = text(output).replace("_", "");
		// The expected figures check out by hand: 5 March 2024 was a Tuesday, and 60/87 gives
		// 68.97. 1200+2100+1500+400 gives 5200, and the shift cash 40+60+100+100 gives 300. Grand
		// total is 5200+300+150.
		for (String expected : new String[] { "Day: TUESDAY", "Date: 05/March/2024", "GNS: 63", "Occ%: 68.97",
				"Rev. Par: 63.18", // 5370 / (87 - 2)
				"MTD Room Revenue: $21480.00", // given as 21480
				"Total Daily Rev: $6336.90", // without the cupboard charges
				"Total MTD Rev: $25147.60", // without the MTD cupboard charges
				"Credit Card Total: $5200.00", "Total F.D. Cash Payments: $300.00",
				"Grand Total Payments: $5650.00" }) { // cards + cash + ledger
			assertTrue(text.contains(expected), expected + " missing from " + text);
		}
	}

	@Test
	void printsTheReportOnTheDefaultPrinter() throws Exception {
		// cups-pdf's output folder for the user running the tests
		File folder = new File(System.getProperty("user.home"), "PDF");
		// Taken before printing, so only PDFs written during this run count as jobs.
		long start = System.currentTimeMillis();
		String out = printed(report("2024-03-05", "60"), true);
		assertFalse(out.contains("Something went wrong"), out);
		File[] jobs = {};
		// At most 60 polls of 500 ms each, about 30 seconds, for the spooler to finish.
		for (int i = 0; i < 60 && jobs.length == 0; i++) {
			Thread.sleep(500);
			// listFiles returns null when the folder does not exist, and jobs then stays empty.
			File[] all = folder.listFiles((dir, name) -> name.endsWith(".pdf"));
			jobs = all == null ? jobs : Arrays.stream(all).filter(f -> f.lastModified() >= start)
					.toArray(File[]::new);
		}
		assertTrue(jobs.length > 0, "no printed PDF in " + folder);
		assertTrue(text(jobs[0]).contains("5650.00"));
	}

	@Test
	void badFiguresEndTheReport() {
		// A non-numeric room count ends in a NumberFormatException that is reported on standard
		// output. printReport then returns false and writes no file.
		String out = printed(report("2024-03-05", "sixty"), false);
		assertTrue(out.contains("Something went wrong: java.lang.NumberFormatException"), out);
		assertFalse(output.exists());

		// A date too short to split escapes printReport as an exception rather than a false
		// result.
		assertThrows(StringIndexOutOfBoundsException.class, () -> report("2024-03", "60").printReport());
	}
}
