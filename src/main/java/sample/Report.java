/*
 * Holds the text figures of one night audit and turns them into a one-page printed form. The full
 * constructor fills every field, and printReport then reads them. It parses AuditDate, draws
 * labels and values at fixed coordinates on a 612 by 792 point page through a Graphics2D from the
 * PDF library, and derives occupancy, RevPAR and several totals from the numeric strings. It then
 * writes output.pdf to disk and sends that file to the default print service. Row baselines step
 * by 15 to 25 points so that lines of 13-point text do not overlap.
 */
package sample;

import com.qoppa.pdfWriter.PDFDocument;
import com.qoppa.pdfWriter.PDFGraphics;
import com.qoppa.pdfWriter.PDFPage;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.io.File;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;

/**
 * A plain value holder: every figure is kept as a String and only parsed to a number at the moment
 * printReport draws it.
 */
public class Report {
	/**
	 * Fields are package-private and read only by printReport; RoomsOccupied and NumNoShows must
	 * be whole-number text, the money fields must be text Double.parseDouble accepts, and the
	 * rest, such as ADR, DayUse, DirectBill and the Company and Check fields, are drawn exactly as
	 * stored.
	 */
	String AuditDate, RoomsOccupied, ADR, OOORooms, NumNoShows, NumRewardNights;
	String RoomRev, Taxes, MeetingRoom, Phone, Misc, PetSmoking, Drycleaning;
	String AmericanX, Visa, MasterCard, Discover, DirectBill, LedgerPay;
	String PrevAudit, Ashift, Bshift, CurrAudit, Cash1, Cash2, Cash3, Cash4;
	String Company1, Company2, Company3, Company4, Company5, Company6;
	String Check1, Check2, Check3, Check4, Check5, Check6;
	String MTDRoomRev, MTDTaxes, MTDMeetingRoom, MTDPhone, MTDMisc;
	String MTDPetSmoking, MTDDrycleaning, MTDCupboard, Cupboard;
	String DayUse, YTDRoomRev;

	/**
	 * Leaves every field null, so printReport fails at AuditDate.substring, which sits outside its
	 * try block, and the NullPointerException reaches the caller instead of a false result.
	 */
	public Report() {
	}// end constructor

	/**
	 * Parameters map one to one onto fields of the same name in the same order; since all are
	 * Strings, swapping two arguments still compiles, so callers must keep this order.
	 */
	public Report(String newAuditDate, String newRoomsOccupied, String newADR, String newOOORooms, String newNumNoShows,
			String newNumRewardNights, String newRoomRev, String newTaxes, String newMeetingRoom, String newPhone,
			String newMisc, String newPetSmoking, String newDrycleaning, String newAmericanX, String newVisa,
			String newMasterCard, String newDiscover, String newDirectBill, String newLedgerPay, String newPrevAudit,
			String newAshift, String newBshift, String newCurrAudit, String newCash1, String newCash2, String newCash3,
			String newCash4, String newCompany1, String newCompany2, String newCompany3, String newCompany4,
			String newCompany5, String newCompany6, String newCheck1, String newCheck2, String newCheck3,
			String newCheck4, String newCheck5, String newCheck6, String newMTDRoomRev, String newMTDTaxes,
			String newMTDMeetingRoom, String newMTDPhone, String newMTDMisc, String newMTDPetSmoking,
			String newMTDDrycleaning, String newMTDCupboard, String newCupboard, String newDayUse,
			String newYTDRoomRev) {
		AuditDate = newAuditDate;
		RoomsOccupied = newRoomsOccupied;
		ADR = newADR;
		OOORooms = newOOORooms;
		NumNoShows = newNumNoShows;
		NumRewardNights = newNumRewardNights;
		RoomRev = newRoomRev;
		Taxes = newTaxes;
		MeetingRoom = newMeetingRoom;
		Phone = newPhone;
		Misc = newMisc;
		PetSmoking = newPetSmoking;
		Drycleaning = newDrycleaning;
		AmericanX = newAmericanX;
		Visa = newVisa;
		MasterCard = newMasterCard;
		Discover = newDiscover;
		DirectBill = newDirectBill;
		LedgerPay = newLedgerPay;
		PrevAudit = newPrevAudit;
		Ashift = newAshift;
		Bshift = newBshift;
		CurrAudit = newCurrAudit;
		Cash1 = newCash1;
		Cash2 = newCash2;
		Cash3 = newCash3;
		Cash4 = newCash4;
		Company1 = newCompany1;
		Company2 = newCompany2;
		Company3 = newCompany3;
		Company4 = newCompany4;
		Company5 = newCompany5;
		Company6 = newCompany6;
		Check1 = newCheck1;
		Check2 = newCheck2;
		Check3 = newCheck3;
		Check4 = newCheck4;
		Check5 = newCheck5;
		Check6 = newCheck6;
		MTDRoomRev = newMTDRoomRev;
		MTDTaxes = newMTDTaxes;
		MTDMeetingRoom = newMTDMeetingRoom;
		MTDPhone = newMTDPhone;
		MTDMisc = newMTDMisc;
		MTDPetSmoking = newMTDPetSmoking;
		MTDDrycleaning = newMTDDrycleaning;
		MTDCupboard = newMTDCupboard;
		Cupboard = newCupboard;
		DayUse = newDayUse;
		YTDRoomRev = newYTDRoomRev;
	}// end constructor

