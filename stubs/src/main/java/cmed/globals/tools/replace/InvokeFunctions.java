// Stand-in for the maker's cmed.globals library (replace tool): an object whose public methods
// invokeFunction_<name>() give the values of the placeholders ${runtime:<name>} in a template
// (see XMLReadWrite.readXmlFromFileToNodeAndApplyModifier).
package cmed.globals.tools.replace;

public interface InvokeFunctions
{
}
