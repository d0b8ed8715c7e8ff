/*
 * Parses plain-text license requests and license updates into LicenseInformation objects, then
 * writes them out as encoded .tslic files bundled into a ZIP archive. doLicenseCreate is the entry
 * point: it looks at the opening marker, hands the text to getRequestList or getUpdateList,
 * encodes each parsed license with the shared private key through LicenseParser, and zips the
 * results. Both parsers read line by line and fill local fields from lines identified by their
 * prefixes. They emit a license whenever a line matches no prefix while every required field is
 * set, then reset the fields for the next license. valueExistanceCheck extracts the value after ":
 * " from the key/value lines, and genLicID supplies random IDs for new requests.
 */
package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import com.lanbelor.license.LicenseInfoHolder;
import com.lanbelor.license.LicenseInformation;
import com.lanbelor.license.LicenseParser;
import com.lanbelor.license.processing.LicDateProcessor;
import com.lanbelor.license.values.Component;
import com.lanbelor.license.values.Product;
import com.lanbelor.translog.soap.STLSoap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * This Class provides several utilities to work with the license data. Getting
 * the new requested licenses or the license updates from the given text and putting
 * them into a List of LicenseInformation which then will be returned.
 */
public class LicenseCreationUtilities {

    /**
     * Created lazily by getInstance on its first call and returned by every later call.
     */
    private static LicenseCreationUtilities instance;

    /**
     * One key object shared by all uses of this class; doLicenseCreate passes it to
     * LicenseParser.encode for each license it writes.
     */
    private final static SpiritPrivateKey SPIRIT_PRIVATE_KEY = new SpiritPrivateKey();

    /**
     * Returns the Instance of LicenseCreationUtilities.
     *
     * @return The Instance.
     */
    public static LicenseCreationUtilities getInstance() {
        if(instance == null) {
            instance = new LicenseCreationUtilities();
        }
        return instance;
    }

    /**
     * Private constructor for LicenseCreationUtilities to assure a Singleton Pattern.
     */
    private LicenseCreationUtilities() {
    }

