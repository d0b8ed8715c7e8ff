/*
 * Converts a map of String keys to Code values to and from a list of key/value entries that JAXB
 * can bind. marshal turns each map entry into a MapEntry, and unmarshal rebuilds a HashMap from
 * that list.
 */
package com.lanbelor.ehr.base.plugin.xdw.ws;

import com.lanbelor.valueset.model.impl.CodeImpl;
import com.lanbelor.valueset.model.interfaces.Code;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Used for (un)marshalling a map of codes.
 */
public class MapCodesTypeAdapter extends XmlAdapter<MapCodesTypeAdapter.MapCodes, Map<String, Code>> {
	public static class MapCodes {
        public List<MapEntry> entry = new ArrayList<MapEntry>();
    }

    public static class MapEntry {
        public MapEntry() {}

        public MapEntry(String key, Code value) {
            this.key = key;
            this.value = value;
        }

        public String key;

        /**
         * The field is typed as the Code interface, so this tells JAXB which concrete class to
         * create when reading.
         */
        @XmlElement(type=CodeImpl.class)
        public Code value;
    }
	@Override
	public Map<String, Code> unmarshal(MapCodes v) throws Exception {
        // Null maps to null in both directions, so an absent element stays absent.
        if(v == null) return null;
        Map<String, Code> map = new HashMap<String, Code>();
        // With duplicate keys, the later entry overwrites the earlier one.
        for (MapEntry entry : v.entry) {
            map.put(entry.key, entry.value);
        }
        return map;
	}

	@Override
	public MapCodes marshal(Map<String, Code> v) throws Exception {
        if(v == null) return null;
        MapCodes adapted = new MapCodes();
        // Entries are written in the map's own iteration order.
        for (Map.Entry<String, Code> entry : v.entrySet()) {
            adapted.entry.add(new MapEntry(entry.getKey(), entry.getValue()));
        }
        return adapted;
	}

}
