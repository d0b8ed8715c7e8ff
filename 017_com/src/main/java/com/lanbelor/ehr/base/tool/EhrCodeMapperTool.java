/*
 * Reads values from the application's code maps, fetched by name from the EhrApplication's code
 * mapper on every call. The static getCodeItem and the instance getMapValByKey are the two lookup
 * primitives: each throws when the map is missing or empty or the code is absent, and
 * getMapValByKey also when the attribute value is null. The domain helpers build on them; some
 * catch those failures and return null or a fallback string, while others let them propagate.
 * createReturnDoms turns selected domain IDs into client DTOs.
 */
package com.lanbelor.ehr.base.tool;

import com.lanbelor.ehr.base.common.codemap.EhrCodeAttribute;
import com.lanbelor.ehr.base.common.codemap.EhrCodeItem;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMap;
import com.lanbelor.ehr.base.common.codemap.EhrCodeMapper;
import com.lanbelor.ehr.base.mapper.interfaces.EhrCodeMapperToolI;
import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.ehr.shared.transfer.pixpat.EhrPidType;
import com.lanbelor.xds.codes.mapping.CodeItem;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.cldtoehr.pat.EhrDomainClientDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;

public class EhrCodeMapperTool implements EhrCodeMapperToolI{

  //------------------- Code Mapper ----------------------------------------
  public static EhrDomainClientDto[] createReturnDoms(HashMap<String, String> selRetDoms,
                                                      boolean isUseAuthID,
                                                      boolean isUseAuthType,
                                                      boolean isUseNameSpace,
                                                      Transaction  t)throws Exception{

     t.addInfo("EhrCodeMapperTool.createReturnDoms: isUseAuthID= " + isUseAuthID + ", isUseAuthType= " + isUseAuthType + ", isUseNameSpace= " + isUseNameSpace);
     
     // A null or empty selection yields an empty array, never null.
     EhrDomainClientDto[] retDoms = new EhrDomainClientDto[0];
     
     if (selRetDoms != null && selRetDoms.size()>0){
         if (t.shouldLog(Level.FINEST))
            t.addFinest("EhrCodeMapperTool.createReturnDoms: size :" + selRetDoms.size());
         retDoms = new EhrDomainClientDto[selRetDoms.size()];
         // Only the keys are used; array positions follow the HashMap's key iteration order, which
         // is not insertion order.
         Iterator<String> it = selRetDoms.keySet().iterator();
         for (int idx=0; it.hasNext();idx++){
             String domId = it.next();
             EhrDomainClientDto dto = new EhrDomainClientDto();
             if (isUseAuthID){
                 dto.setAuthUniversalID(domId);
             }
             // Looked up even when neither type nor namespace is wanted, so an unknown domain ID
             // fails the whole call.
             EhrCodeItem item = EhrCodeMapperTool.getCodeItem("IDDomainCodes", domId);
             if (isUseAuthType){
                 // Example: a null class code gives type "ISO", while class code "X" gives "X".
                 if (item.getClassCode() == null){
                     dto.setAuthUniversalIDType("ISO");
                 }else{
                     dto.setAuthUniversalIDType(item.getClassCode());
                 }
             }
             if (isUseNameSpace){
                 // The namespace is the item's classification, but it is set only when the class
                 // code is non-null.
                 if (item.getClassCode() != null){
                     dto.setAuthNamespaceID(item.getClassification());
                 }
             }
             retDoms[idx] = dto;
             t.addInfo("EhrCodeMapperTool.createReturnDoms: Domain added: " + dto);
         }
         
     }else{
         t.addInfo("EhrCodeMapperTool.createReturnDoms: no retDoms given");
     }
     
     return retDoms;
  }

       /**
        * Any lookup failure is printed and turns into null.
        */
       public String getNameSpaceForDom(String domId) {
              String nameSpace = null;
              try {
                     nameSpace = getMapValByKey("IDDomainCodes", domId, EhrCodeItem.CLASSIFICATION);
              } catch (Exception e) {
                    e.printStackTrace();
              }
              return nameSpace;
       }

  
        /**
         * Reverse lookup: the first item in iteration order whose classification equals nameSpace
         * supplies the display, with items cast to CodeItem; no match throws EhrException with
         * code CONFIG.
         */
        public static String getNameSpaceDisplay(String nameSpace) throws Exception {
              EhrCodeMap cm = getCodeMap("IDDomainCodes");
              if (cm==null||cm.isEmpty())throw new EhrException(EhrExceptionCode.CONFIG,"CodeMap (" + "IDDomainCodes" + ") is empty or null !!!");
              Iterator it = cm.values().iterator();
              while (it.hasNext()) {
                      CodeItem ci = (CodeItem)it.next();
                      String nS = ci.getClassification();
                      if (nS != null && nS.equals(nameSpace)) {
                             return ci.getDisplay();
                      }
              }
              throw new EhrException(EhrExceptionCode.CONFIG,"No Display found for nameSpace= '" + nameSpace + "' in Map= " + "IDDomainCodes" + " !!!");
       }

       /**
        * Same reverse scan as getNameSpaceDisplay, but returning the item's CODE; no match throws
        * EhrException CONFIG.
        */
       public String getDomIdForNameSpace(String nameSpace) throws Exception {
              EhrCodeMap cmap = EhrCodeMapperTool.getCodeMap("IDDomainCodes");
              Iterator<EhrCodeItem> it = cmap.values().iterator();
              while (it.hasNext()) {
                      EhrCodeItem ci = it.next();
                      String nS = ci.getValue(EhrCodeItem.CLASSIFICATION);
                      if (nS != null && nS.equals(nameSpace)) {
                             return ci.getValue(EhrCodeItem.CODE);
                      }
              }
              throw new EhrException(EhrExceptionCode.CONFIG,"No Code found for nameSpace= '" + nameSpace + "' in Map= " + "IDDomainCodes" + " !!!");
       }
  

