/*
 * Reads noise-word files and hands their words to a SentenceCollection through setNoiseWords.
 * getNoiseWords walks the file list and has setupTokenizer point the shared tokenizer field at
 * each file. It then collects every word in that file into one array, ignoring line breaks. The
 * tokenizer is set up exactly as in PNFInput, so words split the same way in both.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Vector;

public class PNFNoise {

    private char tokenTermChar;
    private char lineTermChar;
    /**
     * Tokenizer for the noise file being read; setupTokenizer resets it for each file.
     */
    private StreamTokenizer in;

    /**
     * Builds six sample rows and prints them, then applies the words in the noiseWords file and
     * prints the collection again so the two listings can be compared.
     */
    public static void main(String[] args) throws KWICException {
        Vector<String> vector = new Vector<String>();
        vector.add("noiseWords");
	SentenceCollection sc = new SentenceCollection();
	sc.addKWICRow(new String[] {"Sentence", "number", "one"});
	sc.addKWICRow(new String[] {"This", "sentence", "should", "be", "filtered"});
	sc.addKWICRow(new String[] {"Sentence", "number", "two"});
        sc.addKWICRow(new String[] {"Sentence", "number", "three"});
        sc.addKWICRow(new String[] {"The", "second", "sentence", "that", "should", "be", "filtered"});
        sc.addKWICRow(new String[] {"Is", "this", "one", "also", "filtered"});
        System.out.println();
        sc.startKWICRowIterator();
        while(sc.hasNextKWICRow()) {
            Object[] objs = sc.getNextKWICRow();
            int size = objs.length;
            for(int a = 0; a < size; a++) {
                System.out.print(objs[a].toString()+" ");
            }
            System.out.println();
        }
        PNFNoise pnfn = new PNFNoise(' ', '\n');
        sc = pnfn.getNoiseWords(vector, sc);
	System.out.println();
        sc.startKWICRowIterator();
        while(sc.hasNextKWICRow()) {
            Object[] objs = sc.getNextKWICRow();
            int size = objs.length;
            for(int a = 0; a < size; a++) {
                System.out.print(objs[a].toString()+" ");
            }
            System.out.println();
        }
    }

    public PNFNoise(char tokenTermChar, char lineTermChar){
        this.tokenTermChar = tokenTermChar;
        this.lineTermChar = lineTermChar;
    }

    /**
     * Returns the same collection it was given. setNoiseWords is called once per file, each time
     * with only that file's words. A file that cannot be opened or read stops the loop with a
     * KWICException, after earlier files were already applied.
     */
    public SentenceCollection getNoiseWords(Vector noiseFiles, SentenceCollection sentences) throws KWICException {
        for (int a = 0; a < noiseFiles.size(); a++) {
            try {
                setupTokenizer((String)noiseFiles.get(a));
                int tokenType = in.nextToken();
                // Created once per file rather than once per line, so all lines of a file end up
                // in one list; e.g. the lines "a the" and "of" give [a, the, of].
                Vector<String> vec = new Vector<String>();
                while (tokenType != StreamTokenizer.TT_EOF) {
                    while (tokenType != StreamTokenizer.TT_EOF && tokenType != '\n'
                            && !in.sval.toCharArray().equals(new Character(lineTermChar))) {
                        vec.add(in.sval);
                        tokenType = in.nextToken();
                    }
                    // Steps over the '\n' that ended the inner loop; blank lines pass through here
                    // without adding words.
                    tokenType = in.nextToken();
                }
                sentences.setNoiseWords(vec.toArray());
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
                throw new KWICException(noiseFiles.get(a) + " not found!");
            } catch (IOException ioe) {
                throw new KWICException("Problem parsing file into tokens!");
            }
        }
        return sentences;
    }

    private void setupTokenizer(String inFile) throws KWICException {
        try {
            in = new StreamTokenizer(new BufferedReader(new FileReader(inFile)));
            // Marks 33..255 as plain word characters, which removes number, quote and comment
            // parsing, so each token is a word with sval set.
            in.ordinaryChars(33, 255);
            in.wordChars(33, 255);
            // Reporting '\n' as a token is what ends the inner loop at each line.
            if (lineTermChar == '\n') in.eolIsSignificant(true);
            else in.eolIsSignificant(false);
            if (Character.getNumericValue(tokenTermChar) >= 0 && Character.getNumericValue(tokenTermChar)<=32) {
                //do nothing, they have been set to whitespace chars by default
            } else {
                in.whitespaceChars(Character.getNumericValue(tokenTermChar),Character.getNumericValue(tokenTermChar));
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            throw new KWICException(inFile + " not found!");
        }
    }
}
