/*
 * Builds one Report from fixed figures, all passed as strings in the order the constructor takes
 * them, and runs it once.
 */
package sample;

/**
 * Fills a Report with one day's figures and prints it: output.pdf in the working directory, and a
 * copy on the default printer.
 */
public class Example {
	public static void main(String[] args) {
		// The date must be written as year-month-day, because ReportTest shows that a shorter one
		// such as 2024-03 makes printReport throw StringIndexOutOfBoundsException. Empty strings
		// fill the unused check rows.
		Report report = new Report("2024-03-05", "60", "89.50", "2", "3", "4", // date, rooms, ADR, OOO, no-shows, rewards
				"5370.00", "644.40", "150.00", "12.50", "25.00", "100.00", "35.00", // daily revenue
				"1200.00", "2100.00", "1500.00", "400.00", "250.00", "150.00", // cards, direct bill, ledger
				"Ann", "Bob", "Cy", "Dee", "40.00", "60.00", "100.00", "100.00", // shifts and their cash
				"Acme Tours", "Blue Air", "", "", "", "", "500.00", "320.00", "", "", "", "", // checks
				"21480.00", "2577.60", "600.00", "50.00", "100.00", "200.00", "140.00", "75.00", "20.00", // MTD
				"1", "65000.00"); // day use rooms, YTD room revenue
		// The boolean result is dropped here, so a figure that fails to parse shows only as the
		// message printed on standard output.
		report.printReport();
	}// end main
}
