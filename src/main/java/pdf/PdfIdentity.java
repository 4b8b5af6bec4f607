package pdf;

/**
 * Holds the object number and generation that identify a PDF object; both start at 0.
 */
public class PdfIdentity extends PdfElement {
    private int objectNumber;
    private int generation;

    public PdfIdentity() {
        reset();
    }

    public void reset() {
        objectNumber = 0;
        generation = 0;
    }

    public int getGeneration() {
        return generation;
    }

    public int getObjectNumber() {
        return objectNumber;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public void setObjectNumber(int number) {
        objectNumber = number;
    }

    /**
     * Gives the pair as "number generation", such as "5 0". This is used for the object header
     * and, with " R" added, for references.
     */
    public String format() {
        return Integer.toString(objectNumber) + " " +
                Integer.toString(generation);
    }

}
