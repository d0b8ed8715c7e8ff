package com.lanbelor.ehr.base.config;

import com.lanbelor.configuration.abstrac.MultiValueClass;
import com.lanbelor.generalpurpose.utils.filesystem.FileSystemUtil;
import com.lanbelor.generalpurpose.utils.filesystem.MultiFileExtentionFilter;
import com.lanbelor.generalpurpose.utils.filesystem.ResourceWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * Implements two JCom-accessable methods which get all t files in a given directory
 * or - if no files fitting the filter can be found - in ressources.
 * If the extractToDisc parameter is set "true", the method will first try to read files from disc
 * and if nothing can be found reads and extracts them from resources.
 * You may give multiple file-extends as parameter.
 *
 **/
public abstract class EhrBaseTemplateValuesLoader extends MultiValueClass {

    private static final Category logger = Logger.getLogger(EhrBaseTemplateValuesLoader.class.getName());

    /**
     * When set, it is the file-name prefix passed to the filter and to the resource listing, and
     * it is stripped from every label.
     */
    protected String strgLocale = null;

    /**
     * Searches or initializes all template files in the given directory or (if
     * found no files) in resource.
     *
     * @param dirName       directory on disc where the files may have been
     *                      extracted ..
     * @param resourcePath  .. which resource these filesfrom were extracted.
     * @param fileExtension File extensions to search for.
     * @param extractToDisc Should the resources be read from resource and
     *                      subsequently written to disc?
     * @param forceResource Read resources even if the data is on disc?
     * @return A map of display - file mappings.
     */
    protected String[][] getLabeledMultiValues(
            String dirName, String resourcePath, String[] fileExtension,
            boolean extractToDisc, boolean forceResource) {
        logger.info("getLabeledMultiValues: " + "extractToDisc: " + extractToDisc);
        logger.info("getLabeledMultiValues: " + "forceResource: " + forceResource);
        logger.info("getLabeledMultiValues: " + "strgLocale   : " + strgLocale);

        // A failure while listing the disc is logged and treated as "no disc files", so resources
        // can still supply the result.
        String[] discFiles = null;
        try{
        	discFiles = readFromCfgDir(dirName, resourcePath, fileExtension, extractToDisc);
        	logger.info("getLabeledMultiValues: " + "Found " +
        	       ((discFiles != null) ? discFiles.length : 0) +
        	       " files in directory: " + new File(dirName).getAbsolutePath());
        }
        catch (Exception e) {
            logger.error("Error while trying to list cfgFiles ("
            		+ Arrays.toString(fileExtension)+") in directory="+dirName, e);

            discFiles = null;
        }

        // The same applies to the resource listing. The result is null only when both sources give
        // nothing.
        ArrayList<String> resourceFiles = null;
        try{
        	resourceFiles = new ResourceWriter().getResourceListing(
        			resourcePath, fileExtension, strgLocale);

        	logger.info("getLabeledMultiValues: " + "Found " +
        			((resourceFiles != null) ? resourceFiles.size() : 0) +
        			" files in resource: " + resourcePath);
        }
        catch (Exception e) {
            logger.error("Error while trying to list cfgFiles ("+
            		Arrays.toString(fileExtension)+") in resource="+resourcePath, e);
            resourceFiles = null;
        }

        String[][] result = null;
        if (forceResource) {
        	result = forceResource(discFiles, resourceFiles);
        }
        else {
        	result = forceDisc(discFiles, resourceFiles);
        }

        // A null or empty result is returned as it is, so callers must handle null.
        if (result != null && result.length > 0) {
    		// Rows are sorted by label in case-sensitive String order, so "Zeta" comes before
    		// "alpha".
    		Arrays.sort(result, new Comparator<String[]>() {
				public int compare(String[] entry1, String[] entry2) {
					String label1 = entry1[0];
					String label2 = entry2[0];
				    return label1.compareTo(label2);
				}
    	    });
        }
        
        return result;
    }
    
    /**
     * The parameter is ignored.
     */
    public String[][] getLabeledMultiValues(String parameter) {
        return getLabeledMultiValues();
    }

    /**
     * Returns a list of file names in the given directory on disc if files can
     * be found, otherwise from recources.
     *
     * @param discFiles     List of files that were found on disc.
     * @param resourceFiles List of files that were found in resources.
     * @return              Display - file map - with disc-filenames given
     *                      preference.
     */
    private String[][] forceDisc(String[] discFiles, ArrayList<String> resourceFiles){
    	// Disc wins completely. Resource files are used only when the disc yields nothing, and the
    	// two lists are never merged.
    	String[][] result = null;

        boolean discFilesAvailable = discFiles != null && discFiles.length > 0;
        boolean resourceFilesAvailable = resourceFiles != null && resourceFiles.size() > 0;

    	if(discFilesAvailable){
    		result = disc2Result(discFiles);
    	}
    	else if(resourceFilesAvailable){
    		result = resource2Result(resourceFiles);
    	}

    	return result;
    }

