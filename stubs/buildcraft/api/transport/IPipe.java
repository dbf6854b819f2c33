// Stand-in for BuildCraft's pipe interface (another mod): only passed to trigger providers.
package buildcraft.api.transport;

public interface IPipe
{
}
