/*
 * Stand-in for PDFPage of the commercial com.qoppa.pdfWriter library, which no registry here
 * serves: only the members that sample.Report calls. The drawing is handed on to OpenPDF.
 */
package com.qoppa.pdfWriter;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import com.lowagie.text.pdf.PdfTemplate;

public class PDFPage {
	private final PdfTemplate template;
	private final List<Graphics2D> graphics = new ArrayList<>();

	PDFPage(PdfTemplate template) {
		this.template = template;
	}

	// draws in points, with the origin at the top left of the page
	public Graphics2D createGraphics() {
		Graphics2D g2d = template.createGraphics(template.getWidth(), template.getHeight(), PDFGraphics.FONTS);
		graphics.add(g2d);
		return g2d;
	}

	// writes what was drawn into the page's content
	PdfTemplate finish() {
		graphics.forEach(Graphics2D::dispose);
		graphics.clear();
		return template;
	}
}
