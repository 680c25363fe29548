/*
 * Runs the whole pipeline from the command line: read input files into rows, add shifted rows,
 * apply noise words, sort, and print. Each stage takes the collection from the one before and
 * returns it, so the order of the calls in the try block is the order of processing.
 */
import java.util.Vector;

public class PNFMain {
    PNFMain() {
    }


    public static void main(String[] args) {        
	Vector<String> inputFiles = new Vector<String>();
        Vector<String> noiseFiles = new Vector<String>();
        // Any argument turns on the default noise file. "-n" replaces it with the next argument,
        // or with nothing if "-n" comes last. All other arguments are input files.
        if (args.length >= 1) {
            noiseFiles.add("noiseWords");
            for (int a = 0; a < args.length; a++) {
                if (args[a].equalsIgnoreCase("-n")) {
                    noiseFiles.removeAllElements();
                    a++;
                    if (a < args.length)
                        noiseFiles.addElement(args[a]);
                }
                else
                    inputFiles.add(args[a]);
            }
        }
        else {
            System.out.println("Usage: java PNFMain [-n [noisefile1]] [infile1] [infile2]");
            System.exit(1);
        }
        try {
            SentenceCollection data = new SentenceCollection();
            data = new PNFInput(' ', '\n').getData(inputFiles, data);
            data = new PNFShifter().shiftData(data);
            data = (new PNFNoise(' ', '\n')).getNoiseWords(noiseFiles,data);
            data = (new PNFSorter()).sortData(data);
            new PNFOutput().printData(data);
        } catch (KWICException ke) {
            System.err.println(ke.getMessage());
        }
    }
}
