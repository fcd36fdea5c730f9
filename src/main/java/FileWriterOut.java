/*
 * Writes the grouped purchase-order data in PODataBean.PODataHMs to CSV files, so
 * PODataSummaryDAO, and AttrMgmtDAO for buyers, must run first. writePoDataFile writes one
 * combined PoData.csv, and writeFileData writes one file per group under out/, named and headed
 * with a buyer found in AttrMgmtDataBean.attrmgmtList. Both methods iterate a HashMap, so the
 * group order, and with it the numbers given to groups, is not fixed between runs.
 */
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class FileWriterOut
{

    public static void writePoDataFile() {
        try
        {
            int index=1;
            String fileName;


            // create new file
            fileName = "PoData.csv";
            File file= new File(fileName);

            // create Buffered Writer object
            BufferedWriter out = new BufferedWriter(new FileWriter(file));
            out.write( "PO"+","+
                    "Vendor"+","+
                    "DC"+","+
                    "Date"+","+
                    "Article"+","+
                    "Qty"+","+
                    "Header Text"+ "\n" );
            // Rows are numbered per group, not per item: every item of a group shares one PO
            // number, because index advances only after that group's items are written.
            for (Map.Entry<PODataBean, ArrayList<PODataBean.ItemPOs>> poData : PODataBean.PODataHMs.entrySet())
            {
                PODataBean poDataBean = poData.getKey();
                ArrayList<PODataBean.ItemPOs> poDataBeanList = poData.getValue();

                for (PODataBean.ItemPOs itemPo : poDataBeanList) {
                    // The last column, Header Text, is written empty on every row.
                    out.write( index +","+
                            poDataBean.getVendorId()+","+
                            poDataBean.getLoc()+","+
                            poDataBean.getPoWeekDate()+","+
                            itemPo.getItem()+","+
                            itemPo.getPOs()+","+
                            "" + "\n" );
                }

                index++;
            }

            // Close Buffered Writer
            out.close();
        } catch (IOException e1) {
            // An I/O failure stops the program with status 1; any other exception is only printed
            // and the method returns.
            e1.printStackTrace();
            System.exit(1);
        } catch (Exception ex) {
            System.out.println("Exception: "+ex);
            ex.printStackTrace();
        }
    }

    public static void writeFileData() {
        try
        {
            BufferedWriter out = null;
            int index=0;
            String fileName;
            new File("out").mkdirs();

            for (Map.Entry<PODataBean, ArrayList<PODataBean.ItemPOs>> poData : PODataBean.PODataHMs.entrySet())
            {
                // index starts at 1 and goes into each file name, so two groups with the same
                // buyer, vendor and location still get separate files.
                index++;
                PODataBean poDataBean = poData.getKey();
                ArrayList<PODataBean.ItemPOs> poDataBeanList = poData.getValue();
                // This three-argument bean serves only as a search key; contains and indexOf match
                // it through AttrMgmtDataBean's equals.
                AttrMgmtDataBean attrMgmtDataBean = new AttrMgmtDataBean(poDataBean.getFamilyCode(), poDataBean.getLoc(), poDataBean.getVendorId());
                // If no entry matches, buyer stays null and concatenation writes the text null,
                // e.g. out/null_V1_L2_3.csv for the third group.
                String buyer = null;

                if(AttrMgmtDataBean.attrmgmtList.contains(attrMgmtDataBean))
                {
                    buyer = AttrMgmtDataBean.attrmgmtList.get(AttrMgmtDataBean.attrmgmtList.indexOf(attrMgmtDataBean)).getBuyer();

                }

                // create new file
                fileName = "out/"+buyer+"_"+poDataBean.getVendorId()+"_"+poDataBean.getLoc()+"_"+index+".csv";
                File file= new File(fileName);

                // create Buffered Writer object
                out = new BufferedWriter(new FileWriter(file));
				// The first line carries the buyer, and each item line after it starts with 1.
				out.write("0,1,"+buyer+"\n");


                for (PODataBean.ItemPOs itemPo : poDataBeanList) {
                    out.write("1"+","+
                            poDataBean.getVendorId()+","+
                            poDataBean.getLoc()+","+
                            poDataBean.getPoWeekDate()+","+
                            itemPo.getItem()+","+
                            itemPo.getPOs()+"\n");
                }

                // Close Buffered Writer
                out.close();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            System.exit(1);
        } catch (Exception ex) {
            System.out.println("Exception: "+ex);
            ex.printStackTrace();
        }
    }
}
