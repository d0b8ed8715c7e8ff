// Stand-in for the maker's configuration library (com.lanbelor.configuration): names one stored
// configuration (template, instance, inherit prefix, id), its reload implementation and, once read,
// its content.
package com.lanbelor.configuration;

public class ConfigurationData
{
   private final String templateName;
   private final String instanceName;
   private final String inheritPrefix;
   private final String id;
   private String spiritReloadImplementation = "";
   private Configuration spiritConfigurationData;

   public ConfigurationData(String templateName, String instanceName, String inheritPrefix, String id)
   {
      this.templateName = templateName;
      this.instanceName = instanceName;
      this.inheritPrefix = inheritPrefix;
      this.id = id;
   }

   public String getTemplateName() { return templateName; }
   public String getInstanceName() { return instanceName; }
   public String getInheritPrefix() { return inheritPrefix; }
   public String getId() { return id; }
   public String getSpiritReloadImplementation() { return spiritReloadImplementation; }
   public void setSpiritReloadImplementation(String impl) { this.spiritReloadImplementation = impl; }
   public Configuration getSpiritConfigurationData() { return spiritConfigurationData; }
   public void setSpiritConfigurationData(Configuration cfg) { this.spiritConfigurationData = cfg; }
}
