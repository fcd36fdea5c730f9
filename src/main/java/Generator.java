import java.io.FileWriter;
import java.io.IOException;

public class Generator {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {

        PODataSummaryDAO podatasumdao = new PODataSummaryDAO();
        System.out.println(" Files Read");

        FileWriterOut fwo = new FileWriterOut();
        FileWriterOut.writeFileDataR();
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