    public ArrayList<EhrPidType> getEhrIdTypeOfDomain(String domId) throws Exception {
         // Example: "PRIM_ID, XDS_ID" gives two EhrPidType values after trimming; a name that is
         // not an EhrPidType constant makes valueOf throw IllegalArgumentException.
         String[] pidTypes = getMapValByKey("IDDomainCodes", domId, EhrCodeItem.CODINGSCHEME).split(",");
         ArrayList<EhrPidType> ehrPidTypes = null;
         if (pidTypes.length > 0){
             ehrPidTypes = new ArrayList<EhrPidType>();
             for (int i=0; i<pidTypes.length; i++){
                ehrPidTypes.add(EhrPidType.valueOf(pidTypes[i].trim()));
             }
         }
         return ehrPidTypes;
    }

     /**
      * Class code of the IDDomainCodes entry, or null on any lookup failure.
      */
     public  String getDomTypeOfDomain(String domId) {
              String domType = null;
              try {
                     domType = getMapValByKey("IDDomainCodes", domId, EhrCodeItem.CLASSCODE);
              } catch (Exception e) {
                     e.printStackTrace();
              }
              return domType;
       }

    /**
     * Reads IDDomainInfo, not IDDomainCodes; failures give null.
     */
    public  String getPatientIdTypeOfDomain(String domId) {
          String pidType = null;
          try {
                 pidType = getMapValByKey("IDDomainInfo", domId, EhrCodeItem.CLASSIFICATION);
          } catch (Exception e) {
                e.printStackTrace();
          }
          return pidType;
    }

    /**
     * Coding scheme of the domain's IDDomainInfo entry, or null on failure.
     */
    public  String getPatientIdPrefix(String domId) {
          String pref = null;
          try {
                 pref = getMapValByKey("IDDomainInfo", domId, EhrCodeItem.CODINGSCHEME);
          } catch (Exception e) {
                e.printStackTrace();
          }
          return pref;
    }


        public String getDiplayStrgForDom(String domId) {
          String dspl;

          // The ID is the fallback display; for example display "Main" for "D1" gives "Main [D1]",
          // and an unknown "D1" gives "D1 [D1]".
          dspl = domId;
          try {
                 dspl = getMapValByKey("IDDomainCodes", domId, EhrCodeItem.DISPLAY);
          } catch (Exception e) {
                // ignore !
          }

          dspl = dspl + " [" + domId + "]";

          return dspl;
       }

        public String getDiplayStrgForNs(String nsId) {
          String dspl;

          // Same pattern keyed by namespace through getNameSpaceDisplay; an unknown namespace "N"
          // gives "N [N]".
          dspl = nsId;
          try {
                 dspl = getNameSpaceDisplay(nsId);
          } catch (Exception e) {
                // ignore !
          }

          dspl = dspl + " [" + nsId + "]";

          return dspl;
       }


       /**
        * Unlike getDiplayStrgForDom, failures propagate to the caller.
        */
       public String getDomDisplay(String domId) throws Exception {
              return getMapValByKey("IDDomainCodes", domId, EhrCodeItem.DISPLAY);
       }


       public static EhrCodeMap getCodeMap(String codeMapType) throws Exception {
             // No check here; the map is passed on exactly as the code mapper returns it.
             return _getCM().getCodeMap(codeMapType);
       }


       /**
        * Checks map, then item, then value, each with its own message naming the map and code, so
        * the text shows which step failed.
        */
       public String getMapValByKey(String codeMap, String code, EhrCodeAttribute attrib) throws Exception {
              EhrCodeMap cm = _getCM().getCodeMap(codeMap);
              if (cm==null||cm.isEmpty())throw new Exception("EhrCodeMapperTool.getMapValByKey: CodeMap (" + codeMap + ") is empty or null !!!");
              EhrCodeItem ci = cm.getCodeItem(code);
              if (ci==null)throw new Exception("EhrCodeMapperTool.getMapValByKey: CodeItem for Code= '" + code + "' in Map= " + codeMap + " is null !!!");
              String val = ci.getValue(attrib);
              if (val==null)throw new Exception("EhrCodeMapperTool.getMapValByKey: Value for given Key (" + attrib.Name() + ") for Code= '" + code + "' in Map= " + codeMap + " is null !!!");
              return val;
       }

       public static EhrCodeItem getCodeItem(String codeMap, String code) throws Exception {
              EhrCodeMap cm = _getCM().getCodeMap(codeMap);
              // Same first two checks as getMapValByKey, but the whole item is returned.
              if (cm==null||cm.isEmpty())throw new Exception("EhrCodeMapperTool.getCodeItem: CodeMap (" + codeMap + ") is empty or null !!!");
              EhrCodeItem ci = cm.getCodeItem(code);
              if (ci==null)throw new Exception("EhrCodeMapperTool.getCodeItem: CodeItem for Code= '" + code + "' in Map= " + codeMap + " is null !!!");
              return ci;
       }

       private static EhrCodeMapper _getCM() {
              // Resolved on every call, so whatever mapper the application instance currently
              // holds is used.
              return EhrApplication.getInstance().getCodeMapper();
       }
}