    /**
     * This method is used to create a List of LicenseInformation from a new
     * license request. It reads the contents of the
     * given text line by line until it
     * reaches the end of the text or the license request end sign.
     * @param licText - given text as a String.
     * @param trace - Translog object to enable creation of meaningful log entries
     * @return List of LicenseInformation.
     */
    public List<LicenseInformation> getRequestList(String licText, STLSoap trace) {
        // The outer try makes trace.stopActPart run on every exit, including the early null
        // return. trace must be non-null here, since startPart is called on it without a check.
        try {
            trace.startPart(getClass(),"getRequestList");
            List<LicenseInformation> licList = null;
            BufferedReader rdr = new BufferedReader(new StringReader(licText));
            try {
                String line = rdr.readLine();
                // Only the first line is checked for the marker; text without it yields null
                // rather than an empty list, which doLicenseCreate treats the same as no licenses.
                if (!line.startsWith("---LicenseRequestStart---")) {
                    return null;
                }
                licList = new ArrayList<LicenseInformation>();
                // Request text carries no license ID, so each license gets a random ID from
                // genLicID, drawn again after every emitted license.
                long licenseId = genLicID();
                String hardwareKey = "";
                String creationTime = "";
                long validUntil = -1;
                String issuerName = "";
                String issuerAddress = "";
                String issuerEmail = "";
                String customerName = "";
                String customerAddress = "";
                String customerEmail = "";
                String partner = "";
                String project = "";
                String prodEnvironment = "";
                Product product = null;
                HashMap<Component, Long> components = null;
                // Each branch below consumes a recognised line and continues; only a line that
                // matches none of them reaches the completeness check at the bottom of the loop.
                while ((line = rdr.readLine()) != null) {
                    // The length check keeps the first Hardware key of a license. A repeated
                    // Hardware key line is not consumed here and, matching no later prefix, falls
                    // to the completeness check like any unrecognised line.
                    if (hardwareKey.length() == 0 && line.startsWith("Hardware key")) {
                        hardwareKey = valueExistanceCheck(line);
                        continue;
                    }
                    // Only the first Creation Time per license is taken. The parsed date is
                    // formatted again so the stored text is in LicDateProcessor's format. A value
                    // that fails to parse or format throws IOException, which ends parsing and
                    // returns the licenses collected so far.
                    if (creationTime.length() == 0 && line.startsWith("Creation Time")) {
                        long tmpDate = LicDateProcessor.parseDate(valueExistanceCheck(line), trace);
                        if (tmpDate > -1) {
                            creationTime = LicDateProcessor.formatDate(tmpDate);
                            if (creationTime == null) {
                                throw new IOException("LicenseCreationUtilities: Invalid creationTime!");
                            }
                        } else {
                            throw new IOException("LicenseCreationUtilities: Invalid creationTime!");
                        }
                        continue;
                    }
                    // A later Valid until line overwrites an earlier one; an unparseable date
                    // aborts parsing the same way as a bad creation time.
                    if (line.startsWith("Valid until")) {
                        validUntil = LicDateProcessor.parseDate(valueExistanceCheck(line), trace);
                        if (validUntil == -1) {
                            throw new IOException("LicenseCreationUtilities: Invalid ValidUntil date!");
                        }
                        continue;
                    }
                    // Must stay before the Product check, because "Productive Environment" also
                    // starts with "Product" and would otherwise be fed to Product.valueOf.
                    if (line.startsWith("Productive Environment")) {
                        prodEnvironment = valueExistanceCheck(line);
                        continue;
                    }
                    // unknown issuer fields fall through to the remaining checks
                    if (line.startsWith("Issuer")) {
                        // Drops the seven characters of "Issuer ", so "Issuer name: X" becomes
                        // "name: X" and the sub-field is matched on what remains.
                        String issuer = line.substring(7);
                        if (issuer.startsWith("name")) {
                            issuerName = valueExistanceCheck(issuer);
                            continue;
                        }
                        if (issuer.startsWith("address")) {
                            issuerAddress = valueExistanceCheck(issuer);
                            continue;
                        }
                        if (issuer.startsWith("email")) {
                            issuerEmail = valueExistanceCheck(issuer);
                            continue;
                        }
                    }
                    if (line.startsWith("Project")) {
                        project = valueExistanceCheck(line);
                        continue;
                    }
                    // unknown customer fields fall through to the remaining checks
                    if (line.startsWith("Customer")) {
                        // Drops the nine characters of "Customer ", so "Customer email: x" becomes
                        // "email: x".
                        String customer = line.substring(9);
                        if (customer.startsWith("name")) {
                            customerName = valueExistanceCheck(customer);
                            continue;
                        }
                        if (customer.startsWith("address")) {
                            customerAddress = valueExistanceCheck(customer);
                            continue;
                        }
                        if (customer.startsWith("email")) {
                            customerEmail = valueExistanceCheck(customer);
                            continue;
                        }
                    }
                    if (line.startsWith("Partner")) {
                        partner = valueExistanceCheck(line);
                        continue;
                    }
                    // An unknown product name makes valueOf throw; product is then null, which
                    // holds back the license until a valid Product line follows.
                    if (line.startsWith("Product")) {
                        try {
                            product = Product.valueOf(valueExistanceCheck(line));
                        } catch (IllegalArgumentException iae) {
                            product = null;
                        }
                        continue;
                    }
                    if (line.startsWith("Components")) {
                        // the component list follows on the next line
                        if ((line = rdr.readLine()) == null) {
                            break;
                        }
                        // Entries are separated by a comma plus a space here, while the update
                        // parser splits on a bare comma.
                        String[] comp = line.split(", ");
                        if (components == null) {
                            components = new HashMap<Component, Long>();
                        }
                        try {
                            for (int i = 0; i < comp.length; i++) {
                                // An entry such as "X-5" splits into a name and a value and is
                                // stored with 5. An entry without a hyphen is stored with the
                                // component's default value, and an entry with more than one
                                // hyphen is looked up whole.
                                String[] compWithVal = comp[i].split("-");
                                if (compWithVal.length == 2) {
                                    Component p = Component.valueOf(compWithVal[0]);
                                    long value = Long.parseLong(compWithVal[1]);
                                    components.put(p, value);
                                } else {
                                    Component p = Component.valueOf(comp[i]);
                                    components.put(p, p.getDefaultValue());
                                }
                            }
                        } catch (IllegalArgumentException iae) {
                            // Long.parseLong throws NumberFormatException, a subclass of
                            // IllegalArgumentException, so a bad number and an unknown component
                            // name both discard the whole map. The license then stays incomplete
                            // until a valid Components line follows.
                            components = null;
                        }
                        continue;
                    }
                    // Reached only by a line no branch consumed, such as the end marker or a
                    // separator. If every required field is set, that line triggers emitting the
                    // license; otherwise it is ignored, so an end marker arriving before the
                    // fields are complete does not stop the loop.
                    if (licenseId > -1 && hardwareKey.length() > 0 && creationTime.length() > 0 &&
                            validUntil > -1 && product != null && components != null) {
                        // A LinkedHashMap keeps Partner, Project and ProductiveEnvironment in this
                        // insertion order; empty strings are stored for fields the text never
                        // supplied.
                        LinkedHashMap<String, String> componentMap = new LinkedHashMap<String, String>();
                        componentMap.put("Partner", partner);
                        componentMap.put("Project", project);
                        componentMap.put("ProductiveEnvironment", prodEnvironment);
                        LicenseInfoHolder holder = new LicenseInfoHolder(null, componentMap);
                        // The hardware key is passed in two positions, and the two empty strings
                        // fill parameters for which request text has no data.
                        LicenseInformation lic = new LicenseInformation(hardwareKey, licenseId, creationTime, "",
                                "", hardwareKey, validUntil, issuerName, issuerAddress, issuerEmail, customerName,
                                customerAddress, customerEmail, product, components, holder);
                        licList.add(lic);
                        // The end marker stops reading only after the license it completed has
                        // been added.
                        if (line.startsWith("---LicenseRequestEnd---")) {
                            break;
                        }
                        // resetting values
                        licenseId = genLicID();
                        hardwareKey = "";
                        creationTime = "";
                        validUntil = -1;
                        issuerName = "";
                        issuerAddress = "";
                        issuerEmail = "";
                        customerName = "";
                        customerAddress = "";
                        customerEmail = "";
                        partner = "";
                        project = "";
                        prodEnvironment = "";
                        product = null;
                        components.clear();
                    }
                }
                rdr.close();
            } catch (IOException ioe) {
                trace.error("getRequestList: Error - reading/writing file!", ioe);
            }
            // Holds the licenses added before the loop ended, which can be fewer than the text
            // describes after an IOException; licenses still incomplete when the text ends are not
            // included.
            return licList;
        } finally {
            trace.stopActPart();
        }
    }

