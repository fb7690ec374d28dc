// Stand-in for the host: Robolectric has no working android.graphics.pdf.PdfDocument (its native side is
// missing, so startPage fails). This shadow, in force for every Robolectric run through robolectric.properties,
// lets the app's own drawing code run unchanged and writes a real PDF with Apache PDFBox, drawn text kept as text.
package com.me.adhd.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Each shadowed PdfDocument holds one PDFBox document, and every page is added to it. Only one
 * page canvas is kept open at a time, so each startPage needs its finishPage before the next one.
 * writeTo saves the pages added so far, and close releases the PDFBox document.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final PDDocument doc = new PDDocument();
    /**
     * Holds the open page's canvas, and is null between pages, so finishPage without a started
     * page fails on the null.
     */
    private PdfCanvas current;

    /**
     * Robolectric runs this empty body in place of PdfDocument's constructor, so no native
     * document is ever set up.
     */
    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        // Android gives page sizes in PostScript points (1/72 inch), and PDFBox user units are
        // points too, so a 595 by 842 page comes out A4 unchanged.
        PDPage page = new PDPage(new PDRectangle(info.getPageWidth(), info.getPageHeight()));
        doc.addPage(page);
        current = new PdfCanvas(page, info.getPageHeight());
        // Page's constructor is not public, so it is called reflectively; the app's
        // page.getCanvas() then hands back this PdfCanvas.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, current), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * The page argument is not used: whichever page is current gets finished.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Closing the content stream ends the page's drawing; it has to be closed before writeTo
        // saves the document.
        current.finish();
        current = null;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        doc.save(out);
    }

    @Implementation
    protected void close() {
        try {
            // close() cannot declare IOException here, so a PDFBox failure is rethrown unchecked.
            doc.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The empty body keeps the real finalizer from running on an instance whose native side was
     * never created.
     */
    @Implementation
    protected void finalize() {}

    /** A canvas whose text, rectangles and bitmaps go into one PDF page (y measured from the top, as on Android). */
    private final class PdfCanvas extends Canvas {
        /**
         * One content stream per page: opened in the constructor, appended to by each draw call,
         * and closed by finish().
         */
        private final PDPageContentStream out;
        /**
         * The page height flips y, because Android measures y downward from the top and PDF
         * measures y upward from the bottom.
         */
        private final float height;

        PdfCanvas(PDPage page, float height) {
            this.height = height;
            try {
                out = new PDPageContentStream(doc, page);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            try {
                // && binds tighter than ||, so text is bold when the typeface is bold or fake bold
                // is set; family and italic are dropped.
                boolean bold = paint.getTypeface() != null && paint.getTypeface().isBold() || paint.isFakeBoldText();
                setColor(paint);
                out.beginText();
                // Standard 14 fonts cover a limited single-byte encoding, and showText throws for
                // characters outside it.
                out.setFont(new PDType1Font(bold ? Standard14Fonts.FontName.HELVETICA_BOLD
                        : Standard14Fonts.FontName.HELVETICA), paint.getTextSize());
                // Both systems place text by its baseline, so only y flips: on an 842-high page,
                // y=100 becomes 742.
                out.newLineAtOffset(x, height - y);
                out.showText(text);
                out.endText();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            try {
                setColor(paint);
                // PDF rectangles start at their lower-left corner: top 10 and bottom 30 on an
                // 842-high page give y 812 and height 20.
                out.addRect(left, height - bottom, right - left, bottom - top);
                out.fill();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            int[] pixels = new int[w * h];
            // getPixels yields packed ARGB ints, the same layout TYPE_INT_ARGB uses, so they copy
            // straight across; one pixel becomes one point, and the paint is ignored.
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            image.setRGB(0, 0, w, h, pixels, 0, w);
            try {
                // An image is placed by its lower-left corner: h=50 at top=100 on an 842-high page
                // lands at y 692.
                out.drawImage(LosslessFactory.createFromImage(doc, image), left, height - top - h, w, h);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        private void setColor(Paint paint) throws IOException {
            int c = paint.getColor();
            // Only red, green and blue are passed on, so the paint's alpha is lost; this sets the
            // fill for both text and rectangles.
            out.setNonStrokingColor(new java.awt.Color(Color.red(c), Color.green(c), Color.blue(c)));
        }

        void finish() {
            try {
                out.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
