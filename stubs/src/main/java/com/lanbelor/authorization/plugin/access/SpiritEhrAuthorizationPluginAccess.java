/*
 * Stand-in for the maker's authorization plugin access (com.lanbelor.authorization): the document
 * permissions the XDS consumer asks for when configured to check them (checkTBPermissions). No plugin
 * of this name is registered (the sign-in and authorization services are not rebuilt).
 */
package com.lanbelor.authorization.plugin.access;

import com.lanbelor.ehr.base.plugin.EhrBasePluginAccess;

public interface SpiritEhrAuthorizationPluginAccess extends EhrBasePluginAccess
{
   /** the user may see the document in the document tree */
   boolean hasDocumentTreeVisibility(com.melvitro.cldtouser.SpiritUserClientDto user, com.melvitro.cldtoehr.xds.DocumentClientDto doc) throws com.lanbelor.ehr.shared.exception.EhrException;

   /** the user may retrieve the document */
   boolean hasDocumentRetrieveAccess(com.melvitro.cldtouser.SpiritUserClientDto user, com.melvitro.cldtoehr.xds.DocumentClientDto doc) throws com.lanbelor.ehr.shared.exception.EhrException;
}