    /**
     * Checks the existens of a value, by splitting the string containing ": " an checking, if
     * anything is behind the ": "
     * @param val - The String, which should contain the value
     * @return The value as a string, or empty string if there is no value.
     */
    private String valueExistanceCheck(String val) {
        // Splits on ": " and returns only the second piece. So "Hardware key: ABC" gives "ABC",
        // "Project: a: b" gives "a", and "Project:" or "Project: " gives "".
        if(val.split(": ").length > 1) {
            return val.split(": ")[1];
        }
        return "";
    }

    /**
     * Generates a random long, used to have not the same Id on different licenses.
     *
     * @return The id(positive long).
     */
    private long genLicID() {
        // A new Random, seeded by the runtime, is created on each call.
        Random rnd = new Random();
        // Divides a random long by the product of two random ints and then flips the sign of a
        // negative result; for example 1000 / (2 * -5) = -100, returned as 100.
        long id = rnd.nextLong() / (rnd.nextInt() * rnd.nextInt());
        return (id > 0) ? id : id * -1;
    }

    /**
     * This method is used to create a List of LicenseInformation from a
     * license update. It reads the contents of the
     * given text line by line until it
     * reaches the end of the text or the license update end sign.
     *
     * @param licText - given text as a String.
     * @param trace - Translog object to enable creation of meaningful log entries
     * @return List of LicenseInformation.
     */
    public List<LicenseInformation> getUpdateList(String licText, STLSoap trace) {
        // Every use of trace in this method is guarded, so a null trace is accepted here, unlike
        // in getRequestList.
        try {
            if (trace!=null) trace.startPart(getClass(), "getUpdateList");
            List<LicenseInformation> licList = null;
            BufferedReader rdr = new BufferedReader(new StringReader(licText));
            try {
                String line = rdr.readLine();
                // Text not starting with the update marker returns null.
                if (!line.startsWith("---LicenseUpdateStart---")) {
                    return null;
                }
                licList = new ArrayList<LicenseInformation>();
                // Updates take their ID from the LicenseID line, so -1 marks it unset and blocks
                // the completeness check until that line is read.
                long licenseId = -1;
                String hardwareKey = "";
                String creationTime = "";
                long validUntil = -1;
                String issuerName = "";
                String issuerAddress = "";
                String issuerEmail = "";
                String customerName = "";
                String customerAddress = "";
                String customerEmail = "";
                String partner = "";
                String project = "";
                String prodEnvironment = "";
                // Collects the update history lines for the current license and is replaced by a
                // fresh holder after each emitted license.
                LicenseInfoHolder holder = new LicenseInfoHolder();
                Product product = null;
                HashMap<Component, Long> components = null;
                while ((line = rdr.readLine()) != null) {
                    // History lines are checked first and stored verbatim in the holder, before
                    // any field prefix can claim them.
                    if (line.startsWith("-Old") || line.startsWith("-Added") || line.startsWith("-Removed")) {
                        holder.addUpdate(line);
                        continue;
                    }
                    if (line.startsWith("Previous updates")) {
                        // The limit of 2 keeps any later ": " inside the value, which is then
                        // split on slashes; "Previous updates: a/b" adds "a" and "b" as two
                        // entries.
                        String[] upd = line.split(": ", 2)[1].split("/");
                        for (int i = 0; i < upd.length; i++) {
                            holder.addUpdate(upd[i]);
                        }
                        continue;
                    }
                    if (line.startsWith("LicenseID")) {
                        licenseId = Long.parseLong(valueExistanceCheck(line));
                        continue;
                    }
                    // Unlike the request parser, a later Hardware key or Creation Time line here
                    // overwrites the earlier value.
                    if (line.startsWith("Hardware key")) {
                        hardwareKey = valueExistanceCheck(line);
                        continue;
                    }
                    if (line.startsWith("Creation Time")) {
                        long tmpDate = LicDateProcessor.parseDate(valueExistanceCheck(line), trace);
                        if (tmpDate > -1) {
                            creationTime = LicDateProcessor.formatDate(tmpDate);
                            if (creationTime == null) {
                                throw new IOException("LicenseCreationUtilities: Invalid creationTime!");
                            }
                        } else {
                            throw new IOException("LicenseCreationUtilities: Invalid creationTime!");
                        }
                        continue;
                    }
                    // unknown changes fall through to the remaining checks
                    if (line.startsWith("Change of")) {
                        // Drops the ten characters of "Change of ", so "Change of issuer name: X"
                        // becomes "issuer name: X"; each value is still taken with
                        // valueExistanceCheck.
                        String changeOf = line.substring(10);
                        if (changeOf.startsWith("Expiration")) {
                            // Sets the same validUntil field as a plain Valid until line, and
                            // aborts the same way on an unparseable date.
                            validUntil = LicDateProcessor.parseDate(valueExistanceCheck(line), trace);
                            if (validUntil == -1) {
                                throw new IOException("LicenseCreationUtilities: Invalid ValidUntil date!");
                            }
                            continue;
                        }
                        if (changeOf.startsWith("product")) {
                            try {
                                product = Product.valueOf(valueExistanceCheck(line));
                            } catch (IllegalArgumentException iae) {
                                product = null;
                            }
                            continue;
                        }
                        if (changeOf.startsWith("productive environment")) {
                            prodEnvironment = valueExistanceCheck(line);
                            continue;
                        }
                        if (changeOf.startsWith("issuer")) {
                            // Drops "issuer " (seven characters), leaving for example "name: X".
                            String issuer = changeOf.substring(7);
                            if (issuer.startsWith("name")) {
                                issuerName = valueExistanceCheck(issuer);
                                continue;
                            }
                            if (issuer.startsWith("address")) {
                                issuerAddress = valueExistanceCheck(issuer);
                                continue;
                            }
                            if (issuer.startsWith("email")) {
                                issuerEmail = valueExistanceCheck(issuer);
                                continue;
                            }
                        }
                        if (changeOf.startsWith("project")) {
                            project = valueExistanceCheck(line);
                            continue;
                        }
                        if (changeOf.startsWith("customer")) {
                            // Drops "customer " (nine characters), leaving for example "address:
                            // X".
                            String customer = changeOf.substring(9);
                            if (customer.startsWith("name")) {
                                customerName = valueExistanceCheck(customer);
                                continue;
                            }
                            if (customer.startsWith("address")) {
                                customerAddress = valueExistanceCheck(customer);
                                continue;
                            }
                            if (customer.startsWith("email")) {
                                customerEmail = valueExistanceCheck(customer);
                                continue;
                            }
                        }
                        if (changeOf.startsWith("partner")) {
                            partner = valueExistanceCheck(line);
                            continue;
                        }
                    }
                    // Both header spellings introduce a component list on the following line,
                    // which is split on a bare comma, so "A-3,B" yields A with 3 and B with its
                    // default value.
                    if (line.startsWith("Selected components") || line.startsWith("Components")) {
                        // the component list follows on the next line
                        if ((line = rdr.readLine()) == null) {
                            break;
                        }
                        String[] comp = line.split(",");
                        if (components == null) {
                            components = new HashMap<Component, Long>();
                        }
                        try {
                            for (int i = 0; i < comp.length; i++) {
                                String[] compWithVal = comp[i].split("-");
                                if (compWithVal.length == 2) {
                                    Component p = Component.valueOf(compWithVal[0]);
                                    long value = Long.parseLong(compWithVal[1]);
                                    components.put(p, value);
                                } else {
                                    Component p = Component.valueOf(comp[i]);
                                    components.put(p, p.getDefaultValue());
                                }
                            }
                        } catch (IllegalArgumentException iae) {
                            // A bad number or an unknown name discards the whole map, as in the
                            // request parser.
                            components = null;
                        }
                        continue;
                    }
                    // The plain field lines below match those of a request, so an update can
                    // restate fields without the Change of prefix.
                    if (line.startsWith("Valid until")) {
                        validUntil = LicDateProcessor.parseDate(valueExistanceCheck(line), trace);
                        if (validUntil == -1) {
                            throw new IOException("LicenseCreationUtilities: Invalid ValidUntil date!");
                        }
                        continue;
                    }
                    if (line.startsWith("Product")) {
                        try {
                            product = Product.valueOf(valueExistanceCheck(line));
                        } catch (IllegalArgumentException iae) {
                            product = null;
                        }
                        continue;
                    }
                    if (line.startsWith("Productive Environment")) {
                        prodEnvironment = valueExistanceCheck(line);
                        continue;
                    }
                    if (line.startsWith("Issuer")) {
                        String issuer = line.substring(7);
                        if (issuer.startsWith("name")) {
                            issuerName = valueExistanceCheck(issuer);
                            continue;
                        }
                        if (issuer.startsWith("address")) {
                            issuerAddress = valueExistanceCheck(issuer);
                            continue;
                        }
                        if (issuer.startsWith("email")) {
                            issuerEmail = valueExistanceCheck(issuer);
                            continue;
                        }
                    }
                    if (line.startsWith("Project")) {
                        project = valueExistanceCheck(line);
                        continue;
                    }
                    if (line.startsWith("Customer")) {
                        String customer = line.substring(9);
                        if (customer.startsWith("name")) {
                            customerName = valueExistanceCheck(customer);
                            continue;
                        }
                        if (customer.startsWith("address")) {
                            customerAddress = valueExistanceCheck(customer);
                            continue;
                        }
                        if (customer.startsWith("email")) {
                            customerEmail = valueExistanceCheck(customer);
                            continue;
                        }
                    }
                    if (line.startsWith("Partner")) {
                        partner = valueExistanceCheck(line);
                        continue;
                    }
                    // Same emitting rule as for requests. holder is never null here because it is
                    // created up front and replaced with a new object after each license, so that
                    // part of the check always passes.
                    if (licenseId > -1 && hardwareKey.length() > 0 && creationTime.length() > 0 &&
                            validUntil > -1 && product != null && components != null && holder != null) {
                        LinkedHashMap<String, String> componentMap = new LinkedHashMap<String, String>();
                        componentMap.put("Partner", partner);
                        componentMap.put("Project", project);
                        componentMap.put("ProductiveEnvironment", prodEnvironment);
                        // The holder already carries the update history; only its component list
                        // is set here.
                        holder.setComponentList(componentMap);
                        LicenseInformation lic = new LicenseInformation(hardwareKey, licenseId, creationTime, "", "",
                                hardwareKey, validUntil, issuerName, issuerAddress, issuerEmail, customerName,
                                customerAddress, customerEmail, product, components, holder);
                        licList.add(lic);
                        if (line.startsWith("---LicenseUpdateEnd---")) {
                            break;
                        }
                        // Resets for the next license. New holder and component map objects are
                        // assigned, so this method does not touch the ones handed to the license
                        // just added.
                        licenseId = -1;
                        hardwareKey = "";
                        creationTime = "";
                        validUntil = -1;
                        issuerName = "";
                        issuerAddress = "";
                        issuerEmail = "";
                        customerName = "";
                        customerAddress = "";
                        customerEmail = "";
                        partner = "";
                        project = "";
                        prodEnvironment = "";
                        product = null;
                        holder = new LicenseInfoHolder();
                        components = new HashMap<Component, Long>();
                    }
                }
                rdr.close();
            } catch (IOException ioe) {
                if (trace!=null) trace.error("getUpdateList: Error - reading/writing file!", ioe);
            }
            return licList;
        } finally {
            if (trace!=null) trace.stopActPart();
        }
    }

