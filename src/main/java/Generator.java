/*
 * Runs the batch: both readers fill the shared collections before the writers use them, and
 * results_java.txt then records status,1. A read failure exits inside the DAO, so in that case no
 * status file is written.
 */
import java.io.FileWriter;
import java.io.IOException;

public class Generator {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        new PODataSummaryDAO();
        new AttrMgmtDAO();
        System.out.println(" Files Read");

        FileWriterOut.writePoDataFile();
        FileWriterOut.writeFileData();
        System.out.println(" Files Created");
    try {
            FileWriter file = new FileWriter("results_java.txt");

            file.write("status,1");
            file.close();

        } catch (IOException e) {
            System.out.println("An error occurred.");
            e.printStackTrace();
        }


    }
}
