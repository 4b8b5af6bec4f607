package pdf;

/**
 * Base of every part of a PDF file: the document, its header, body, objects, dictionaries, streams,
 * xref table and trailer.
 */
public abstract class PdfElement {
}
