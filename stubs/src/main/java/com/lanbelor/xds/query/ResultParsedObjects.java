// Stand-in for the maker's XDS library (com.lanbelor.xds.query): the objects of a registry answer or
// submission request (the stand-in's metadata XML, see MetadataCreator), by kind.
package com.lanbelor.xds.query;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class ResultParsedObjects
{
   final List<Element> submissionSets = new ArrayList<Element>();
   final List<Element> folders = new ArrayList<Element>();
   final List<Element> documents = new ArrayList<Element>();
   final List<Element> associations = new ArrayList<Element>();
}