    /**
     * This method creates a compressed ZIP folder, with the created licenses in it.
     *
     * @param licData -> The String, which holds the request list or the update list
     * @param endPoint -> The endPoint(folder where the licenses should be stored)
     * @param trace -> The translog object
     * @return String containing the path of the created ZIP file, or null on failure.
     */
    public String doLicenseCreate(String licData, String endPoint, STLSoap trace){
        try {
            if (trace!=null) trace.startPart(getClass(), "doLicenseCreate");
            // The target folder and any missing parents are created before anything is written.
            if (!new File(endPoint).exists()) {
                new File(endPoint).mkdirs();
            }
            List<LicenseInformation> licInfo = null;
            // The archive always has this name, so a later call with the same endPoint overwrites
            // the previous archive.
            String zipName = endPoint + File.separator + "NewLicCollection.zip";
            // The opening marker selects the parser; text starting with neither marker leaves
            // licInfo null.
            if (licData.startsWith("---LicenseUpdateStart---")) {
                licInfo = getUpdateList(licData, trace);
            } else if(licData.startsWith("---LicenseRequestStart---")) {
                licInfo = getRequestList(licData, trace);
            }
            // Null is returned both for unrecognised text and for text that produced no complete
            // license.
            if (licInfo == null || licInfo.size() == 0) return null;
            LicenseParser lp = LicenseParser.getInstance();
            try {
                FileOutputStream fosZip = new FileOutputStream(zipName);
                ZipOutputStream zos = new ZipOutputStream(fosZip);
                for (LicenseInformation lic : licInfo) {
                    // Each license is encoded with the shared private key into the bytes written
                    // to its file.
                    byte[] output64 = lp.encode(SPIRIT_PRIVATE_KEY, lic);
                    // Names combine the lower-cased product name and the license ID, so product X
                    // with ID 42 gives "x_42.tslic"; the .tslic files stay in endPoint beside the
                    // archive.
                    File outputFile = new File(endPoint, lic.getProduct().name().toLowerCase() + "_" + lic.getId() + ".tslic");
                    FileOutputStream fos = new FileOutputStream(outputFile);
                    fos.write(output64);
                    fos.close();
                    // The file just written is read back into a zip entry named after it, so the
                    // archive holds a flat list of .tslic files.
                    FileInputStream fis = new FileInputStream(outputFile);
                    ZipEntry zipEntry = new ZipEntry(outputFile.getName());
                    zos.putNextEntry(zipEntry);
                    byte[] bytes = new byte[1024];
                    int length;
                    // read returns -1 at end of file, which ends the 1 KB chunk copy.
                    while ((length = fis.read(bytes)) >= 0) {
                        zos.write(bytes, 0, length);
                    }
                    zos.closeEntry();
                    fis.close();
                }
                // Closing the ZipOutputStream writes the archive's central directory, without
                // which the ZIP could not be read.
                zos.close();
                fosZip.close();
            } catch (FileNotFoundException e) {
                // A failure to open or write a file returns null instead of the archive path;
                // without a trace, the message goes to standard output.
                if (trace!=null) trace.error("doLicenseCreate: Error - file not found!", e);
                else System.out.println("doLicenseCreate: Error - file not found! \n"+e.getMessage());
                return null;
            } catch (IOException ioe) {
                if (trace!=null) trace.error("doLicenseCreate: Error reading/writing file!", ioe);
                else System.out.println("doLicenseCreate: Error reading/writing file!\n"+ioe);
                return null;
            }
            // Reached only after every license has been written and zipped.
            return zipName;
        } finally {
            if (trace!=null) trace.stopActPart();
        }
    }
}
