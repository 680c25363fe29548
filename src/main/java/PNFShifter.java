/**
 * Builds a new SentenceCollection that holds each input row plus one shift entry for every word
 * position after the first. shiftData copies a row in, takes its index as size minus one, and
 * records shifts 1 to length-1 against that index.
 */
public class PNFShifter {

    /**
     * Replaced on each shiftData call, so a collection returned earlier is not changed by a later
     * call.
     */
    private SentenceCollection shiftedData;

    public static void main(String[] args) throws KWICException {
        SentenceCollection data = new SentenceCollection();
        data.addKWICRow(new String[] {"The", "Cat", "is", "in", "the", "Hat"});
        data.addKWICRow(new String[] {"This", "is", "just", "some", "Test", "input"});
        PNFShifter pnfs = new PNFShifter();
        data = pnfs.shiftData(data);
        System.out.println();
        data.startKWICRowIterator();
        while(data.hasNextKWICRow()) {
            Object[] objs = data.getNextKWICRow();
            int size = objs.length;
            for(int a = 0; a < size; a++) {
                System.out.print(objs[a].toString()+" ");
            }
            System.out.println();
        }

    }

    public SentenceCollection shiftData(SentenceCollection originalCol) throws KWICException {
        shiftedData = new SentenceCollection();
	    originalCol.startKWICRowIterator();
        while (originalCol.hasNextKWICRow()) {
            Object[] row = originalCol.getNextKWICRow();
            shiftedData.addKWICRow(row);
	    int length = row.length;
            int rowNdx = shiftedData.size()-1;
            // A six-word row such as "The Cat is in the Hat" gets shifts 1 through 5; a one-word
            // row gets none.
            for (int a = 1; a < length; a++)
		shiftedData.addKWICShift(rowNdx,a);
        }
        return shiftedData;
    }
}
