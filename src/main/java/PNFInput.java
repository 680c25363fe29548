/*
 * Reads one or more text files into a SentenceCollection, one row of words per line. getData loops
 * over the file names and calls setupTokenizer to point the shared tokenizer field at the next
 * file. It then pulls tokens and groups them into rows that end at each line break. Because the
 * tokenizer lives in a field, setupTokenizer must run before any nextToken call for a file.
 */
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.util.Vector;

public class PNFInput {

    private char tokenTermChar;
    private char lineTermChar;
    /**
     * Tokenizer for the file currently being read; setupTokenizer replaces it for each file, so it
     * is only meaningful within that file's pass in getData.
     */
    private StreamTokenizer in;

    /**
     * Reads KWICInput.txt from the working directory and prints each collected row, with a space
     * after each word.
     */
    public static void main(String[] args) throws KWICException {
		Vector<String> vector = new Vector<String>();
        vector.add("KWICInput.txt");
        PNFInput pnfi = new PNFInput(' ', '\n');
        SentenceCollection data = new SentenceCollection();
        data = pnfi.getData(vector,data);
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

    public PNFInput(char tokenTermChar, char lineTermChar){
        this.tokenTermChar = tokenTermChar;
        this.lineTermChar = lineTermChar;
    }

    /**
     * Appends rows to the given collection and returns that same object. Files are read in list
     * order. The first file that cannot be opened or tokenized stops the loop with a
     * KWICException, and rows from earlier files stay added.
     */
    public SentenceCollection getData(Vector inputFiles, SentenceCollection data) throws KWICException {
        for (int a = 0; a < inputFiles.size(); a++) {
            try {
                setupTokenizer((String) inputFiles.get(a));
                int tokenType = in.nextToken();
                while (tokenType != StreamTokenizer.TT_EOF) {
                    // A fresh vector per line keeps rows apart; e.g. the lines "a b" and "c" give
                    // rows [a, b] and [c].
                    Vector<String> vec = new Vector<String>();
                    // With eol significant, a line break comes back as '\n' and ends the row;
                    // every other token is a word, so sval is set when it is read here.
                    while (tokenType != StreamTokenizer.TT_EOF && tokenType != '\n'
                            && !in.sval.toCharArray().equals(new Character(lineTermChar))) {
                        vec.add(in.sval);
                        tokenType = in.nextToken();
                    }
                    // A blank line yields no words before its '\n', so this check keeps it from
                    // becoming an empty row.
                    if (!vec.isEmpty())
                        data.addKWICRow(vec.toArray());
                    // Steps past the '\n' that ended the row; at end of file the tokenizer keeps
                    // returning TT_EOF, so the outer loop stops.
                    tokenType = in.nextToken();
                }
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
                throw new KWICException(inputFiles.get(a) + " not found!");
            } catch (IOException ioe) {
                throw new KWICException("Problem parsing file into tokens!");
            }
        }
        return data;
    }

    private void setupTokenizer(String inFile) throws KWICException {
        try {
            in = new StreamTokenizer(new BufferedReader(new FileReader(inFile)));
            // Resetting and then marking 33..255 as word characters drops the default number,
            // quote and comment handling, so digits, quotes and slashes stay inside words.
            in.ordinaryChars(33, 255);
            in.wordChars(33, 255);
            // Line breaks are only reported as tokens when the line terminator is '\n'; getData
            // relies on that to split rows.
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
