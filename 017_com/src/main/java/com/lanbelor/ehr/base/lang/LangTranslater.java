/*
 * Placeholder translation that prefixes the code, so "ok" becomes "trans_ok".
 */
package com.lanbelor.ehr.base.lang;

public abstract class LangTranslater {


    public static String translate(String msgCode) {
        return "trans_"+msgCode;
    }
}
