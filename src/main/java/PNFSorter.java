/*
 * Sorts a collection's rows alphabetically. It drains the collection's row cursor, which already
 * skips rows starting with a noise word. It then sorts those rows word by word, ignoring case, and
 * copies them in order into a new collection as plain rows. The new collection has no noise words
 * set.
 */
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class PNFSorter {

    public SentenceCollection sortData(SentenceCollection data) throws KWICException {
        Vector<Object[]> rows = new Vector<Object[]>();
        data.startKWICRowIterator();
        while (data.hasNextKWICRow())
            rows.add(data.getNextKWICRow());
        // When one row is a prefix of the other, the length difference puts the shorter first, so
        // {"Cat"} precedes {"cat","in"}. Collections.sort is stable, so rows that compare equal
        // keep their input order.
        Collections.sort(rows, new Comparator<Object[]>() {
            public int compare(Object[] first, Object[] second) {
                for (int a = 0; a < first.length && a < second.length; a++) {
                    int order = first[a].toString().compareToIgnoreCase(second[a].toString());
                    if (order != 0) return order;
                }
                return first.length - second.length;
            }
        });
        SentenceCollection sorted = new SentenceCollection();
        for (int a = 0; a < rows.size(); a++)
            sorted.addKWICRow(rows.get(a));
        return sorted;
    }
}
