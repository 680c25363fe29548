/*
 * Holds sentences and their circular shifts as arrays of words. addKWICRow stores a row both as a
 * sentence and as an output row. addKWICShift builds a rotation of a stored sentence chosen by its
 * index. Rows are read through one shared cursor: call startKWICRowIterator first, then
 * hasNextKWICRow and getNextKWICRow. Both of these skip any row whose first word equals a noise
 * word, ignoring case.
 */
import java.util.Vector;

public class SentenceCollection {

    private Vector<Object[]> sentences = new Vector<Object[]>();
    private Vector<Object[]> kwicRows = new Vector<Object[]>();
    private Object[] noiseWords = new Object[0];
    private int nextRow;

    public void addKWICRow(Object[] row) {
        sentences.add(row);
        kwicRows.add(row);
    }

    /**
     * rowNdx indexes sentences, not rows. The result is a left rotation: for {A,B,C} with shift 1,
     * index 0 reads (1+0)%3=1, giving {B,C,A}.
     */
    public void addKWICShift(int rowNdx, int shift) {
        Object[] sentence = sentences.get(rowNdx);
        Object[] row = new Object[sentence.length];
        for (int a = 0; a < row.length; a++)
            row[a] = sentence[(shift + a) % sentence.length];
        kwicRows.add(row);
    }

    public int size() {
        return sentences.size();
    }

    public boolean isEmpty() {
        return sentences.isEmpty();
    }

    public void setNoiseWords(Object[] words) {
        noiseWords = words;
    }

    public void startKWICRowIterator() {
        nextRow = 0;
    }

    public boolean hasNextKWICRow() {
        // Moves the cursor past noise rows so it rests on the next row to return.
        while (nextRow < kwicRows.size() && isNoise(kwicRows.get(nextRow)))
            nextRow++;
        return nextRow < kwicRows.size();
    }

    public Object[] getNextKWICRow() {
        // Called for its side effect, so noise rows are skipped even when the caller did not check
        // first.
        hasNextKWICRow();
        return kwicRows.get(nextRow++);
    }

    public String[] toString(Object[] row) {
        String[] words = new String[row.length];
        for (int a = 0; a < row.length; a++)
            words[a] = row[a].toString();
        return words;
    }

    /**
     * An empty row never counts as noise, and with no noise words set nothing is dropped.
     */
    private boolean isNoise(Object[] row) {
        for (int a = 0; a < noiseWords.length; a++)
            if (row.length > 0 && row[0].toString().equalsIgnoreCase(noiseWords[a].toString()))
                return true;
        return false;
    }
}
