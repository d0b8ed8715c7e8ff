/*
 * Holds the criteria a user picks for narrowing a list of licenses and decides, for each license,
 * whether it passes them. checkLicense does the work: it walks the criterion groups in a fixed
 * order and returns false at the first group the license fails. Null arrays and lists and a date
 * of -1 count as not set. The optional map of existing licenses, fixed at construction, feeds
 * setDatesWithHighestAndLowestValue and the option lists; without it, the option lists come from
 * the LicStringProcessor singleton. Criteria are set through the long constructor or the setters
 * before checkLicense is called.
 */
package com.lanbelor.ehr.base.plugin.licensing.data;

import com.lanbelor.license.processing.LicStringProcessor;
import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Container of license filter criteria selected by the user, used to check which licenses match the filter.
 */
public class LicenseFilterContainer {

    /**
     * Simple free text criterion.
     */
    private String[] ftxt = null;

    /** Parsed array of IDs */
    private String[] ids = null;

    /** Parsed array of hardware keys */
    private String[] hwks = null;
    /** Display all valid licenses */
    private boolean valid = true;
    /** Display all licenses which show that the license will expire within the next two months */
    private boolean twoMon = true;
    /** Display all licenses which show that the license will expire within the next two weeks */
    private boolean twoWeek = true;
    /** Display all invalid licenses */
    private boolean invalid = true;

    /** Parsed array of issuer names */
    private String[] issName = null;
    /** Parsed array of issuer addresses */
    private String[] issAddress = null;
    /** Parsed array of issuer mail addresses */
    private String[] issMail = null;

    /** Parsed array of customer names */
    private String[] cusName = null;
    /** Parsed array of customer addresses */
    private String[] cusAddress = null;
    /** Parsed array of customer mail addresses */
    private String[] cusMail = null;

    /** Display licenses which are created after or on the displayed date */
    private long creationDateF = -1;
    /** Display licenses which are created on or before the displayed date */
    private long creationDateT = -1;

    /** Display licenses which expire after or on the displayed date */
    private long expireDateF = -1;
    /** Display licenses which expire on or before the displayed date */
    private long expireDateT = -1;

    /** Product selected by the user */
    private List<Product> productList = null;
    /** Components selected by the user. All the licenses must at least contain the component. */
    private List<Component> componentList = null;

    /** Container of the existing licenses; null if none are given */
    private final TreeMap<String, List<LicenseDto>> licMap;

    /**
     * Leaves the license map null, so the option lists fall back to the full catalog and
     * setDatesWithHighestAndLowestValue returns false. Criteria keep their defaults: no text
     * filters, all four status flags on and no date bounds.
     */
    public LicenseFilterContainer() {
        this.licMap = null;
    }

    public LicenseFilterContainer(TreeMap<String, List<LicenseDto>> licMap) {
        // An empty map is stored as null, so the other methods only have to test for null to know
        // there are no existing licenses. The reference itself is kept, so later changes to the
        // caller's map are seen here.
        this.licMap = (licMap == null || licMap.size() <= 0) ? null : licMap;
    }

