/*
 * Holds one buyer-table record whose key is family code, location and vendor id, with an optional
 * buyer. equals and hashCode use only the three key fields, so records that differ just in buyer
 * count as equal and collide in hash-based sets.
 */
import java.util.ArrayList;
import java.util.Objects;

public class AttrMgmtDataBean
{

    private String familyCode;
    private String loc;
    private String vendorId;
    private String buyer;

    public AttrMgmtDataBean(String familyCode, String loc, String vendorId)
    {
        this.familyCode = familyCode;
        this.loc = loc;
        this.vendorId = vendorId;
    }

    public AttrMgmtDataBean(String familyCode, String loc, String vendorId, String buyer)
    {
        this(familyCode, loc, vendorId);
        this.buyer = buyer;
    }
    /**
     * Shared by every instance and open to any caller; this class never adds to it.
     */
    public static ArrayList<AttrMgmtDataBean> attrmgmtList = new ArrayList<AttrMgmtDataBean>();

    public String getBuyer() {
        return buyer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttrMgmtDataBean that = (AttrMgmtDataBean) o;
        return familyCode.equals(that.familyCode) && loc.equals(that.loc) && vendorId.equals(that.vendorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(familyCode, loc, vendorId);
    }
}
