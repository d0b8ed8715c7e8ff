/*
 * Checks the license of one product through LicenseManager. The constructor fetches the manager
 * and sets its delay, then records the license information and hardware key in the transaction and
 * on standard output. It then checks with no profile and throws if that check fails, so an
 * unlicensed product cannot be constructed. checkLicensed sorts each ValidationStatus into three
 * outcomes: VALID passes quietly, NO_VALID_TIME and NO_VALID_PROFILE_PARAMETER pass but log
 * errors, and any other status throws EhrApplicationException with code LICENSE.
 */
package com.lanbelor.ehr.base.license;

import com.lanbelor.ehr.base.session.EhrApplication;
import com.lanbelor.ehr.shared.exception.EhrApplicationException;
import com.lanbelor.ehr.shared.exception.EhrExceptionCode;
import com.lanbelor.license.LicenseInformation;
import com.lanbelor.license.LicenseManager;
import com.lanbelor.license.Product;
import com.lanbelor.license.ValidationStatus;
import com.lanbelor.license.ihe.Profile;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.archive.log.transaction.Transaction;
import com.melvitro.log.base.Action;

public class EhrBaseLicenseManager {

    private LicenseManager lm = null;
    private Product product = null;
    /**
     * Passed to setDelayInMillis in the constructor. The log text for expired licenses says the
     * application slows down.
     */
    private static final long DELAY = 1000L;

    /**
     * create a new EhrLicenseManager (checks valid license) !
     * 
     * @throws EhrApplicationException
     */
    public EhrBaseLicenseManager(Product product, Transaction t) throws EhrApplicationException {

        this.product = product;

        lm = LicenseManager.getInstance(product);
        lm.setDelayInMillis(DELAY);

        //print information each appl. start
        LicenseInformation l = lm.getLicenseInformation();
        String li = null;
        // A missing LicenseInformation only changes the message. Whether construction fails is
        // decided afterwards by checkLicensed.
        if (l != null) {
            li = l.toString() + "\nCurrent Hardware Key: " + lm.getHardwareKey();
        } else {
            li = "no license found for product '" + product + "' Hardware Key: '" + lm.getHardwareKey() + "'";
        }
        t.addInfo("EhrBaseLicenseManager.EhrBaseLicenseManager: \n" + li);

        _logInfo("\nEhrBaseLicenseManager: " + li + "\n");

        //check if valid license present (throws Exception, if not)
        checkLicensed(null, true, "Application Init");
    }

    /** 
     * checks for the given Profile
     * - returns true, if valid)
     * - Exception if not valid
     * @throws EhrApplicationException
     */
    public boolean checkLicensed(Profile p, String handlerName) throws EhrApplicationException {
        // Passes false for logExpirationOnce, so only the constructor check writes the archive
        // warning. Later checks report expiry on standard error only.
        return checkLicensed(p, false, handlerName);
    }

    private boolean checkLicensed(Profile p, boolean logExpirationOnce, String handlerName) throws EhrApplicationException {

        ValidationStatus vs = lm.isLicensed(p);
        switch (vs) {
        case VALID:
            //everything ok, nothing to do
            break;
        case NO_VALID_TIME:
        case NO_VALID_PROFILE_PARAMETER:
            //everything ok, but do it slowly
            if (logExpirationOnce) {
                // Archive log entry under Action.EHR_LICENSE, written only when the caller set
                // logExpirationOnce.
                ArchiveLogMessage log = new ArchiveLogMessage(Action.EHR_LICENSE, "License validation", EhrApplication.getApplicationName());
                log.addWarn("EhrBaseLicenseManager.checkLicensed: " + _createVSInfo(vs, p));
                log.addWarn("EhrBaseLicenseManager.checkLicensed: Time/Limit exceeded, application will slow down. Please order a new license!");
                log.log();
            }

            _logError("EhrBaseLicenseManager.checkLicensed: " + _createVSInfo(vs, p));
            _logError("EhrBaseLicenseManager.checkLicensed: Time/Limit exceeded, application will slow down. Please order a new license!\n\n");

            break; //do it slowly
        // Every status not listed above lands here and stops the caller with an exception, so no
        // value is returned.
        default:
            //other problems -> throw Exception
            _logError("EhrBaseLicenseManager.checkLicensed: " + _createVSInfo(vs, p));
            throw new EhrApplicationException(EhrExceptionCode.LICENSE,
                                              "Please order a license to use this product/profile: " + _createInfo(p) + "\n\n");
        }
        // Passing statuses return vs.isActivated() rather than a fixed true, so callers must use
        // the value.
        return vs.isActivated();
    }

    private void _logInfo(String msg) {
        System.out.println(msg);
    }

    private void _logError(String msg) {
        System.err.println(msg);
    }

    private String _createVSInfo(ValidationStatus vs, Profile p) {
        return _createInfo(p) + ": " + vs.toString();
    }

    private String _createInfo(Profile p) {
        // Example: product X, profile null and hardware key K give "X/null [K]".
        return product + "/" + (p != null ? p.name() : "null") + " [" + lm.getHardwareKey() + "]";
    }

}