    /**
     * Constructor
     * 
     * @param ftxt
     *            free text filter; can be null.
     * @param ids
     *            license id filter; can be null.
     * @param hwks
     *            hardwarekey filter; can be null.
     * @param valid
     *            display valid licenses.
     * @param twoMon
     *            display licenses within two months of expiration.
     * @param twoWeek
     *            display licenses within two week of expiration.
     * @param invalid
     *            display invalid licenses.
     * @param issName
     *            issuer name filter; can be null.
     * @param issAddress
     *            issuer address filter; can be null.
     * @param issMail
     *            issuer mail filter; can be null.
     * @param cusName
     *            customer name filter; can be null.
     * @param cusAddress
     *            customer address filter; can be null.
     * @param cusMail
     *            customer mail filter; can be null.
     * @param creationDateF
     *            display licenses created on or after date filter; -1 if not set.
     * @param creationDateT
     *            display licenses created on or before date filter; -1 if not set.
     * @param expireDateF
     *            display licenses which valid dates are on or after date filter; -1 if not set.
     * @param expireDateT
     *            display licenses which valid dates are on or before date filter; -1 if not set.
     * @param productList
     *            product list filter; can be null.
     * @param componentList
     *            component list filter; can be null.
     */
    public LicenseFilterContainer(String[] ftxt, String[] ids, String[] hwks, boolean valid,
                                  boolean twoMon, boolean twoWeek, boolean invalid, String[] issName, String[] issAddress, String[] issMail,
                                  String[] cusName, String[] cusAddress, String[] cusMail, long creationDateF, long creationDateT,
                                  long expireDateF, long expireDateT, List<String> productList, List<String> componentList) {

        // The map is never set by this constructor, so this instance cannot derive date bounds or
        // option lists from existing licenses. The arrays are stored by reference.
        this.licMap = null;
        this.ftxt = ftxt;
        this.ids = ids;
        this.hwks = hwks;
        this.valid = valid;
        this.twoMon = twoMon;
        this.twoWeek = twoWeek;
        this.invalid = invalid;

        this.issName = issName;
        this.issAddress = issAddress;
        this.issMail = issMail;

        this.cusName = cusName;
        this.cusAddress = cusAddress;
        this.cusMail = cusMail;

        this.creationDateF = creationDateF;
        this.creationDateT = creationDateT;
        this.expireDateF = expireDateF;
        this.expireDateT = expireDateT;

        this.productList = null;
        this.componentList = null;

        // Each name goes through Product.valueOf. An empty list gives an empty selection, which
        // checkLicense treats as matching no product, while null switches the product check off.
        if (productList != null) {
            this.productList = new ArrayList<Product>();
            for (String s : productList) {
                this.productList.add(Product.valueOf(s));
            }
        }

        // Each name goes through Component.valueOf. An empty list here adds no requirement in
        // checkLicense.
        if (componentList != null) {
            this.componentList = new ArrayList<Component>();
            for (String s : componentList) {
                this.componentList.add(Component.valueOf(s));
            }
        }
    }

    /**
     * Both of these getters return fixed pattern strings: this one has no time part, while
     * getDateFormat adds hours, minutes, seconds and milliseconds.
     */
    public String getDateTime() {
        return "yyyy-MM-dd";
    }

    public String getDateFormat() {
        return "yyyy-MM-dd HH:mm:ss.S";
    }

    public String[] getFTxt() {
        return ftxt;
    }

    /**
     * Entries are trimmed when matched and empty entries are skipped, so callers need not clean
     * the strings first.
     */
    public void setFTxt(String[] ftxt) {
        this.ftxt = ftxt;
    }

