package com.lanbelor.ehr.base.plugin.licenseCreation.handler;

import com.lanbelor.license.processing.LicStringProcessor;

import java.util.HashMap;
import java.util.List;

public class LicenseUtilities {

    private static LicenseUtilities instance;

    /**
     * Returns the Instance of LicenseUtilities.
     *
     * @return The Instance.
     */
    public static LicenseUtilities getInstance() {
        if(instance == null) {
            instance = new LicenseUtilities();
        }
        return instance;
    }

    /**
     * Private constructor for LicenseUtilities to assure a Singleton Pattern.
     */
    private LicenseUtilities() {
    }

    /**
     * Returns the Date Format as a String.
     *
     * @return The DateTime Format.
     */
    public String getDateTime() {
        return "yyyy-MM-dd";
    }

    public String getDateFormat() {
        return "yyyy-MM-dd HH:mm:ss.S";
    }

    /**
     * Returns the List of all Products as a List of String.
     *
     * @return All the Products as a list.
     */
    public List<String> getFullProductListAsString() {
        return LicStringProcessor.getInstance().getProductList();
    }

    /**
     * Returns the List of all Components with the default Values of the Component as a
     * HashMap of String and String(The values has to be parsed to Long if wanted).
     *
     * @return The Components mapped to the default value.
     */
    public HashMap<String, String> getFullComponentListAsString() {
        return LicStringProcessor.getInstance().getComponentList();
    }

    /**
     * Returns the List of all Components of the given Product mapped to their default value, as
     * a HashMap of String and String(The values has to be parsed to Long if wanted).
     *
     * @param product - The Product as a String.
     * @return The mapped Values for the components.
     */
    public HashMap<String, String> getComponentListOfProductAsString(String product) {
        return LicStringProcessor.getInstance().getComponentsOfProduct(product);
    }
}
