/*
 * Stand-in for PDFGraphics of the commercial com.qoppa.pdfWriter library, which no registry here
 * serves: only the member that sample.Report calls, and the font mapping that PDFPage hands on.
 */
package com.qoppa.pdfWriter;

import java.awt.Font;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;

public class PDFGraphics {
	// Nimbus Roman (Debian's fonts-urw-base35) has the widths of Times-Roman. OpenPDF spaces each
	// string to the width Java measures, and writes it as Times-Roman.
	public static final Font TIMESROMAN = new Font("Nimbus Roman", Font.PLAIN, 12);
	static final DefaultFontMapper FONTS = new DefaultFontMapper();

	static {
		FONTS.putName(TIMESROMAN.getFontName(), new DefaultFontMapper.BaseFontParameters(BaseFont.TIMES_ROMAN));
	}
}
