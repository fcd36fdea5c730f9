/*
 * Reads model_output.csv when the class is constructed and groups its rows into
 * PODataBean.PODataHMs. Each data row is split the same way as the attribute file. It becomes a
 * key bean built from column 3 and columns 5 to 12, plus an item line built from columns 4 and 13.
 * The item is then appended to the list of an equal key, or it starts a new list.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

/*
 *   This is read Data Access Object
 */
public class PODataSummaryDAO
{

    public PODataSummaryDAO()
    {

        try {
            BufferedReader in = new BufferedReader(new FileReader("model_output.csv"));
            String str;
            String [] readVal;
            StringTokenizer st;
            int index=0, arrIndex;

            while ((str = in.readLine()) != null) {
                if(index++ ==0)
                    continue;

                st = new StringTokenizer(str,",");
                arrIndex=0;
                // Skips lines with no token, such as an empty line or one made only of commas.
                if(st.countTokens() <=0 )
                    continue;

                readVal = new String[100];
                for(String field : str.split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)", -1)) // commas outside quotes
                {
                    readVal[arrIndex] = field;
                    arrIndex++;

                }
                for(int i=0;i<readVal.length;i++)
                {
                    if(readVal[i]!=null && readVal[i].length()>=2 && readVal[i].charAt(0) == '"' && readVal[i].charAt(readVal[i].length()-1) == '"')
                    {
                        readVal[i]=readVal[i].substring(1, readVal[i].length()-1);
                    }
                }

                PODataBean poBean = new PODataBean(readVal[3], readVal[5], readVal[6], readVal[7], readVal[8]);
                // Integer.valueOf throws NumberFormatException on a blank, missing (null) or
                // non-numeric column; the catch below handles it and ends the program.
                poBean.setPoIndex(Integer.valueOf(readVal[9]));
                poBean.setPoWeekDate(readVal[10]);
                poBean.setPoWeek(Integer.valueOf(readVal[11]));
                poBean.setPoYear(Integer.valueOf(readVal[12]));
                PODataBean.ItemPOs itemPOBean = new PODataBean().new ItemPOs(readVal[4],Integer.valueOf(readVal[13]));



                // Example: two rows with the same family, location, vendor, PO index, week and
                // year but items A and B end up as one key whose list holds A, then B.
                if(PODataBean.PODataHMs.containsKey(poBean))
                {
                	ArrayList<PODataBean.ItemPOs> itemPOBeanList = PODataBean.PODataHMs.get(poBean);
                	itemPOBeanList.add(itemPOBean);
                }
                else
                {
                	ArrayList<PODataBean.ItemPOs> itemPOBeanList = new ArrayList<PODataBean.ItemPOs>();
                	itemPOBeanList.add(itemPOBean);
                	PODataBean.PODataHMs.put(poBean, itemPOBeanList);
                }


            }

            in.close();
        }  catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error in PODataSummaryDAO");
            System.exit(1);
        }
    }
}
