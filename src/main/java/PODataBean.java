/*
 * Holds one purchase-order group key, and in the static PODataHMs map holds the item lines
 * collected for each group. PODataSummaryDAO builds one bean per CSV row and merges rows whose
 * keys are equal, and FileWriterOut then reads the map. Equality covers only family code,
 * location, vendor, PO index, week and year.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class PODataBean
{

    private String familyCode;
    private String loc;
    private String desc;
    private String vendorId;
    private String vendorName;
    private int poIndex;
    private String poWeekDate;
    private int poWeek;
    private int poYear;

    /**
     * Gives ItemPOs an enclosing instance, which it needs because it is an inner class.
     */
    public PODataBean()
    {
    }

    public PODataBean(String familyCode, String loc, String desc, String vendorId, String vendorName)
    {
        this.familyCode = familyCode;
        this.loc = loc;
        this.desc = desc;
        this.vendorId = vendorId;
        this.vendorName = vendorName;
    }
    /**
     * Shared across the whole program; a key's equality fields must not change after insertion, or
     * lookups can no longer find its entry.
     */
    public static HashMap<PODataBean, ArrayList<ItemPOs>> PODataHMs = new HashMap<PODataBean, ArrayList<ItemPOs>>();

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
           return vendorName;
       }

    public void setVendorName(String vendorName) {
           this.vendorName = vendorName;
       }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public int getPoIndex() {
        return poIndex;
    }

    public void setPoIndex(int poIndex) {
        this.poIndex = poIndex;
    }

    public String getPoWeekDate() {
        return poWeekDate;
    }

    public void setPoWeekDate(String poWeekDate) {
        this.poWeekDate = poWeekDate;
    }

    public int getPoWeek() {
        return poWeek;
    }

    public void setPoWeek(int poWeek) {
        this.poWeek = poWeek;
    }

    public int getPoYear() {
        return poYear;
    }

    public void setPoYear(int poYear) {
        this.poYear = poYear;
    }

    /**
     * desc, vendorName and poWeekDate are left out, so two rows that differ only in these fall
     * into one group, and the group keeps the first row's values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PODataBean that = (PODataBean) o;
        return poIndex == that.poIndex && poWeek == that.poWeek && poYear == that.poYear && familyCode.equals(that.familyCode) && loc.equals(that.loc) && vendorId.equals(that.vendorId);
    }

    /**
     * Uses the same six fields as equals, so beans that are equal always get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(familyCode, loc, vendorId, poIndex, poWeek, poYear);
    }

    /**
     * Not static, so creating one needs an existing PODataBean, as in new PODataBean().new
     * ItemPOs(...).
     */
    public class ItemPOs{
        private String item;

        private int POs;

        public ItemPOs(String item,int POs){
			this.item = item;
			this.POs = POs;
		}

		public int getPOs(){
			return POs;
		}

		public void setPOs(int POs){
			this.POs = POs;
		}

		public String getItem(){
			return item;
		}

		public void setItem(String item){
			this.item = item;
		}
    }
}
