/*
 * Stand-in for PDFDocument of the commercial com.qoppa.pdfWriter library, which no registry here
 * serves: only the members that sample.Report calls. The drawing is handed on to OpenPDF.
 */
package com.qoppa.pdfWriter;

import java.awt.print.PageFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

public class PDFDocument {
	private final Document document = new Document();
	private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
	private final PdfWriter writer = PdfWriter.getInstance(document, buffer);

	// a page of the format's size in points, drawn on before it is added
	public PDFPage createPage(PageFormat pageFormat) {
		Rectangle size = new Rectangle((float) pageFormat.getWidth(), (float) pageFormat.getHeight());
		if (!document.isOpen()) {
			// OpenPDF makes templates only in an open document, which starts on its first page
			document.setPageSize(size);
			document.open();
		}
		return new PDFPage(writer.getDirectContent().createTemplate(size.getWidth(), size.getHeight()));
	}

	public void addPage(PDFPage page) {
		PdfTemplate template = page.finish();
		document.setPageSize(new Rectangle(template.getWidth(), template.getHeight()));
		// a no-op while the current page is still empty
		document.newPage();
		writer.getDirectContent().addTemplate(template, 0, 0);
	}

	public void saveDocument(String fileName) throws IOException {
		document.close();
		Files.write(Paths.get(fileName), buffer.toByteArray());
	}
}
