package demo;

import com.lanbelor.ehr.ws.client.generated.EhrException_Exception;
import com.lanbelor.ehr.ws.util.SWSFsUtil;

import java.io.File;

/**
 * Helpers shared by the workflow demos (SWSClientCDADemo reads its demo data through it).
 */
public class SWSClientWorkflowDemo
{
	/**
	 * Reads the whole file into memory.
	 */
	public static byte[] readFromFile(File f) throws EhrException_Exception
	{
		return SWSFsUtil.readFromFile(f);
	}
}
