/*
 * Describes which document class codes a workflow document reference accepts, as a map from code
 * string to Code plus a default flag, and can be serialized and copied. containsClassCode first
 * finds a map entry by the classification's node representation, then checks its code and coding
 * scheme. clone copies the map entry by entry, and the getter's JAXB adapter converts the HashMap
 * through MapCodesTypeAdapter when it is bound to XML.
 */
package com.lanbelor.ehr.base.plugin.xdw.data.definition;

import com.lanbelor.ehr.base.plugin.xdw.ws.MapCodesTypeAdapter;
import com.lanbelor.valueset.model.impl.CodeImpl;
import com.lanbelor.valueset.model.interfaces.Code;
import com.melvitro.cldtoehr.xds.IHEClassificationClientDto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * =========================================================================<br>
 * Goal: Xdw Document Reference Definition<br>
 * =========================================================================<br>
 */
public class DocumentReferenceDefinition implements Serializable {
	private static final long serialVersionUID = -9072290296138658011L;
	private boolean bolDefault;
	private HashMap <String,Code> objClassCodeMap;

	public DocumentReferenceDefinition() {
		super();
		
		this.bolDefault = false;
		this.objClassCodeMap = new HashMap<String,Code>();
	}

	/**
	 * @param bolDefault
	 * @param objClassCodeMap
	 */
	public DocumentReferenceDefinition(
		boolean bolDefault,
		HashMap <String,Code> objClassCodeMap) {
		
		super();
		
		this.bolDefault = bolDefault;
		// Stores the given map itself without copying; use clone to get a separate map.
		this.objClassCodeMap = objClassCodeMap;
		
	}
	
	/**
	 * @return the bolDefault
	 */
	public boolean isDefault() {
		return bolDefault;
	}

	/**
	 * @param bolDefault the bolDefault to set
	 */
	public void setDefault(boolean bolDefault) {
		this.bolDefault = bolDefault;
	}

	/**
	 * @return the objClassCodeMap
	 */
	@XmlJavaTypeAdapter(MapCodesTypeAdapter.class) 
	public HashMap <String,Code> getClassCodeMap() {
		return objClassCodeMap;
	}

	/**
	 * @param objClassCodeMap the objClassCodeMap to set
	 */
	public void setClassCodeMap(HashMap <String,Code> objClassCodeMap) {
		this.objClassCodeMap = objClassCodeMap;
	}
	
	public boolean containsClassCode(IHEClassificationClientDto objClassCode) throws Exception {
		boolean bolClassCoded = false;
		
		if(objClassCode != null) {
			// A null node representation turns into the empty key for the lookup, but the code
			// comparison below still uses the original value, not this key.
			String strCode = (objClassCode.getNodeRepresentation() != null)?objClassCode.getNodeRepresentation():"";
			
			Code objCodeItem = this.objClassCodeMap.get(strCode);
			
			if(objCodeItem != null) {
				// The first schema entry is compared against the coding scheme; missing schema counts as empty
				String strSchema = ( (objClassCode.getSchema() != null) && (objClassCode.getSchema().length>0) )?objClassCode.getSchema()[0]:"";
				
				// Both checks are needed: the key only finds the entry, and this confirms the code
				// and the scheme. For example, with key A mapped to code A in scheme S, a
				// classification A with schema [S] gives true, while schema [T] or no schema gives
				// false.
				if(  ( objCodeItem.getCode().equals(objClassCode.getNodeRepresentation()) ) && ( objCodeItem.getCodingScheme().equals(strSchema))  ) {
					bolClassCoded = true;
				}
			}
				
		}
		
		return bolClassCoded;
	}
	
	/**
	 * @return Details of type.
	 */
	public String toString() {

		String strClassCodeMap = "";
		// Only the keys are printed, separated by semicolons, in HashMap iteration order, which is
		// not fixed; a null map prints nothing.
		if(this.objClassCodeMap != null) {
			Set <String> objClassCodeSet = this.objClassCodeMap.keySet();
			Iterator <String> objIterator = objClassCodeSet.iterator();
			while(objIterator.hasNext()) {
				strClassCodeMap += objIterator.next() + ";";
			}
		}
		
		return "DocumentReferenceDefinition [" +
			"Default=" + this.bolDefault + ", " +
			"ClassCodeMap=" + strClassCodeMap +
			"]";
	}
	
	/**
	 * Custom clone method we use is how we duplicate the object
	 */
	public DocumentReferenceDefinition clone() {
		HashMap <String,Code> objClassCodeMapClone = null;
		
		// A null map stays null in the copy rather than becoming empty.
		if(this.objClassCodeMap != null) {
			objClassCodeMapClone = new HashMap <String,Code>();
			
			Set<Map.Entry<String, Code>> objEntrySet = objClassCodeMap.entrySet();

			for (Iterator<Map.Entry<String, Code>> objIterator = objEntrySet.iterator(); objIterator.hasNext();) {
				Map.Entry<String, Code> objMapEntry 	= (Map.Entry<String, Code> )objIterator.next();
				String 					strKey 			= (String)objMapEntry.getKey();
				Code 					objValue 		= objMapEntry.getValue();
				// Each value is cast to CodeImpl and rebuilt with reCreate, so a value of any
				// other Code type makes this cast throw ClassCastException.
				Code 					objValueClone 	= ((CodeImpl)objValue).reCreate();
				objClassCodeMapClone.put((String)strKey, objValueClone);
			}
		}
			
		return new DocumentReferenceDefinition(
				this.bolDefault,
				objClassCodeMapClone);
	}
}
