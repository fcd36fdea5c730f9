/*
 * Loads the attribute CSV into the shared AttrMgmtDataBean.attrmgmtList when the class is
 * constructed, adding one bean per data row; FileWriterOut.writeFileData later searches this list
 * for a buyer. Each row is split on commas that lie outside double quotes, surrounding quotes are
 * stripped, and columns 0, 1, 4 and 8 feed the bean.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.util.StringTokenizer;

/*
 *   This is read Data Access Object
 */
public class AttrMgmtDAO    
{
    public AttrMgmtDAO()
    {

        try {
            BufferedReader in = new BufferedReader(new FileReader("AttributeMaintenance.csv"));
            AttrMgmtDataBean attrMgmtDataBean;
            String str;
            String [] readVal;
            StringTokenizer st;
            int index=0, arrIndex;

            while ((str = in.readLine()) != null) {
                // index counts the lines read, so only the first line, the header, is skipped.
                if(index++ ==0)
                    continue;

                st = new StringTokenizer(str,",");
                arrIndex=0;
                if(st.countTokens() <=0 )
                    continue;

                readVal = new String[100];
                // The lookahead matches a comma only when an even number of quotes follows it, so
                // a,"b,c",d gives three fields, and -1 keeps trailing empty fields; a row with
                // more than 100 fields overflows readVal and reaches the catch.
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

                attrMgmtDataBean = new AttrMgmtDataBean(readVal[1], readVal[4], readVal[0], readVal[8]);
                AttrMgmtDataBean.attrmgmtList.add(attrMgmtDataBean);

            }

            in.close();
        }  catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error in AttrMgmtDAO");
            System.exit(1);
        }
    }
}
