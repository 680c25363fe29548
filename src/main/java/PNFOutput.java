/*
 * Writes each row of a SentenceCollection as one text line of space-separated words to a buffered
 * stream, which is standard output by default.
 */
import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public class PNFOutput {

    private BufferedOutputStream bos;

    public static void main(String[] args) throws KWICException {
        SentenceCollection sentences = new SentenceCollection();
        sentences.addKWICRow(new Object[] {"The", "Cat", "is", "in", "the", "Hat"});
        sentences.addKWICRow(new Object[] {"This", "is", "just", "some", "Test", "input"});
        PNFOutput pnfo = new PNFOutput();
        pnfo.printData(sentences);
    }

    public PNFOutput(){
        bos = new BufferedOutputStream(System.out);
    }

    public PNFOutput(OutputStream os){
        bos = new BufferedOutputStream(os);
    }

    public void printData(SentenceCollection sentences) throws KWICException{
        // Closing this writer at the end also closes bos and the stream it wraps, standard output
        // included, so printData can be called only once per instance.
        PrintWriter out = new PrintWriter(bos);
        if (!sentences.isEmpty()) {
	    sentences.startKWICRowIterator();
	    while (sentences.hasNextKWICRow()){
		String[] row = sentences.toString(sentences.getNextKWICRow());
		for (int a = 0; a < row.length; a++)
		    out.write(row[a]+" ");
		out.write('\n');
	    }
        } else {
            out.write("Input file(s) was (were) empty.\n");
        }
        out.close();
    }
}
