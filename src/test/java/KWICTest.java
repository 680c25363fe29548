/*
 * Runs each KWIC main class in its own JVM from target/classes and compares the printed text,
 * stdout and stderr together. It also drives the input, noise and sorter classes directly. Input
 * files are written into a JUnit temporary folder that is removed after each test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KWICTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // Starts a job as the README does and returns what it prints on System.out and System.err.
    private String run(String... args) throws Exception {
        // Uses the running JVM's java binary. The classes must already be compiled into
        // target/classes.
        Vector<String> command = new Vector<String>(Arrays.asList(
                System.getProperty("java.home") + "/bin/java", "-cp", "target/classes"));
        command.addAll(Arrays.asList(args));
        // Merging stderr into stdout lets tests match error messages in the same string.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reads all output before waiting, so the child cannot stall on a full pipe. The exit
        // status is not checked.
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }

    /**
     * Writes the text to a fresh temporary file and returns its path for use as an argument.
     */
    private String file(String text) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), text);
        return file.getPath();
    }

    @Test
    public void mainIndexesInputFilesWithDefaultOrNamedNoiseWords() throws Exception {
        String titles = file("The Cat in the Hat\nA Tale of Two Cities\n");
        // Without -n, shifts starting with The, the, in, A or of are left out, so five of the ten
        // shifts print.
        assertEquals("Cat in the Hat The \nCities A Tale of Two \nHat The Cat in the \n"
                + "Tale of Two Cities A \nTwo Cities A Tale of \n", run("PNFMain", titles));
        // With a named noise file only the "cat" row goes. "The Cat…" precedes "the Hat…" because
        // the first words tie ignoring case and "Cat" < "Hat".
        assertEquals("A Tale of Two Cities \nCities A Tale of Two \nHat The Cat in the \n"
                + "in the Hat The Cat \nof Two Cities A Tale \nTale of Two Cities A \n"
                + "The Cat in the Hat \nthe Hat The Cat in \nTwo Cities A Tale of \n",
                run("PNFMain", "-n", file("cat\n"), titles));
        // A trailing -n with no file name behaves like an empty noise file.
        assertEquals(run("PNFMain", "-n", file(""), titles), run("PNFMain", titles, "-n"));
    }

    @Test
    public void mainReportsUsageMissingFilesAndEmptyInput() throws Exception {
        assertEquals("Usage: java PNFMain [-n [noisefile1]] [infile1] [infile2]\n", run("PNFMain"));
        // Only the ending is checked, since the message follows other printed text.
        assertTrue(run("PNFMain", "missing.txt").endsWith("\nmissing.txt not found!\n"));
        assertTrue(run("PNFMain", "-n", "gone", file("a b\n")).endsWith("\ngone not found!\n"));
        // A file holding just a newline counts as empty, like a zero-length file.
        assertEquals("Input file(s) was (were) empty.\n", run("PNFMain", file(""), file("\n")));
    }

    @Test
    public void inputPrintsLinesOfKWICInput() throws Exception {
        // With no arguments, PNFInput prints a blank line and then three sentences, each word
        // followed by a space.
        assertEquals("\nThe Cat in the Hat \nA Tale of Two Cities \nThe Old Man and the Sea \n",
                run("PNFInput"));
    }

    @Test
    public void shifterPrintsCircularShifts() throws Exception {
        // Each six-word sentence yields six shifts, printed in rotation order and unsorted.
        assertEquals("\nThe Cat is in the Hat \nCat is in the Hat The \nis in the Hat The Cat \n"
                + "in the Hat The Cat is \nthe Hat The Cat is in \nHat The Cat is in the \n"
                + "This is just some Test input \nis just some Test input This \n"
                + "just some Test input This is \nsome Test input This is just \n"
                + "Test input This is just some \ninput This is just some Test \n", run("PNFShifter"));
    }

    @Test
    public void noiseDropsRowsBeginningWithNoiseWordsIgnoringCase() throws Exception {
        // The first block lists all six sentences. The second keeps the three whose first word is
        // not noise, in their original order.
        assertEquals("\nSentence number one \nThis sentence should be filtered \n"
                + "Sentence number two \nSentence number three \n"
                + "The second sentence that should be filtered \nIs this one also filtered \n"
                + "\nSentence number one \nSentence number two \nSentence number three \n", run("PNFNoise"));
    }

    @Test
    public void outputPrintsRows() throws Exception {
        assertEquals("The Cat is in the Hat \nThis is just some Test input \n", run("PNFOutput"));
    }

    @Test
    public void wordsKeepDigitsAndPunctuation() throws Exception {
        // Words split only on spaces, so "Hat," and "ed." keep their punctuation.
        Vector<String> input = new Vector<String>(Arrays.asList(file("The Cat in the Hat, 2nd ed.\nApollo 13\n")));
        // The noise file yields apollo, 13 and don't. "apollo" matches "Apollo" ignoring case, so
        // the second sentence is dropped.
        Vector<String> noise = new Vector<String>(Arrays.asList(file("apollo\n13 don't\n")));
        SentenceCollection data = new PNFInput(' ', '\n').getData(input, new SentenceCollection());
        data = new PNFNoise(' ', '\n').getNoiseWords(noise, data);
        data.startKWICRowIterator();
        // No shifts were added, so the unshifted sentence is the only row left.
        assertArrayEquals(new Object[] {"The", "Cat", "in", "the", "Hat,", "2nd", "ed."}, data.getNextKWICRow());
        assertFalse(data.hasNextKWICRow());
    }

    @Test
    public void sorterPutsShorterRowFirstWhenWordsTie() throws Exception {
        SentenceCollection data = new SentenceCollection();
        data.addKWICRow(new Object[] {"cat", "in"});
        data.addKWICRow(new Object[] {"Cat"});
        // Both rows tie on "cat" ignoring case, so the length difference puts the one-word row
        // first.
        data = new PNFSorter().sortData(data);
        data.startKWICRowIterator();
        assertArrayEquals(new Object[] {"Cat"}, data.getNextKWICRow());
    }
}