    public String[] getIds() {
        return ids;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public String[] getHwks() {
        return hwks;
    }

    public void setHwks(String[] hwks) {
        this.hwks = hwks;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isTwoMon() {
        return twoMon;
    }

    public void setTwoMon(boolean twoMon) {
        this.twoMon = twoMon;
    }

    public boolean isTwoWeek() {
        return twoWeek;
    }

    public void setTwoWeek(boolean twoWeek) {
        this.twoWeek = twoWeek;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public String[] getIssName() {
        return issName;
    }

    public void setIssName(String[] issName) {
        this.issName = issName;
    }

    public String[] getIssAddress() {
        return issAddress;
    }

    public void setIssAddress(String[] issAddress) {
        this.issAddress = issAddress;
    }

    public String[] getIssMail() {
        return issMail;
    }

    public void setIssMail(String[] issMail) {
        this.issMail = issMail;
    }

    public String[] getCusName() {
        return cusName;
    }

    public void setCusName(String[] cusName) {
        this.cusName = cusName;
    }

    public String[] getCusAddress() {
        return cusAddress;
    }

    public void setCusAddress(String[] cusAddress) {
        this.cusAddress = cusAddress;
    }

    public String[] getCusMail() {
        return cusMail;
    }

    public void setCusMail(String[] cusMail) {
        this.cusMail = cusMail;
    }

    public long getCreationDateF() {
        return creationDateF;
    }

    /**
     * Pass -1 to switch this bound off; any other value, including 0, is used by checkLicense as
     * an inclusive millisecond bound.
     */
    public void setCreationDateF(long creationDateF) {
        this.creationDateF = creationDateF;
    }

    public long getCreationDateT() {
        return creationDateT;
    }

    public void setCreationDateT(long creationDateT) {
        this.creationDateT = creationDateT;
    }

    public long getExpireDateF() {
        return expireDateF;
    }

    public void setExpireDateF(long expireDateF) {
        this.expireDateF = expireDateF;
    }

    public long getExpireDateT() {
        return expireDateT;
    }

    public void setExpireDateT(long expireDateT) {
        this.expireDateT = expireDateT;
    }

    /**
     * Sets all four date bounds to the span of the existing licenses and returns true, or returns
     * false and changes nothing when there is no map.
     */
    public boolean setDatesWithHighestAndLowestValue() {
        if (licMap == null) {
            return false;
        }

        // Flattens every list in the map into one, walking the keys in TreeMap order.
        final List<LicenseDto> list = new ArrayList<LicenseDto>();
        for (final String s : licMap.keySet()) {
            list.addAll(licMap.get(s));
        }
        // Zero marks a bound that is not yet set, so the first license sets all four. For example,
        // creation times 500, 200 and 900 give a lower bound of 200 and an upper bound of 900.
        long cDateF = 0, cDateT = 0;
        long vDateF = 0, vDateT = 0;
        for (final LicenseDto lic : list) {
            if (cDateF == 0 || cDateF > lic.getCreationInMillis()) {
                cDateF = lic.getCreationInMillis();
            }
            if (cDateT == 0 || cDateT < lic.getCreationInMillis()) {
                cDateT = lic.getCreationInMillis();
            }
            if (vDateF == 0 || vDateF > lic.getValidInMillis()) {
                vDateF = lic.getValidInMillis();
            }
            if (vDateT == 0 || vDateT < lic.getValidInMillis()) {
                vDateT = lic.getValidInMillis();
            }
        }
        // The bounds are no longer -1, so all four date checks in checkLicense become active; with
        // positive times, every license in the map passes them.
        setCreationDateF(cDateF);
        setCreationDateT(cDateT);
        setExpireDateF(vDateF);
        setExpireDateT(vDateT);

        return true;
    }

    public List<Product> getProductList() {
        return productList;
    }

    /**
     * Uses each product's toString() rather than name(), and returns null rather than an empty
     * list when no product is selected.
     */
    public List<String> getProductListAsString() {
        if (productList == null) {
            return null;
        }
        final List<String> prodList = new ArrayList<String>();
        for (final Product p : productList) {
            prodList.add(p.toString());
        }
        return prodList;
    }

    /**
     * Delegates to the shared LicStringProcessor instance, which supplies the contents.
     */
    public List<String> getFullProductListAsString() {
        return LicStringProcessor.getInstance().getProductList();
    }

    /**
     * Returns each distinct non-empty product string once, in the order first met while walking
     * the keys in TreeMap order; for example, licenses with A, B, A give [A, B]. The local list
     * shadows the field of the same name, so the user's selection is left untouched.
     */
    public List<String> getProductListOfExistingLicensesAsString() {
        if (licMap == null) {
            return getFullProductListAsString();
        }
        String s;
        final List<String> productList = new ArrayList<String>();
        for (String ss : licMap.keySet()) {
            s = ss;
            for (final LicenseDto lic : licMap.get(s)) {
                if (!productList.contains(lic.getProductAsString()) && !lic.getProductAsString().equals("")) {
                    productList.add(lic.getProductAsString());
                }
            }
        }
        return productList;
    }

    /**
     * Stored by reference. Null switches the product check off, while an empty list makes
     * checkLicense reject every license.
     */
    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public List<Component> getComponentList() {
        return componentList;
    }

    /**
     * Unlike getProductListAsString, this uses name().
     */
    public List<String> getComponentListAsString() {
        if (componentList == null) {
            return null;
        }
        final List<String> compList = new ArrayList<String>();
        for (final Component p : componentList) {
            compList.add(p.name());
        }
        return compList;
    }

    public HashMap<String, String> getFullComponentListAsString() {
        return LicStringProcessor.getInstance().getComponentList();
    }

    public HashMap<String, String> getComponentListOfProductAsString(String product) {
        return LicStringProcessor.getInstance().getComponentsOfProduct(product);
    }

    public void setComponentList(List<Component> componentList) {
        this.componentList = componentList;
    }

    /**
     * Keys are name() and values are toString(), so a component found on many licenses is stored
     * once. With no map, the full catalog from LicStringProcessor is returned instead.
     */
    public HashMap<String, String> getComponentListOfExistingLicensesAsString() {
        if (licMap == null) {
            return getFullComponentListAsString();
        }
        String s;
        final HashMap<String, String> sCompMap = new HashMap<String, String>();
        for (String ss : licMap.keySet()) {
            s = ss;
            for (final LicenseDto lic : licMap.get(s)) {
                for (final Component p : lic.getComponents().keySet()) {
                    sCompMap.put(p.name(), p.toString());
                }
            }
        }
        return sCompMap;
    }

    /**
     * Checks the given license against the filter.
     * 
     * @return true if the license matches all set criteria
     */
    public boolean checkLicense(LicenseDto license, long clientDate) {
        // Each group sets this flag to false, looks for a match, and returns false once the last
        // entry has failed. A group whose array is empty loops zero times, which leaves the flag
        // false without returning, so the outcome then rests on later groups.
        boolean bolLic = true;

        // Free text passes when any non-empty trimmed entry occurs in the license id digits,
        // hardware key, issuer or customer name, address or mail, the product, or any component.
        // All fields except the id are compared in lower case, so "north" matches a customer named
        // "North Clinic".
        if (ftxt != null) {
            bolLic = false;

            for (int i = 0; i < ftxt.length; i++) {
                if (!ftxt[i].equals("") && String.valueOf(license.getLicenseId()).contains(ftxt[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getHardwareKey().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getIssuerName().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getIssuerAddress().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getIssuerEmail().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getCustomerName().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getCustomerAddress().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getCustomerEmail().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }
                if (!ftxt[i].equals("") && license.getProduct().toString().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                    bolLic = true;
                    break;
                }

                // A component hit only leaves the inner loop. The outer loop then runs on, but
                // nothing resets the flag, so the license still passes.
                if (!ftxt[i].equals("")) {
                    Component c;
                    final Iterator<Component> it = license.getComponents().keySet().iterator();
                    while (it.hasNext()) {
                        c = it.next();
                        if (c.toString().toLowerCase().contains(ftxt[i].trim().toLowerCase())) {
                            bolLic = true;
                            break;
                        }
                    }
                }
                // Reached only after the last entry has failed; an array whose entries are all
                // empty strings also ends here with false.
                if (i == (ftxt.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        // Entries are trimmed and parsed as longs. An entry that is not a number is logged to
        // stderr and counts as no match, so {"x", "42"} still accepts license 42.
        if (ids != null) {
            bolLic = false;

            for (int i = 0; i < ids.length; i++) {
                try {
                    if (!ids[i].equals("") && license.getLicenseId() == Long.parseLong(ids[i].trim())) {
                        bolLic = true;
                        break;
                    }
                } catch (NumberFormatException e) {
                    System.err.println("Error while parsing string to long=" + e);
                    e.printStackTrace();
                }
                if (i == (ids.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        // Hardware keys must match whole, ignoring case, after trimming. Empty entries are not
        // skipped here, so "" matches only an empty key.
        if (hwks != null) {
            bolLic = false;

            for (int i = 0; i < hwks.length; i++) {
                if (license.getHardwareKey().equalsIgnoreCase(hwks[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (hwks.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }

        // The status for clientDate picks which of the four flags decides. A status with no case
        // leaves the flag false but still goes on to the later checks. This reset also discards
        // the result of the groups above, which matter only through their early returns.
        bolLic = false;
        switch (license.getStatus(clientDate)) {
            case GREEN:
                if (valid) { bolLic = true; } else { return bolLic; }
                break;
            case YELLOW:
                if (twoMon) { bolLic = true; } else { return bolLic; }
                break;
            case RED:
                if (twoWeek) { bolLic = true; } else { return bolLic; }
                break;
            case GRAY:
                if (invalid) { bolLic = true; } else { return bolLic; }
                break;
            default:
                break;
        }

        // The issuer and customer groups use case-sensitive contains on trimmed entries, so an
        // entry that trims to empty matches every license.
        if (issName != null) {
            bolLic = false;

            for (int i = 0; i < issName.length; i++) {
                if (license.getIssuerName().contains(issName[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (issName.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        if (issAddress != null) {
            bolLic = false;

            for (int i = 0; i < issAddress.length; i++) {
                if (license.getIssuerAddress().contains(issAddress[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (issAddress.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        if (issMail != null) {
            bolLic = false;

            for (int i = 0; i < issMail.length; i++) {
                if (license.getIssuerEmail().contains(issMail[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (issMail.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }

        if (cusName != null) {
            bolLic = false;

            for (int i = 0; i < cusName.length; i++) {
                if (license.getCustomerName().contains(cusName[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (cusName.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        if (cusAddress != null) {
            bolLic = false;

            for (int i = 0; i < cusAddress.length; i++) {
                if (license.getCustomerAddress().contains(cusAddress[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (cusAddress.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }
        if (cusMail != null) {
            bolLic = false;

            for (int i = 0; i < cusMail.length; i++) {
                if (license.getCustomerEmail().contains(cusMail[i].trim())) {
                    bolLic = true;
                    break;
                }
                if (i == (cusMail.length - 1) && !bolLic) {
                    return bolLic;
                }
            }
        }

        // Date bounds are inclusive, and -1 switches one off. For example, a creationDateF of 1000
        // rejects a license created at 999 and accepts one created at 1000.
        if (creationDateF != -1) {
            bolLic = false;

            if (creationDateF <= license.getCreationInMillis()) {
                bolLic = true;
            }
            if (!bolLic) {
                return bolLic;
            }
        }
        if (creationDateT != -1) {
            bolLic = false;

            if (creationDateT >= license.getCreationInMillis()) {
                bolLic = true;
            }
            if (!bolLic) {
                return bolLic;
            }
        }

        if (expireDateF != -1) {
            bolLic = false;

            if (expireDateF <= license.getValidInMillis()) {
                bolLic = true;
            }
            if (!bolLic) {
                return bolLic;
            }
        }
        if (expireDateT != -1) {
            bolLic = false;

            if (expireDateT >= license.getValidInMillis()) {
                bolLic = true;
            }
            if (!bolLic) {
                return bolLic;
            }
        }

        // Any one selected product is enough, and compareTo returning zero is taken to mean the
        // same product. An empty selection matches nothing and rejects the license.
        if (productList != null) {
            bolLic = false;

            for (final Product p : productList) {
                if (license.getProduct().compareTo(p) == 0) { // isEqual
                    bolLic = true;
                    break;
                }
            }

            if (!bolLic) {
                return bolLic;
            }
        }
        // Unlike products, every selected component must be on the license; selecting X and Y
        // rejects a license that carries only X. An empty selection adds no requirement and leaves
        // the flag as the earlier checks set it.
        if (componentList != null) {
            for (final Component p : componentList) {
                bolLic = false;

                for (final Component c : license.getComponents().keySet()) {
                    if (c.compareTo(p) == 0) { // isEqual
                        bolLic = true;
                        break;
                    }
                }

                if (!bolLic) {
                    return bolLic;
                }
            }
        }

        // Reaching here means no group returned early; the flag holds the result of the last group
        // that set it.
        return bolLic;
    }

    @Override
    public String toString() {
        // Writes one line per criterion, each started by a newline. Array entries are each
        // followed by a semicolon, and unset arrays, lists and dates show as {null}. Dates are
        // printed through Date.toString in the JVM's default time zone. The free text criterion is
        // not written.
        final StringBuilder lfcToString = new StringBuilder();

        if (ids != null) {
            lfcToString.append("\nID=");
            for (int i = 0; i < ids.length; i++) {
                lfcToString.append(ids[i] + ";");
            }
        }
        else {
            lfcToString.append("\nID={null}");
        }
        if (hwks != null) {
            lfcToString.append("\nHwK=");
            for (int i = 0; i < hwks.length; i++) {
                lfcToString.append(hwks[i] + ";");
            }
        }
        else {
            lfcToString.append("\nHwK={null}");
        }

        if (valid) {
            lfcToString.append("\nValid=YES");
        }
        else {
            lfcToString.append("\nValid=NO");
        }
        if (twoMon) {
            lfcToString.append("\nBetween to months and two weeks=YES");
        }
        else {
            lfcToString.append("\nBetween to months and two weeks=NO");
        }
        if (twoWeek) {
            lfcToString.append("\nTwo weeks left=YES");
        }
        else {
            lfcToString.append("\nTwo weeks left=NO");
        }
        if (invalid) {
            lfcToString.append("\nInvalid=YES");
        }
        else {
            lfcToString.append("\ninvalid=NO");
        }

        if (issName != null) {
            lfcToString.append("\nIssuerName=");
            for (int i = 0; i < issName.length; i++) {
                lfcToString.append(issName[i] + ";");
            }
        }
        else {
            lfcToString.append("\nIssuerName={null}");
        }
        if (issAddress != null) {
            lfcToString.append("\nIssuerAddress=");
            for (int i = 0; i < issAddress.length; i++) {
                lfcToString.append(issAddress[i] + ";");
            }
        }
        else {
            lfcToString.append("\nIssuerAddress={null}");
        }
        if (issMail != null) {
            lfcToString.append("\nIssuerMail=");
            for (int i = 0; i < issMail.length; i++) {
                lfcToString.append(issMail[i] + ";");
            }
        }
        else {
            lfcToString.append("\nIssuerMail={null}");
        }

        if (cusName != null) {
            lfcToString.append("\nCustomerName=");
            for (int i = 0; i < cusName.length; i++) {
                lfcToString.append(cusName[i] + ";");
            }
        }
        else {
            lfcToString.append("\nCustomerName={null}");
        }
        if (cusAddress != null) {
            lfcToString.append("\nCustomerAddress=");
            for (int i = 0; i < cusAddress.length; i++) {
                lfcToString.append(cusAddress[i] + ";");
            }
        }
        else {
            lfcToString.append("\nCustomerAddress={null}");
        }
        if (cusMail != null) {
            lfcToString.append("\nCustomerMail=");
            for (int i = 0; i < cusMail.length; i++) {
                lfcToString.append(cusMail[i] + ";");
            }
        }
        else {
            lfcToString.append("\nCustomerMail={null}");
        }

        if (creationDateF == -1) {
            lfcToString.append("\nCreationDateFrom={null}");
        }
        else {
            lfcToString.append("\nCreationDateFrom=" + new Date(creationDateF).toString());
        }
        if (creationDateT == -1) {
            lfcToString.append("\nCreationDateTo={null}");
        }
        else {
            lfcToString.append("\nCreationDateTo=" + new Date(creationDateT).toString());
        }

        if (expireDateF == -1) {
            lfcToString.append("\nExpireDateFrom={null}");
        }
        else {
            lfcToString.append("\nExpireDateFrom=" + new Date(expireDateF).toString());
        }
        if (expireDateT == -1) {
            lfcToString.append("\nExpireDateTo={null}");
        }
        else {
            lfcToString.append("\nExpireDateTo=" + new Date(expireDateT).toString());
        }

        if (productList != null) {
            lfcToString.append("\nProduct=");
            for (String s : getFullProductListAsString()) {
                lfcToString.append(s + ";");
            }
        }
        else {
            lfcToString.append("\nProduct={null}");
        }
        if (componentList != null) {
            lfcToString.append("\nComponent=");
            for (String s : getFullComponentListAsString().keySet()) {
                lfcToString.append(s + ";");
            }
        }
        else {
            lfcToString.append("\nComponent={null}");
        }

        return lfcToString.toString();
    }
}
