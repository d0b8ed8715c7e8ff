/*
 * Scans a folder tree for .tslic license files and turns each one into a LicenseDto. It then
 * either groups the DTOs by the folder holding them (parse) or buckets them per customer by status
 * (validify). One shared instance keeps the last scanned root in fPath, which getAvailableFilePath
 * later uses to place uploaded files. It also keeps visited-path lists that the recursion fills
 * and its callers clear. getAvailableFilePath returns null until a scan or setFilePath has set a
 * root.
 */
package com.lanbelor.ehr.base.plugin.licensing.handler;

import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDBValObject;
import com.lanbelor.ehr.base.plugin.licensing.data.LicenseDto;
import com.lanbelor.license.LicenseInformation;
import com.lanbelor.license.LicenseParser;
import com.lanbelor.license.processing.LicDateProcessor;
import com.lanbelor.translog.log.obj.STLLevel;
import com.lanbelor.translog.soap.STLSoap;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class LicenseProcessing {
	/**
	 * Created lazily on the first getInstance call, so all callers share one scanner and its
	 * fields.
	 */
	private static LicenseProcessing instance;
	/**
	 * Root of the most recent scan, set by parse, validify and setFilePath; buildLicenseList sets
	 * it to null when any folder it visits, the root or a subfolder, cannot be listed.
	 */
	private String fPath;
	/**
	 * Canonical paths of folders and .tslic files already visited in the current scan, so one
	 * reached twice is handled once; both lists must be cleared after a scan or the next scan
	 * skips everything seen before.
	 */
	private List<String> directoryList = null;
	private List<String> fileList = null;
	
	private LicenseProcessing() {
		directoryList = new ArrayList<String>();
		fileList = new ArrayList<String>();
	}
	
	public static LicenseProcessing getInstance() {
		if (instance == null) {
			instance = new LicenseProcessing();
		}
		return instance;
	}
	
	/**
	 * Keys are sorted folder paths: the root key is fPath exactly as passed, deeper keys are
	 * canonical. A root "./licenses" holding a.tslic and sub/b.tslic yields keys "./licenses" and
	 * the canonical path of sub.
	 */
	public TreeMap<String, List<LicenseDto>> parse(String fPath, STLSoap t) {
		this.fPath = fPath;
		TreeMap<String, List<LicenseDto>> licenseInfo = new TreeMap<String, List<LicenseDto>>();
		buildLicenseList(fPath, licenseInfo, t);
		directoryList.clear();
		fileList.clear();
		return licenseInfo;
	}
	
	public HashMap<LicenseDto.Status, List<LicenseDBValObject>> validify(String fPath, long currDate, STLSoap t) {
		this.fPath = fPath;
		HashMap<LicenseDto.Status, List<LicenseDBValObject>> statusMap = buildValidityMap(fPath, currDate, t);
		return statusMap;
	}
	
	/**
	 * Otherwise returns an existing file under the root whose path ends with fileName.
	 */
	public File getAvailableFilePath(String fileName) {
		if (fPath == null)
			return null;

		String curPath = folderBrowser(new File(fPath).listFiles(), fileName);
		// no licence file of that name yet: a new one in the licence folder
		return curPath.equals(fPath) ? new File(fPath, new File(fileName).getName()) : new File(curPath);
	}
	
	/**
	 * Walks the tree depth first in listFiles order with a plain suffix test on the whole path;
	 * when nothing matches, the root path comes back, which the caller reads as not found.
	 */
	private String folderBrowser(File[] list, String fName) {
		String curPath = fPath;

		for (File f : list) {
			if (f.isDirectory()) {
				curPath = folderBrowser(new File(f.getPath()).listFiles(), fName);
			} else {
				if (f.getPath().endsWith(fName))
					curPath = f.getPath();
			}
		}
		
		return curPath;
	}
	
	/**
	 * Buckets licenses by getStatus(currDate), one entry per customer and status. The first
	 * license of a customer in a status supplies the id and valid-until date; later ones only add
	 * their product. Customer C with GREEN licenses for P1 then P2 yields one GREEN object holding
	 * both products.
	 */
	private HashMap<LicenseDto.Status,List<LicenseDBValObject>> buildValidityMap(String fPath, long currDate, STLSoap t) {
		try {
			t.startPart(getClass(), "buildValidityMap");
			HashMap<String, LicenseDBValObject> greenMap = new HashMap<String, LicenseDBValObject>();
			HashMap<String, LicenseDBValObject> yellowMap = new HashMap<String, LicenseDBValObject>();
			HashMap<String, LicenseDBValObject> redMap = new HashMap<String, LicenseDBValObject>();
			HashMap<String, LicenseDBValObject> grayMap = new HashMap<String, LicenseDBValObject>();
			TreeMap<String, List<LicenseDto>> licenseInfo = new TreeMap<String, List<LicenseDto>>();
			buildLicenseList(fPath, licenseInfo, t);
			// Cleared here because buildLicenseList leaves its visited lists filled.
			directoryList.clear();
			fileList.clear();
			
			for (String key:licenseInfo.keySet()) {
				for (LicenseDto lic:licenseInfo.get(key)) {
					switch (lic.getStatus(currDate)) {
						case GRAY : {
							if (grayMap.containsKey(lic.getCustomerName())) //Not sure if this is ever the case
								grayMap.get(lic.getCustomerName()).addProduct(lic.getProduct());
							else 
								grayMap.put(lic.getCustomerName(),
										new LicenseDBValObject(lic.getLicenseId(), lic.getCustomerName(),
												lic.getValidUntil(), lic.getProduct()));
							break;
						}
						case GREEN: {
							if (greenMap.containsKey(lic.getCustomerName()))
								greenMap.get(lic.getCustomerName()).addProduct(lic.getProduct());
							else 
								greenMap.put(lic.getCustomerName(),
										new LicenseDBValObject(lic.getLicenseId(), lic.getCustomerName(),
												lic.getValidUntil(), lic.getProduct()));
							break;
						}
						case RED: {
							if (redMap.containsKey(lic.getCustomerName()))
								redMap.get(lic.getCustomerName()).addProduct(lic.getProduct());
							else 
								redMap.put(lic.getCustomerName(),
										new LicenseDBValObject(lic.getLicenseId(), lic.getCustomerName(),
												lic.getValidUntil(), lic.getProduct()));
							break;
						}
						case YELLOW: {
							if (yellowMap.containsKey(lic.getCustomerName()))
								yellowMap.get(lic.getCustomerName()).addProduct(lic.getProduct());
							else 
								yellowMap.put(lic.getCustomerName(),
										new LicenseDBValObject(lic.getLicenseId(), lic.getCustomerName(),
												lic.getValidUntil(), lic.getProduct()));
							break;
						}
					}
				}
			}
			// All four statuses are put in the result, each with an empty list when no license has
			// it, so callers can read any status without a null check.
			HashMap<LicenseDto.Status, List<LicenseDBValObject>> statusMap = new HashMap<LicenseDto.Status, List<LicenseDBValObject>>();
			if (greenMap.size()>0)
				statusMap.put(LicenseDto.Status.GREEN, new ArrayList<LicenseDBValObject>(greenMap.values()));
			else
				statusMap.put(LicenseDto.Status.GREEN, new ArrayList<LicenseDBValObject>());
			if (yellowMap.size()>0)
				statusMap.put(LicenseDto.Status.YELLOW, new ArrayList<LicenseDBValObject>(yellowMap.values()));
			else
				statusMap.put(LicenseDto.Status.YELLOW, new ArrayList<LicenseDBValObject>());
			if (redMap.size()>0)
				statusMap.put(LicenseDto.Status.RED, new ArrayList<LicenseDBValObject>(redMap.values()));
			else
				statusMap.put(LicenseDto.Status.RED, new ArrayList<LicenseDBValObject>());
			if (grayMap.size()>0)
				statusMap.put(LicenseDto.Status.GRAY, new ArrayList<LicenseDBValObject>(grayMap.values()));
			else
				statusMap.put(LicenseDto.Status.GRAY, new ArrayList<LicenseDBValObject>());
			
			return statusMap;
		} finally {
			t.stopActPart();
		}
	}
	
	/**
	 * Recurses through fPath. In a .tslic file, lines are read only up to the first whose trimmed
	 * text starts with "HardwareKey". The second space-separated token of that line is the key
	 * passed to getLicenseDto, and the DTO is filed under the folder being scanned.
	 */
	private void buildLicenseList(String fPath, TreeMap<String, List<LicenseDto>> licenseInfo, STLSoap t) {
		try {
			t.startPart(getClass(), "buildLicenseList");
			File root = new File(fPath);
			File[] list = root.listFiles();
			// listFiles gives null for a missing path, a non-folder or an I/O error; an empty
			// folder gives an empty array and adds nothing.
			if (list == null) {
				System.out.println("Folder is either invalid or empty. (fPath=" + fPath + ")");
				this.fPath = null; //Delete the invalid/empty folder's path
				return;
			}
			if (licenseInfo == null)
				licenseInfo = new TreeMap<String, List<LicenseDto>>();
			
			for (File f : list) {
				if (f.isDirectory()) {
					// Canonical paths resolve links and relative parts, so a folder reached by two
					// routes is entered once.
					if (!directoryList.contains(f.getCanonicalPath())) {
						directoryList.add(f.getCanonicalPath()); //To prevent circular references/Endless recursion
						t.log(STLLevel.DEBUG, "Adding directory path to list=" + f.getCanonicalPath());
						buildLicenseList(f.getCanonicalPath(), licenseInfo, t);
					}
				} else {
					if (f.getCanonicalPath().endsWith(".tslic")) {
						if (!fileList.contains(f.getCanonicalPath())) {
							fileList.add(f.getCanonicalPath()); //To prevent circular references/Endless recursion
							t.log(STLLevel.DEBUG, "Adding license path to list=" + f.getCanonicalPath());
							try(BufferedReader br = new BufferedReader(new FileReader(f))) {
								String line = "";
								while ((line = br.readLine()) != null) {
									if (line.trim().startsWith("HardwareKey")) {
										String[] hwk = line.split(" ");
										// The folder's list is made before parsing, so a folder
										// whose licenses all fail to parse still maps to an empty
										// list.
										if (!licenseInfo.containsKey(fPath)) {
											synchronized(licenseInfo) {
												licenseInfo.put(fPath, new ArrayList<LicenseDto>());
											}
										}
										LicenseDto lDto = getLicenseDto(hwk[1], f.getCanonicalPath(), t);
										if (lDto!=null) {
											t.log(STLLevel.DEBUG, "LicenseDto="+lDto.toString());
											licenseInfo.get(fPath).add(lDto);
										}
										break;
									}
								}
							} catch (FileNotFoundException e) {
								t.error("File not Found Exception.", e);
							} catch (IOException e) {
								t.error("IO Exception while reading.", e);
							}
						}
					}
				}
			}
		} catch (IOException e) {
			t.error("Error reading file!", e);
			return;
		} finally {
			t.stopActPart();
		}
		return;
	}
	
	/**
	 * Returns null when LicenseParser yields nothing for this key and file. Date problems do not
	 * stop the DTO: validUntil stays "" after an exception or is null if formatDate returns null.
	 * creationInMillis stays -1 when parseDate throws or returns -1.
	 */
	public LicenseDto getLicenseDto(String hwk, String fPath, STLSoap t) {
		try {
			t.startPart(getClass(), "getLicenseDto");
			File f = new File(fPath);
			LicenseInformation license = LicenseParser.getInstance().parse(hwk, f);
			
			if (license == null)
				return null; //Skip file parsing
			else
				t.log(STLLevel.DEBUG, "LicenseInformation="+license.toString());
			
			String validUntil = "";
			try {
				t.log(STLLevel.DEBUG, "ValidUntil="+license.getExpirationTimestamp());
				validUntil = LicDateProcessor.formatDate(license.getExpirationTimestamp());
				if (validUntil == null)
					t.error("Cannot format valid until date!");
			} catch (Exception vExc) {
				t.error("Error while parsing date format of expiration date.", vExc);
				vExc.printStackTrace();
			}
			
			long creationInMillis = -1;
			try {
				t.log(STLLevel.DEBUG, "CreationDate="+license.getCreationTime());
				creationInMillis = LicDateProcessor.parseDate(license.getCreationTime(), t);
				if (creationInMillis == -1)
					t.error("Wrong dateformat used for creationTime!");
			} catch (Exception cExc) {
				t.error("Error while parsing date format of creation time.", cExc);
				cExc.printStackTrace();
			}
			
			return new LicenseDto(
					license.getProfiles(),
					license.getId(),
					license.getCurrentHardwareKey(),
					license.getHardwareKey(),
					license.getCreationUserHost(),
					license.getCreationTime(),
					creationInMillis,
					license.getCreationDbUser(),
					validUntil,
					license.getExpirationTimestamp(),
					license.isValidForThisHardware(),
					license.isPreLicensed(),
					license.isProdEnvironment(),
					license.getIssuerName(),
					license.getIssuerAddress(),
					license.getIssuerEmail(),
					license.getCustomerName(),
					license.getCustomerAddress(),
					license.getCustomerEmail(),
					license.getPartner(),
					license.getProject(),
					license.getProduct(),
					license.getUpdateList());
		} finally {
			t.stopActPart();
		}
	}
	
	public void setFilePath(String fPath) {
		this.fPath = fPath;
	}
	
	public String getFilePath() {
		return this.fPath;
	}
}
