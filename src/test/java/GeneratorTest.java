/*
 * Runs Generator in a child JVM inside a temporary folder, then checks its console text, its exit
 * code, and the files it writes: PoData.csv and results_java.txt, plus one upload file per PO
 * under out. Each test calls run once, and run stores the exit code. PO numbers are generated, so
 * the tests compare them only with each other, using poByArticle.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/*
 *   Starts Generator as a user does: its own process, in a fresh folder holding copies of the example inputs
 */
public class GeneratorTest
{
    @TempDir
    Path dir;

    private int exitCode;

    private String run(String... inputs) throws Exception {
        for (String input : inputs) {
            Files.copy(Path.of("example", input), dir.resolve(input));
        }
        // Uses the test's own Java runtime and the compiled main classes. The temp folder is the
        // child's working directory, so Generator reads and writes there.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", Path.of("target", "classes").toAbsolutePath().toString(), "Generator")
                .directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading to the end before waitFor keeps a full pipe buffer from stalling the child.
        // Because stderr is merged into this stream, error messages are captured too.
        String output = new String(process.getInputStream().readAllBytes());
        exitCode = process.waitFor();
        return output;
    }

    // PO number of each article in PoData.csv
    private Map<String, String> poByArticle() throws Exception {
        Map<String, String> poByArticle = new HashMap<String, String>();
        List<String> lines = Files.readAllLines(dir.resolve("PoData.csv"));
        // Skips the header row. Column 4 is the article and column 0 the PO number; if an article
        // repeats, the last PO seen wins.
        for (String line : lines.subList(1, lines.size())) {
            poByArticle.put(line.split(",")[4], line.split(",")[0]);
        }
        return poByArticle;
    }

    @Test
    public void writesOneSummaryRowPerOrderLine() throws Exception {
        String output = run("model_output.csv", "AttributeMaintenance.csv");
        assertTrue(output.contains(" Files Read") && output.contains(" Files Created"), output);

        List<String> lines = Files.readAllLines(dir.resolve("PoData.csv"));
        assertEquals("PO,Vendor,DC,Date,Article,Qty,Header Text", lines.get(0));
        Set<String> rows = new HashSet<String>();
        for (String line : lines.subList(1, lines.size())) {
            // Drops the PO number so the rows can be compared with fixed values.
            rows.add(line.substring(line.indexOf(',') + 1));
        }
        assertEquals(3, lines.size() - 1);
        assertEquals(Set.of("V200,DC01,2026-12-14,A1001,60,", "V200,DC01,2026-12-14,A1002,48,", "V500,DC02,2026-12-21,A3001,100,"), rows);
        Map<String, String> po = poByArticle();
        // A1001 and A1002 share vendor V200, DC01 and a date, so they must land on one PO; A3001
        // gets a different one.
        assertEquals(po.get("A1001"), po.get("A1002"));
        assertNotEquals(po.get("A1001"), po.get("A3001"));
        assertEquals("status,1", Files.readString(dir.resolve("results_java.txt")));
    }

    @Test
    public void writesOneUploadFilePerPoWithItsBuyer() throws Exception {
        run("model_output.csv", "AttributeMaintenance.csv");

        Map<String, String> po = poByArticle();
        // Upload files are named buyer_vendor_DC_PO.csv. A PO with no matching buyer gets the
        // literal text null in both its name and its first row.
        String mugs = "B07_V200_DC01_" + po.get("A1001") + ".csv";
        String pans = "null_V500_DC02_" + po.get("A3001") + ".csv";
        assertEquals(Set.of(mugs, pans), Set.of(dir.resolve("out").toFile().list()));
        assertEquals(List.of("0,1,B07", "1,V200,DC01,2026-12-14,A1001,60", "1,V200,DC01,2026-12-14,A1002,48"),
                Files.readAllLines(dir.resolve("out").resolve(mugs)));
        // the buyer table's V500/F300 row is for DC01, not this PO's DC02
        assertEquals(List.of("0,1,null", "1,V500,DC02,2026-12-21,A3001,100"),
                Files.readAllLines(dir.resolve("out").resolve(pans)));
    }

    @Test
    public void keepsEmptyQuotedAndMissingFieldsInTheirColumns() throws Exception {
        Files.writeString(dir.resolve("model_output.csv"),
                Files.readString(Path.of("example", "model_output.csv")).replace("\"3\",200,", "\"3\",,").replace("Blue Mug", "Mug, blue"));
        // Adds an unmatched row, an empty family name, a quoted name that contains a comma, and a
        // last row with no Buyer field.
        Files.writeString(dir.resolve("AttributeMaintenance.csv"), "Vendor,Family,Family Name,Vendor Name,DC,Lead Time,Pack Size,Review Days,Buyer\n"
                + "V900,F900,Bowls,Bowl Co,DC09,7,2,7,B99\nV200,F100,,\"Acme, Ltd\",DC01,14,6,7,B07\nV500,F300,Pans,Pans Co,DC02,21,4,7\n");
        // With no names passed, nothing is copied, so the two files written above are used.
        run();

        Map<String, String> po = poByArticle();
        // Expects the same upload files as the plain example, which shows that no odd field
        // shifted a later column.
        assertEquals(Set.of("B07_V200_DC01_" + po.get("A1001") + ".csv", "null_V500_DC02_" + po.get("A3001") + ".csv"),
                Set.of(dir.resolve("out").toFile().list()));
    }

    @Test
    public void stopsWithoutModelOutput() throws Exception {
        String output = run("AttributeMaintenance.csv");
        assertTrue(output.contains("Error in PODataSummaryDAO"), output);
        assertEquals(1, exitCode);
        assertFalse(Files.exists(dir.resolve("PoData.csv")));
    }

    @Test
    public void stopsWithoutBuyerTable() throws Exception {
        String output = run("model_output.csv");
        assertTrue(output.contains("Error in AttrMgmtDAO"), output);
        assertEquals(1, exitCode);
    }

    @Test
    public void stopsWhenPoDataCannotBeWritten() throws Exception {
        // A directory at the PoData.csv path makes writing that file fail.
        Files.createDirectory(dir.resolve("PoData.csv"));
        run("model_output.csv", "AttributeMaintenance.csv");
        assertEquals(1, exitCode);
    }
}
