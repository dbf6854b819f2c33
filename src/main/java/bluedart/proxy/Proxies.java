/*
 * Holds the proxy FML fills in for each side: ProxyClient on the client, ProxyCommon on a
 * dedicated server.
 */
package bluedart.proxy;

import cpw.mods.fml.common.SidedProxy;

public class Proxies
{
	@SidedProxy(clientSide = "bluedart.proxy.ProxyClient", serverSide = "bluedart.proxy.ProxyCommon")
	public static ProxyCommon common;
}
