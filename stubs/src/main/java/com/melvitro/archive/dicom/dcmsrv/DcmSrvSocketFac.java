// Stand-in for the maker's DICOM server socket factory (com.melvitro.archive.dicom.dcmsrv): in
// production it opens the (TLS) sockets of DICOM associations. The archive stand-in serves its AEs in
// process (MoveScu), so no socket is opened; plain stand-in.
package com.melvitro.archive.dicom.dcmsrv;

public class DcmSrvSocketFac
{
}