    /**
     * Returns a list of file names in resource, which may have been extracted to
     * disk. Output is in a map, first dimension representing display (as written
     * in the original template_catalog) and second file-names.
     * The map should be sorted by display-name.
     *
     * @param discFiles     Files that were found on disk already.
     * @param resourceFiles Files that were initialized from resource and will
     *                      therefore be in the display-list.
     * @return              map of display - file-name, with resource-filenames given
     *                      preference over disc.
     */
    private String[][] forceResource(String[] discFiles, ArrayList<String> resourceFiles){
    	// Resources win. A disc name is appended only when no resource name equals it ignoring
    	// case, so "en_Report.html" on disc is dropped when "en_report.html" is listed from
    	// resources. Disc names alone are used only when resources yield nothing.
    	String[][] result = null;

        boolean discFilesAvailable = discFiles != null && discFiles.length > 0;
        boolean resourceFilesAvailable = resourceFiles != null && resourceFiles.size() > 0;

    	if(resourceFilesAvailable){
    		// extend found resources with discFiles,
    		// which should be ignored if names are equal.
    		if(discFilesAvailable){
    			for(String discFileToAdd : discFiles){
        			boolean bolFound = false;

    				for(String resFile : resourceFiles){
    					if(resFile.equalsIgnoreCase(discFileToAdd)){
    						bolFound = true;
    						break;
    					}
    				}

    				if(!bolFound){
    					// This appends to the caller's list. The inner loop also sees names added
    					// here, so a disc name repeated in discFiles is added only once.
    					resourceFiles.add(discFileToAdd);
    				}
    			}

    		}

    		result = resource2Result(resourceFiles);
    	}
    	else if(discFilesAvailable){
    		result = disc2Result(discFiles);
    	}

    	return result;
    }

    /** initialize result array from resource-files to a 2-array. */
    private String[][] resource2Result(ArrayList<String> resourceFiles){
    	String[][] result = new String[resourceFiles.size()][2];
        for (int i = 0; i < resourceFiles.size(); i++) {
        	String fileName = resourceFiles.get(i);

            // Every name must contain a '.', otherwise substring throws. With strgLocale "en_",
            // "en_report.html" gives the label "report".
            String fileNameNoExt = fileName.substring(0, fileName.lastIndexOf("."));
            if (strgLocale != null) {
                // Cuts strgLocale.length() characters without checking them, so names are expected
                // to start with the locale prefix.
                fileNameNoExt = fileNameNoExt.substring(strgLocale.length());
            }

        	result[i][0] = fileNameNoExt;
        	result[i][1] = fileName;
        }

    	return result;
    }

    /** initialize result array from disc-files to a 2-array. */
    private String[][] disc2Result(String[] discFiles){
    	String[][] result = new String[discFiles.length][2];
        for (int i = 0; i < discFiles.length; i++) {
        	String fileName = discFiles[i];

        	// Same label rule as resource2Result.
        	String fileNameNoExt = fileName.substring(0, fileName.lastIndexOf("."));
            if (strgLocale != null) {
            	fileNameNoExt = fileNameNoExt.substring(strgLocale.length());
            }

        	result[i][0] = fileNameNoExt;
        	result[i][1] = fileName;
        }

    	return result;
    }

    /**
     * Reads all files fitting the filter from directory dirName an returns an array
     * of their names.
     * If nothing is found and extractToDisc=true, the content is read from the
     * resource specified by resourcePath and subsequently the directory is searched,
     * again giving the result.
     * For details of cfgFile-Parameters, see
     * {@link com.lanbelor.generalpurpose.utils.filesystem.MultiFileExtentionFilter}
     * <pre>
     *
     *  Locales:
     *
     *  Some Templates have different versions depending on the locale with which the
     *  JVM was started.
     *  Templates that are locale-specific are read out if there is a file on disc or
     *  in resources with the correct locale prefix and extension suffix: (ex. "en_",
     *  ".html").
     *  If the disc content gets read from resources fitting templates will be
     *  freshly extracted.
     *  If no Template fitting the locale can be found, the unspecific names are read
     *  and returned.
     *
     *  By this, templates can be overwritten by local variants.
     * <pre>
     * @param dirName       Target directory on disc.
     * @param resourcePath  Resource to read from.
     * @param fileExtension Filename-extensions of files that should be read and
     *                      returned.
     * @param extractToDisc Should the resources be read from resource and
     *                      subsequently written to disc?
     * @return              List of file-names in target directory that can be
     *                      found on disc.
     * @throws Exception    If an IO-Exception occurs ..
     **/
    private String[] readFromCfgDir(
            String dirName, String resourcePath, String[] fileExtension, boolean extractToDisc)
            throws Exception {

        // Extraction from resources happens only when the directory holds no matching file, so
        // existing matching files prevent extraction.
        String[] files = null;

        // files are only listed if the directory exists.
        File dir = new File(dirName);
        MultiFileExtentionFilter filter = new MultiFileExtentionFilter(
        		fileExtension, true, strgLocale);

        if (dir.exists()) {
        	files = FileSystemUtil.listFiles(dir, filter, false);
        }
        else{
            logger.debug("getLabeledMultiValues: " + "Directory '" + dir.getAbsolutePath() + "' doesn't exist.");
        }

        boolean filesAvailable = files != null && files.length > 0;

        // The directory is listed again after writing, even if it did not exist before. Exceptions
        // from either step go to the caller, which logs them.
        if (!filesAvailable && extractToDisc) {
            // firstly initialize resources
        	new com.lanbelor.generalpurpose.utils.filesystem.ResourceWriter().writeResourcesToDisc(
                    dirName, resourcePath, false);

            // and subsequently read created files, again catching all fitting files.
            files = FileSystemUtil.listFiles(dir, filter, false);
        }

        return files;
    }

}
