/*
 * Tests user and organisation management and the authorization checks through the client. The
 * helpers build minimal DTOs: a user with uid, a DN of "uid=" plus the uid and an optional
 * password, and an organisation by name only. Grants added to the store stay for this class's
 * later tests.
 */
package com.lanbelor.ehr.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.client.generated.SpiritEhrAuthorizationResponse;
import com.lanbelor.ehr.ws.client.generated.SpiritOrganisationClientDto;
import com.lanbelor.ehr.ws.client.generated.SpiritUserClientDto;
import com.lanbelor.ehr.ws.interfaces.InterfaceFactory;
import com.lanbelor.ehr.ws.interfaces.ObriBexInterface;

class UserTest extends StandInTestBase {

    static SpiritUserClientDto user(String uid, String password) {
        SpiritUserClientDto u = new SpiritUserClientDto();
        u.getUid().add(uid);
        u.setUserDN("uid=" + uid);
        // Lookups and removals pass null, so no password is sent with them.
        if (password != null) {
            u.getUserPassword().add(password);
        }
        return u;
    }

    static SpiritOrganisationClientDto organisation(String name) {
        SpiritOrganisationClientDto o = new SpiritOrganisationClientDto();
        o.setOrganisationName(name);
        return o;
    }

    @Test
    void savedUserSignsInChangesPasswordAndIsRemoved() throws Exception {
        ObriBexInterface admin = signedIn();
        admin.saveUser(user("newbie", "pw-1"), null);
        assertEquals("uid=newbie", admin.getUserForUid(user("newbie", null), null).getUserDN());

        // A separate client signs in as the new user, leaving the admin session in place.
        ObriBexInterface ws = InterfaceFactory.createEhrWsInterface(endpoint);
        ws.usrLogin("newbie", "pw-1");
        // The first DTO carries the old password and the second the new one, so afterwards pw-2
        // signs in and pw-1 is refused.
        ws.changePassword(user("newbie", "pw-1"), user("newbie", "pw-2"));
        ws.usrLogin("newbie", "pw-2");
        assertThrows(EhrException_Exception.class, () -> ws.usrLogin("newbie", "pw-1"));

        admin.removeUser(user("newbie", null), null);
        // uid is a list, so contains finds "newbie" among a user's uids.
        assertFalse(admin.getUserList(null, null).stream().anyMatch(u -> u.getUid().contains("newbie")));
    }

    @Test
    void organisationsFormATree() throws Exception {
        ObriBexInterface ws = signedIn();
        // The first argument is the new organisation and the second its parent.
        ws.saveOrganisation(organisation("Ward 1"), organisation("Clinic"));
        ws.saveOrganisation(organisation("Ward 2"), organisation("Clinic"));
        List<SpiritOrganisationClientDto> wards = ws.getOrganisationChildList(organisation("Clinic"), null);
        // Lists are compared in order, so children are expected back in the order they were saved.
        assertEquals(List.of("Ward 1", "Ward 2"), wards.stream().map(SpiritOrganisationClientDto::getOrganisationName).toList());
        // Clinic still has children, so removing it must fail, while a ward without children can
        // be removed.
        assertThrows(EhrException_Exception.class, () -> ws.removeOrganisation(organisation("Clinic"), null));
        ws.removeOrganisation(organisation("Ward 2"), null);
        assertEquals(1, ws.getOrganisationChildList(organisation("Clinic"), null).size());
    }

    @Test
    void authorizationFollowsTheGrantsOfTheLoginRole() throws Exception {
        // The rights are granted to the role name, so any session signed in as physician receives
        // them.
        standIn.getStore().grant("physician", "DocumentFeedInsert", "PatientQuery");
        ObriBexInterface ws = signedIn();
        SpiritUserClientDto me = ws.getLoggedInUser();
        assertTrue(ws.hasDocumentFeedInsert(me));
        // DocumentFeedStorno was never granted, so it must be false.
        assertFalse(ws.hasDocumentFeedStorno(me));
        SpiritEhrAuthorizationResponse all = ws.getEhrAuthorization(me);
        assertTrue(all.isHasPatientQuery());
        // The combined response reports every right, and DocumentExport was not granted.
        assertFalse(all.isHasDocumentExport());
    }
}
