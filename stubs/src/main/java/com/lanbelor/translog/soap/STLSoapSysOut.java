// Stand-in for the maker's translog library (com.lanbelor.translog): the transaction log of SOAP
// calls, written to standard output.
package com.lanbelor.translog.soap;

import com.lanbelor.translog.log.msg.STLSysOut;

public class STLSoapSysOut extends STLSysOut
{
}