	/**
	 * Builds a one-page PDF, saves it as output.pdf in the working directory and sends it to the
	 * default printer. AuditDate is parsed before the try block, so a short or non-numeric date
	 * throws to the caller. For example, "2024-03-05" gives year 2024, month 3, day 5, with
	 * substring(8) taking everything after the second dash. Returns false when the report was not
	 * both saved and printed.
	 */
	public boolean printReport() {
		// AuditDate is expected as yyyy-MM-dd
		LocalDate date = LocalDate.of(Integer.parseInt(AuditDate.substring(0, 4)),
				Integer.parseInt(AuditDate.substring(5, 7)), Integer.parseInt(AuditDate.substring(8)));

		// MUST keep y coordinate 15 pixels below any occurrences on the line above....
		// in order not to overlap
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MMMM/yyyy");

		/*
		 * Print the form
		 */
		// set print pageformat to 8.5*11 inch...and 72 points per inch
		Paper paper = new Paper();
		// 8.5 × 72 = 612 and 11 × 72 = 792 points, and the imageable area covers the whole sheet,
		// so drawing coordinates start at the paper's top-left corner with no margin.
		paper.setSize(8.5 * 72, 11 * 72);
		paper.setImageableArea(0, 0, 8.5 * 72, 11 * 72);
		PageFormat pageFormat = new PageFormat();
		pageFormat.setPaper(paper);

		try {

			// create a PDF document and add one page to it
			PDFDocument pdfDoc = new PDFDocument();
			// The page is only created here; it is added to the document after all drawing is
			// finished.
			PDFPage page = pdfDoc.createPage(pageFormat);
			// Fixed divisor for both the occupancy percentage and RevPAR below.
			double numRooms = 87;

			Graphics2D g2d = page.createGraphics();

			// One font serves every label and value; the row spacing throughout assumes this
			// 13-point size.
			g2d.setFont(PDFGraphics.TIMESROMAN.deriveFont(13f));

			g2d.drawString("Daily Audit Report", 250, 30);
			// to preserve spacing for the header
			g2d.drawString("Day: __________________________", 50, 45);
			// name() gives the upper-case enum constant, such as TUESDAY, written over the blank
			// after the Day label.
			g2d.drawString(date.getDayOfWeek().name(), 130, 45);

			// to preserve spacing in the header
			g2d.drawString("Date: __________________________", 340, 45);
			// With the dd/MMMM/yyyy pattern and the default locale, 2024-03-05 prints as
			// 05/March/2024.
			g2d.drawString(date.format(formatter), 430, 45);

			// END HEADER
			g2d.drawString("Rooms Occupid: _____", 25, 70);
			// Values are drawn over the underscores at a fixed x with no measuring or clipping, so
			// a long value runs into the next label.
			g2d.drawString(RoomsOccupied, 120, 70);

			g2d.drawString("GTD No Shows: ____", 170, 70);
			g2d.drawString(NumNoShows, 260, 70);

			// Integer.parseInt needs whole numbers: "40" and "2" give 42, while "40.0" throws
			// NumberFormatException, caught below as a false result.
			int roomsAndNoShows = Integer.parseInt(RoomsOccupied) + Integer.parseInt(NumNoShows);

			g2d.drawString("Rooms Occ + GNS: ____", 300, 70);
			g2d.drawString(Integer.toString(roomsAndNoShows), 405, 70);

			g2d.drawString("Day Use Rooms: ____", 440, 70);
			g2d.drawString(DayUse, 530, 70);

			// For example, 40 occupied rooms gives 40 / 87 × 100 = 45.977…, shown as 45.98 by the
			// #0.00 pattern.
			double value = Double.parseDouble(RoomsOccupied) / numRooms * 100;
			DecimalFormat decimalFormat = new DecimalFormat("#0.00");

			g2d.drawString("Occ%: _________", 40, 95);
			g2d.drawString(decimalFormat.format(value), 90, 95);

			g2d.drawString("ADR: ________", 230, 95);
			g2d.drawString(ADR, 270, 95);

			// Divides room revenue by rooms left after out-of-order ones: RoomRev 4000 and
			// OOORooms 7 give 4000 / 80 = 50.00. Being double arithmetic, OOORooms of 87 gives
			// infinity rather than an exception.
			value = Double.parseDouble(RoomRev) / (numRooms - Double.parseDouble(OOORooms));
			g2d.drawString("Rev. Par: __________", 400, 95);
			g2d.drawString(decimalFormat.format(value), 470, 95);

			// Fixed blank lines for handwritten notes; no field is drawn here, and the first box
			// drawn later (y 100 to 180) encloses these four rows.
			g2d.drawString(
					"Rooms Out of Order: ____________________________________________________________________", 30, 115);

			g2d.drawString(
					"_______________________________________________________________________________________", 30, 135);

			g2d.drawString("Comp Rooms: __________________________________________________________________________", 30,
					155);

			g2d.drawString(
					"_______________________________________________________________________________________", 30, 175);

			// Each shift row pairs one shift value with one cash figure: previous C-shift with
			// Cash1, A with Cash2, B with Cash3, current C with Cash4.
			g2d.drawString("Prev. C-Shift: __________________", 70, 195);
			g2d.drawString(PrevAudit, 150, 195);
			g2d.drawString("Total Cash Taken: $_____________", 290, 195);
			g2d.drawString(Cash1, 400, 195);
			g2d.drawString("A-Shift: __________________", 100, 210);
			g2d.drawString(Ashift, 150, 210);
			g2d.drawString("Total Cash Taken: $_____________", 290, 210);
			g2d.drawString(Cash2, 400, 210);
			g2d.drawString("B-Shift: __________________", 100, 225);
			g2d.drawString(Bshift, 150, 225);
			g2d.drawString("Total Cash Taken: $_____________", 290, 225);
			g2d.drawString(Cash3, 400, 225);
			g2d.drawString("C-Shift: __________________", 100, 240);
			g2d.drawString(CurrAudit, 150, 240);
			g2d.drawString("Total Cash Taken: $_____________", 290, 240);
			g2d.drawString(Cash4, 400, 240);
			g2d.drawString("Daily Revenue", 130, 265);
			g2d.drawString("Month-To-Date Revenues", 370, 265);
			// The underlines share the headings' baseline, so they underscore the two column
			// titles drawn just above.
			g2d.drawString("_________________________", 100, 265);
			g2d.drawString("____________________________", 350, 265);
			g2d.drawString("Room Revenue: $__________________", 70, 280);
			g2d.drawString(RoomRev, 170, 280);

			// Month-to-date values are parsed and reformatted to two decimals, unlike the daily
			// values drawn as typed; "1234.5" prints as 1234.50.
			value = Double.parseDouble(MTDRoomRev);
			g2d.drawString("MTD Room Revenue: $__________________", 330, 280);
			g2d.drawString(decimalFormat.format(value), 460, 280);

			g2d.drawString("                Taxes: $__________________", 70, 295);
			g2d.drawString(Taxes, 170, 295);

			value = Double.parseDouble(MTDTaxes);
			g2d.drawString("                MTD Taxes: $__________________", 330, 295);
			g2d.drawString(decimalFormat.format(value), 460, 295);

			g2d.drawString("               Phone: $__________________", 70, 310);
			g2d.drawString(Phone, 170, 310);

			value = Double.parseDouble(MTDPhone);
			g2d.drawString("               MTD Phone: $__________________", 330, 310);
			g2d.drawString(decimalFormat.format(value), 460, 310);

			g2d.drawString("Cupboard Charges: $__________________", 50, 325);
			g2d.drawString(Cupboard, 170, 325);

			value = Double.parseDouble(MTDCupboard);
			g2d.drawString("MTD Cupboard Charges: $__________________", 310, 325);
			g2d.drawString(decimalFormat.format(value), 460, 325);

			g2d.drawString(" Meeting Room: $__________________", 70, 340);
			g2d.drawString(MeetingRoom, 170, 340);

			value = Double.parseDouble(MTDMeetingRoom);
			g2d.drawString(" MTD Meeting Room: $__________________", 330, 340);
			g2d.drawString(decimalFormat.format(value), 460, 340);

			g2d.drawString("Laundry/Dry Cleaning: $__________________", 30, 355);
			g2d.drawString(Drycleaning, 170, 355);

			value = Double.parseDouble(MTDDrycleaning);
			g2d.drawString("    MTD Laundry/Dry Cleaning: $__________________", 280, 355);
			g2d.drawString(decimalFormat.format(value), 460, 355);

			g2d.drawString("  Smoking/Pet Peanlty Fees: $__________________", 10, 370);
			g2d.drawString(PetSmoking, 170, 370);

			value = Double.parseDouble(MTDPetSmoking);
			g2d.drawString("  MTD Smoking/Pet Penalty Fees: $__________________", 270, 370);
			g2d.drawString(decimalFormat.format(value), 460, 370);

			g2d.drawString(" Misc: $__________________", 120, 385);
			g2d.drawString(Misc, 170, 385);

			value = Double.parseDouble(MTDMisc);
			g2d.drawString("            MTD Misc: $__________________", 350, 385);
			g2d.drawString(decimalFormat.format(value), 460, 385);

			// Sums RoomRev, Taxes, Phone, MeetingRoom, Drycleaning, PetSmoking and Misc; Cupboard
			// is shown above but not added, and the MTD total below likewise leaves out
			// MTDCupboard.
			value = Double.parseDouble(RoomRev) + Double.parseDouble(Taxes) + Double.parseDouble(Phone)
					+ Double.parseDouble(MeetingRoom) + Double.parseDouble(Drycleaning)
					+ Double.parseDouble(PetSmoking) + Double.parseDouble(Misc);
			g2d.drawString(" Total Daily Rev: $__________________", 65, 400);
			g2d.drawString(decimalFormat.format(value), 170, 400);

			value = Double.parseDouble(MTDRoomRev) + Double.parseDouble(MTDTaxes) + Double.parseDouble(MTDPhone)
					+ Double.parseDouble(MTDMeetingRoom) + Double.parseDouble(MTDDrycleaning)
					+ Double.parseDouble(MTDPetSmoking) + Double.parseDouble(MTDMisc);
			g2d.drawString("          Total MTD Rev: $__________________", 330, 400);
			g2d.drawString(decimalFormat.format(value), 460, 400);

			// Stands alone in the right column; no daily figure is paired with it.
			value = Double.parseDouble(YTDRoomRev);
			g2d.drawString("  YTD Room Revenue: $__________________", 330, 415);
			g2d.drawString(decimalFormat.format(value), 460, 415);

			g2d.drawString("American Express: $_______________", 70, 440);
			g2d.drawString(AmericanX, 190, 440);

			g2d.drawString("  Discover: $_______________", 115, 455);
			g2d.drawString(Discover, 190, 455);

			g2d.drawString(" Master Card: $_______________", 95, 470);
			g2d.drawString(MasterCard, 190, 470);

			g2d.drawString("Visa: $_______________", 140, 485);
			g2d.drawString(Visa, 190, 485);

			// value now holds the credit card total and is reused for the posted card and grand
			// totals. Assigning value again before then would change both of those figures.
			value = Double.parseDouble(AmericanX) + Double.parseDouble(Discover) + Double.parseDouble(MasterCard)
					+ Double.parseDouble(Visa);
			g2d.drawString("Credit Card Total: $_______________", 70, 500);
			g2d.drawString(decimalFormat.format(value), 190, 500);

			// Kept in its own variable because value still holds the card total needed further
			// down; cash of 100, 50, 0 and 25 gives 175.00.
			double cashTotal = Double.parseDouble(Cash1) + Double.parseDouble(Cash2) + Double.parseDouble(Cash3)
					+ Double.parseDouble(Cash4);
			g2d.drawString("Total F.D. Cash Payments: $_______________", 340, 440);
			g2d.drawString(decimalFormat.format(cashTotal), 500, 440);

			g2d.drawString(" Total D.B. Payments Posted: $_______________", 330, 455);
			// Drawn as typed but parsed again for the grand total, so LedgerPay must be numeric
			// text.
			g2d.drawString(LedgerPay, 500, 455);

			g2d.drawString(" Total Credit Card Payments Posted: $_______________", 290, 470);
			g2d.drawString(decimalFormat.format(value), 500, 470);

			g2d.drawString(" Grand Total Payments: $_______________", 355, 485);
			// Card total plus cash plus ledger payments: 900 + 175 + 300 prints 1375.00;
			// DirectBill is displayed but not added.
			g2d.drawString(decimalFormat.format(value + cashTotal + Double.parseDouble(LedgerPay)), 500, 485);

			g2d.drawString("Direct Bills Today: $_______________", 340, 500);
			g2d.drawString(DirectBill, 450, 500);

			// Six company and amount pairs, two per row over three rows 20 points apart.
			// Graphics2D.drawString rejects null, so an unused slot must hold an empty string.
			g2d.drawString(" Checks Posted (List Each)", 250, 530);
			g2d.drawString(" Company: ____________________", 20, 545);
			g2d.drawString(Company1, 85, 545);
			g2d.drawString(" Amount: $_______", 200, 545);
			g2d.drawString(Check1, 260, 545);
			g2d.drawString(" Company: ____________________", 300, 545);
			g2d.drawString(Company2, 365, 545);
			g2d.drawString(" Amount: $_______", 480, 545);
			g2d.drawString(Check2, 540, 545);
			g2d.drawString(" Company: ____________________", 20, 565);
			g2d.drawString(Company3, 85, 565);
			g2d.drawString(" Amount: $_______", 200, 565);
			g2d.drawString(Check3, 260, 565);
			g2d.drawString(" Company: ____________________", 300, 565);
			g2d.drawString(Company4, 365, 565);
			g2d.drawString(" Amount: $_______", 480, 565);
			g2d.drawString(Check4, 540, 565);
			g2d.drawString(" Company: ____________________", 20, 585);
			g2d.drawString(Company5, 85, 585);
			g2d.drawString(" Amount: $_______", 200, 585);
			g2d.drawString(Check5, 260, 585);
			g2d.drawString(" Company: ____________________", 300, 585);
			g2d.drawString(Company6, 365, 585);
			g2d.drawString(" Amount: $_______", 480, 585);
			g2d.drawString(Check6, 540, 585);

			// Signature lines stay blank for handwriting.
			g2d.drawString(" Night Auditor Signature: _________________________", 20, 620);
			g2d.drawString(" Manager Signature: _________________________", 330, 620);

			// draw boxes around major areas
			g2d.setStroke(new BasicStroke(1));
			g2d.setColor(Color.BLACK);
			// The stroke and colour set just above affect only these rectangles; this one frames
			// the out-of-order and comp rows, and the next frames the payment block from y 430 to
			// 510.
			g2d.drawRect(20, 100, 580, 80);
			g2d.drawRect(20, 430, 580, 80);

			/* Print */
			pdfDoc.addPage(page);

			// Relative path, so the file lands in the process's working directory and is read back
			// from there by name for printing.
			pdfDoc.saveDocument("output.pdf");
			// Returns null when no default printer exists. The next line then throws, and
			// printReport returns false, though the PDF is already saved.
			PrintService printService = PrintServiceLookup.lookupDefaultPrintService();
			DocPrintJob job = printService.createPrintJob();
			File file = new File("output.pdf");
			// The print job reads the saved file through its URL rather than the in-memory
			// document, and AUTOSENSE lets the print service work out the data format itself.
			SimpleDoc simpleDoc = new SimpleDoc(file.toURL(), DocFlavor.URL.AUTOSENSE,
			           null);
			 // A null attribute set uses the printer's default settings; true means the job was
			 // handed to the service without an exception.
			 job.print(simpleDoc, null);
			return true;
		} catch (Exception ex) {
			// All failures inside the try block end here and return false.
			System.out.println("Something went wrong: " + ex);
			return false;
		}

	}// end print method
}
